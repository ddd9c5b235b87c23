/*
 * Shows the Transfer Stock screen as ScreenFrame alone, with a back button that runs onBack.
 */
package snr.keikopos.feature.transaksi.transfer_stock

import androidx.compose.runtime.Composable
import snr.keikopos.global.ScreenFrame

@Composable
fun TransferStockScreen(onBack: () -> Unit) = ScreenFrame("Transfer Stock", onBack)
