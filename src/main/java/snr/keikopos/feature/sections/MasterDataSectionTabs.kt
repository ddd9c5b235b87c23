/*
 * Provides one composable per master-data, accounting and production screen. Each takes a tab id
 * and renders its screen with a close action bound to that id. The action only calls
 * DocTabs.closeScreen(id), so a screen can dismiss its own tab without knowing the id. Keying
 * remember on id keeps the same lambda across recompositions and builds a new one only when the id
 * changes.
 */
package snr.keikopos.feature.sections

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import snr.keikopos.feature.akuntansi.coa.CoAScreen
import snr.keikopos.feature.akuntansi.connected_account.ConnectedAccountScreen
import snr.keikopos.feature.master.BarangScreen
import snr.keikopos.feature.master.BiayaScreen
import snr.keikopos.feature.master.CustomerScreen
import snr.keikopos.feature.master.EDCScreen
import snr.keikopos.feature.master.HakAksesScreen
import snr.keikopos.feature.master.JenisScreen
import snr.keikopos.feature.master.LokasiScreen
import snr.keikopos.feature.master.MejaScreen
import snr.keikopos.feature.master.PerusahaanScreen
import snr.keikopos.feature.master.SupplierScreen
import snr.keikopos.feature.master.UserScreen
import snr.keikopos.feature.produksi.BOMScreen
import snr.keikopos.feature.produksi.RekananScreen
import snr.keikopos.feature.tabs.DocTabs

// Each tab gets a close callback that is remembered per tab id.

@Composable
fun barangTab(id: String) = BarangScreen(remember(id) { { DocTabs.closeScreen(id) } })

/**
 * The id here must be the one DocTabs uses for this tab, since it is passed unchanged to
 * closeScreen.
 */
@Composable
fun jenisTab(id: String) = JenisScreen(remember(id) { { DocTabs.closeScreen(id) } })

@Composable
fun customerTab(id: String) = CustomerScreen(remember(id) { { DocTabs.closeScreen(id) } })

@Composable
fun supplierTab(id: String) = SupplierScreen(remember(id) { { DocTabs.closeScreen(id) } })

@Composable
fun userTab(id: String) = UserScreen(remember(id) { { DocTabs.closeScreen(id) } })

@Composable
fun hakAksesTab(id: String) = HakAksesScreen(remember(id) { { DocTabs.closeScreen(id) } })

@Composable
fun edcTab(id: String) = EDCScreen(remember(id) { { DocTabs.closeScreen(id) } })

@Composable
fun biayaTab(id: String) = BiayaScreen(remember(id) { { DocTabs.closeScreen(id) } })

@Composable
fun perusahaanTab(id: String) = PerusahaanScreen(remember(id) { { DocTabs.closeScreen(id) } })

@Composable
fun lokasiTab(id: String) = LokasiScreen(remember(id) { { DocTabs.closeScreen(id) } })

/**
 * Accounting screens use the same wiring as the master-data tabs above.
 */
@Composable
fun coaTab(id: String) = CoAScreen(remember(id) { { DocTabs.closeScreen(id) } })

@Composable
fun connectedAccountTab(id: String) = ConnectedAccountScreen(remember(id) { { DocTabs.closeScreen(id) } })

/**
 * Production screens are wired the same way.
 */
@Composable
fun bomTab(id: String) = BOMScreen(remember(id) { { DocTabs.closeScreen(id) } })

@Composable
fun rekananTab(id: String) = RekananScreen(remember(id) { { DocTabs.closeScreen(id) } })

/**
 * Any tab added here keeps the same shape: without remember(id), a fresh close lambda would be
 * passed to the screen on every recomposition.
 */
@Composable
fun mejaTab(id: String) = MejaScreen(remember(id) { { DocTabs.closeScreen(id) } })
