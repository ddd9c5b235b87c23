/*
 * Shows the Expedisi screen as ScreenFrame alone, with a back button.
 */
package snr.keikopos.feature.transaksi.expedisi

import androidx.compose.runtime.Composable
import snr.keikopos.global.ScreenFrame

@Composable
fun ExpedisiScreen(onBack: () -> Unit) = ScreenFrame("Expedisi", onBack)
