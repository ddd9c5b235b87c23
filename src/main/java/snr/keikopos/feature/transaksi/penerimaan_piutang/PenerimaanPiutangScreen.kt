/*
 * Shows the Penerimaan Piutang screen as ScreenFrame alone, with a back button that runs onBack.
 */
package snr.keikopos.feature.transaksi.penerimaan_piutang

import androidx.compose.runtime.Composable
import snr.keikopos.global.ScreenFrame

@Composable
fun PenerimaanPiutangScreen(onBack: () -> Unit) = ScreenFrame("Penerimaan Piutang", onBack)
