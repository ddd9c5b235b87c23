/*
 * Shows the Connected Account screen as ScreenFrame alone, with its back button calling onBack.
 */
package snr.keikopos.feature.akuntansi.connected_account

import androidx.compose.runtime.Composable
import snr.keikopos.global.ScreenFrame

@Composable
fun ConnectedAccountScreen(onBack: () -> Unit) = ScreenFrame("Connected Account", onBack)
