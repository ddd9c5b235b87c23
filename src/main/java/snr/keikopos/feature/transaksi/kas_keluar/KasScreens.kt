/*
 * Kas Keluar and Kas Masuk each render just ScreenFrame with their title, and back calls onBack.
 */
package snr.keikopos.feature.transaksi.kas_keluar

import androidx.compose.runtime.Composable
import snr.keikopos.global.ScreenFrame

@Composable
fun KasKeluarScreen(onBack: () -> Unit) = ScreenFrame("Kas Keluar", onBack)

@Composable
fun KasMasukScreen(onBack: () -> Unit) = ScreenFrame("Kas Masuk", onBack)
