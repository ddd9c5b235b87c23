/*
 * Both journal screens render only ScreenFrame with their own title, so each is just a title bar
 * whose back button calls onBack.
 */
package snr.keikopos.feature.akuntansi.jurnal

import androidx.compose.runtime.Composable
import snr.keikopos.global.ScreenFrame

@Composable
fun JurnalTransaksiScreen(onBack: () -> Unit) = ScreenFrame("Jurnal Transaksi", onBack)

@Composable
fun ProsesJurnalScreen(onBack: () -> Unit) = ScreenFrame("Proses Jurnal", onBack)
