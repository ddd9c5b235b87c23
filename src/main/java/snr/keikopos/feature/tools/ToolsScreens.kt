/*
 * The Cek Jurnal and Tutup Buku screens draw only ScreenFrame's title bar, with a back button
 * calling onBack.
 */
package snr.keikopos.feature.tools

import androidx.compose.runtime.Composable
import snr.keikopos.global.ScreenFrame

@Composable
fun CekJurnalScreen(onBack: () -> Unit) = ScreenFrame("Cek Jurnal", onBack)

@Composable
fun TutupBukuScreen(onBack: () -> Unit) = ScreenFrame("Tutup Buku", onBack)
