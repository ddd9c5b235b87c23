/*
 * Stock Usage and Reservasi each render just ScreenFrame with their title, and back calls onBack.
 */
package snr.keikopos.feature.transaksi.resto

import androidx.compose.runtime.Composable
import snr.keikopos.global.ScreenFrame

@Composable
fun StockUsageScreen(onBack: () -> Unit) = ScreenFrame("Stock Usage", onBack)

@Composable
fun ReservasiScreen(onBack: () -> Unit) = ScreenFrame("Reservasi", onBack)
