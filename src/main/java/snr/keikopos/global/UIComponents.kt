/*
 * Provides one shared composable lambda that draws nothing, for RowScope content slots.
 */
package snr.keikopos.global

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal val emptyRowContent: @Composable RowScope.() -> Unit = {}
