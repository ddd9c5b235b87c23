/*
 * Each master-data screen here is ScreenFrame with a fixed title and no body, so it draws only a
 * top bar whose back arrow calls the given onBack. None of them keeps state. HomeScreen's Master
 * Data section opens tabs with the same titles, but through its own tab functions rather than
 * these.
 */
package snr.keikopos.feature.master

import androidx.compose.runtime.Composable
import snr.keikopos.global.ScreenFrame

@Composable
fun BarangScreen(onBack: () -> Unit) = ScreenFrame("Barang", onBack)

@Composable
fun JenisScreen(onBack: () -> Unit) = ScreenFrame("Jenis", onBack)

@Composable
fun CustomerScreen(onBack: () -> Unit) = ScreenFrame("Customer", onBack)

@Composable
fun SupplierScreen(onBack: () -> Unit) = ScreenFrame("Supplier", onBack)

@Composable
fun UserScreen(onBack: () -> Unit) = ScreenFrame("User", onBack)

@Composable
fun HakAksesScreen(onBack: () -> Unit) = ScreenFrame("Hak Akses", onBack)

@Composable
fun EDCScreen(onBack: () -> Unit) = ScreenFrame("EDC", onBack)

@Composable
fun BiayaScreen(onBack: () -> Unit) = ScreenFrame("Biaya", onBack)

@Composable
fun PerusahaanScreen(onBack: () -> Unit) = ScreenFrame("Perusahaan", onBack)

@Composable
fun LokasiScreen(onBack: () -> Unit) = ScreenFrame("Lokasi", onBack)

@Composable
fun MejaScreen(onBack: () -> Unit) = ScreenFrame("Meja", onBack)
