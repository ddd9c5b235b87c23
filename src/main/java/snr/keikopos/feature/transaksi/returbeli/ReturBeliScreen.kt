/*
 * Shows the Retur Beli screen as ScreenFrame alone, with a back button.
 */
package snr.keikopos.feature.transaksi.returbeli

import androidx.compose.runtime.Composable
import snr.keikopos.global.ScreenFrame

@Composable
fun ReturBeliScreen(onBack: () -> Unit) = ScreenFrame("Retur Beli", onBack)
