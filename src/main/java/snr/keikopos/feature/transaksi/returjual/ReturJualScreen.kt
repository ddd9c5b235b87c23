/*
 * Shows the Retur Jual screen as ScreenFrame alone, with a back button.
 */
package snr.keikopos.feature.transaksi.returjual

import androidx.compose.runtime.Composable
import snr.keikopos.global.ScreenFrame

@Composable
fun ReturJualScreen(onBack: () -> Unit) = ScreenFrame("Retur Jual", onBack)
