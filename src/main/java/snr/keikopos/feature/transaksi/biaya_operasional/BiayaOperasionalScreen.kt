/*
 * Shows the Biaya Operasional screen as ScreenFrame alone, with a back button that runs onBack.
 */
package snr.keikopos.feature.transaksi.biaya_operasional

import androidx.compose.runtime.Composable
import snr.keikopos.global.ScreenFrame

@Composable
fun BiayaOperasionalScreen(onBack: () -> Unit) = ScreenFrame("Biaya Operasional", onBack)
