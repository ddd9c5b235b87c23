/*
 * The SPK, BOM and Rekanan screens each show only ScreenFrame's title bar, whose back button runs
 * the caller's onBack.
 */
package snr.keikopos.feature.produksi

import androidx.compose.runtime.Composable
import snr.keikopos.global.ScreenFrame

@Composable
fun SPKScreen(onBack: () -> Unit) = ScreenFrame("SPK", onBack)

@Composable
fun BOMScreen(onBack: () -> Unit) = ScreenFrame("BOM", onBack)

@Composable
fun RekananScreen(onBack: () -> Unit) = ScreenFrame("Rekanan", onBack)
