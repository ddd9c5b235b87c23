/*
 * Shows the Stock Opname screen as ScreenFrame alone, with a back button.
 */
package snr.keikopos.feature.transaksi.stock_opname

import androidx.compose.runtime.Composable
import snr.keikopos.global.ScreenFrame

@Composable
fun StockOpnameScreen(onBack: () -> Unit) = ScreenFrame("Stock Opname", onBack)
