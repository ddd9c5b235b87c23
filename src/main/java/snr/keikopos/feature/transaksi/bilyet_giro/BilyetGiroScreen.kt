/*
 * Shows the Bilyet Giro screen as ScreenFrame alone, with a back button.
 */
package snr.keikopos.feature.transaksi.bilyet_giro

import androidx.compose.runtime.Composable
import snr.keikopos.global.ScreenFrame

@Composable
fun BilyetGiroScreen(onBack: () -> Unit) = ScreenFrame("Bilyet Giro", onBack)
