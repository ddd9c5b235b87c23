/*
 * Shows the Pembelian screen as ScreenFrame alone, with a back button.
 */
package snr.keikopos.feature.transaksi.pembelian

import androidx.compose.runtime.Composable
import snr.keikopos.global.ScreenFrame

@Composable
fun PembelianScreen(onBack: () -> Unit) = ScreenFrame("Pembelian", onBack)
