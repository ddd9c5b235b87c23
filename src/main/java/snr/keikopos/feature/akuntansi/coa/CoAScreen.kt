/*
 * Shows the CoA screen as ScreenFrame alone: a title bar and a back button.
 */
package snr.keikopos.feature.akuntansi.coa

import androidx.compose.runtime.Composable
import snr.keikopos.global.ScreenFrame

@Composable
fun CoAScreen(onBack: () -> Unit) = ScreenFrame("CoA", onBack)
