/*
 * Shows the Pembayaran Hutang screen as ScreenFrame alone, with a back button that runs onBack.
 */
package snr.keikopos.feature.transaksi.pembayaran_hutang

import androidx.compose.runtime.Composable
import snr.keikopos.global.ScreenFrame

@Composable
fun PembayaranHutangScreen(onBack: () -> Unit) = ScreenFrame("Pembayaran Hutang", onBack)
