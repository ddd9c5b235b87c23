/*
 * Builds the home menu: three sections whose entries either open a document tab in DocTabs or push
 * a full-window screen onto the Voyager navigator. Transaksi contents are the lambda values
 * unwrapped by tabContent, Master Data contents are tab functions, and Tools entries push screens.
 * Content draws chips that pick a section, then a menu grid of that section's entries inside
 * DocTabsStrip, so the grid shows only while no tab is active. A click on the grid returns the
 * item's destination, which is matched back to its action by title.
 */
package snr.keikopos.feature.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import snr.keikopos.feature.produksi.SPKFullScreenBinding
import snr.keikopos.feature.tabs.DocTabs
import snr.keikopos.feature.tabs.DocTabsStrip
import snr.keikopos.feature.tools.CekJurnalFullScreenBinding
import snr.keikopos.feature.tools.SettingScreen
import snr.keikopos.feature.tools.TutupBukuFullScreenBinding
import snr.keikopos.global.CommonGradientBackground
import snr.keikopos.global.CommonUiDimens
import snr.keikopos.global.ResponsiveScaleBox

/**
 * The compiler wraps each val of ComposableSingletonsTransaksiSectionKt in a second lambda instance
 * that cannot be invoked as it stands; its innermost block is the tab content itself.
 */
private fun tabContent(lambda: ComposableLambda): @Composable (String) -> Unit {
    // Each ComposableLambda keeps its block in a private _block field, which this reads through
    // Java reflection with access forced. The loop keeps going until it reaches something that is
    // not a ComposableLambda, however many wrappers there are.
    var block: Any = lambda
    while (block is ComposableLambda) {
        // A missing _block field throws NoSuchFieldException, and a null block throws at !!.
        // Either happens the first time the list is read, not at click time.
        block = block.javaClass.getDeclaredField("_block").apply { isAccessible = true }.get(block)!!
    }
    @Suppress("UNCHECKED_CAST")
    val content = block as (String, Composer, Int) -> Unit
    // The returned composable reads currentComposer at call time and passes 0 as the Int, so the
    // caller only ever supplies the tab id.
    return { tabId -> content(tabId, currentComposer, 0) }
}

/**
 * Pairs each Transaksi title with its content. The list is built once, the first time it is read,
 * so every reflective unwrap happens then rather than on each click. Each title serves as the tab
 * title, the grid item title and the grid destination.
 */
private val transaksiTabs = listOf(
    "Pembelian" to lambda1833695402, "Retur Jual" to lambda655768599, "Retur Beli" to lambda1149734696,
    "Uang Muka Supplier" to lambda1339729305, "Expedisi" to lambda465773990, "Bilyet Giro" to lambda2023690011,
    "Biaya Operasional" to lambda218186716, "Kas Keluar" to lambda1587316579, "Kas Masuk" to lambda902147422,
    "Penerimaan Piutang" to lambda1965221484, "Pembayaran Hutang" to lambda524242517,
    "Transfer Stock" to lambda1281260778, "Stock Opname" to lambda1208203223,
    "Jurnal Transaksi" to lambda597300072, "Proses Jurnal" to lambda1892163929, "Stock Usage" to lambda86660634,
    "Reservasi" to lambda1718842661, "SPK" to lambda770621340
).map { (title, lambda) -> title to tabContent(lambda) }

/**
 * Master Data titles map straight to the tab functions with no unwrapping. The explicit pair type
 * lets each lambda be a composable function of the tab id.
 */
private val masterDataTabs = listOf<Pair<String, @Composable (String) -> Unit>>(
    "Barang" to { barangTab(it) }, "Jenis" to { jenisTab(it) }, "Customer" to { customerTab(it) },
    "Supplier" to { supplierTab(it) }, "User" to { userTab(it) }, "Hak Akses" to { hakAksesTab(it) },
    "EDC" to { edcTab(it) }, "Biaya" to { biayaTab(it) }, "Perusahaan" to { perusahaanTab(it) },
    "Lokasi" to { lokasiTab(it) }, "CoA" to { coaTab(it) }, "Connected Account" to { connectedAccountTab(it) },
    "BOM" to { bomTab(it) }, "Rekanan" to { rekananTab(it) }, "Meja" to { mejaTab(it) }
)

/**
 * One menu section: the chip title, the icon and color given to every grid item of the section,
 * and its entries as title-action pairs. Titles must be unique within a section because clicks are
 * resolved by title.
 */
private class Section(val title: String, val icon: ImageVector, val color: Color, val actions: List<Pair<String, () -> Unit>>)

class HomeScreen : Screen {
    // Rebuilds the sections on every recomposition. The Tools actions capture navigator, so they
    // push onto whichever navigator hosts this screen.
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        // A Transaksi or Master Data entry calls DocTabs.openScreen on every click, so clicking
        // the same title twice gives two tabs with distinct ids. Tools entries instead push a new
        // screen that covers the strip.
        val sections = listOf(
            Section("Transaksi", Icons.Default.ShoppingCart, Color(0xFF1565C0),
                transaksiTabs.map { (title, content) -> title to { DocTabs.openScreen(title, content) } }),
            Section("Master Data", Icons.Default.List, Color(0xFF2E7D32),
                masterDataTabs.map { (title, content) -> title to { DocTabs.openScreen(title, content) } }),
            Section("Tools", Icons.Default.Build, Color(0xFFEF6C00), listOf(
                "SPK" to { navigator.push(SPKFullScreenBinding()) },
                "Cek Jurnal" to { navigator.push(CekJurnalFullScreenBinding()) },
                "Tutup Buku" to { navigator.push(TutupBukuFullScreenBinding()) },
                "Setting" to { navigator.push(SettingScreen()) }
            ))
        )
        // The chosen section index is kept by rememberSaveable and starts at 0, Transaksi. It
        // lives here in Content, outside the strip's menu lambda, so it survives while a tab hides
        // the menu.
        var selected by rememberSaveable { mutableStateOf(0) }
        ResponsiveScaleBox {
            CommonGradientBackground {
                // The Column passed here is the menu DocTabsStrip shows when no tab is active, so
                // the chips and the grid vanish while a document tab is open.
                DocTabsStrip {
                    Column {
                        Row(Modifier.padding(CommonUiDimens.spacingMd), horizontalArrangement = Arrangement.spacedBy(CommonUiDimens.spacingSm)) {
                            sections.forEachIndexed { index, section ->
                                FilterChip(selected == index, onClick = { selected = index }, label = { Text(section.title) })
                            }
                        }
                        // selected only ever receives chip indexes, 0 to 2, so this index is
                        // always within the three sections.
                        val section = sections[selected]
                        // Every item gets its own title as destination and the section title as
                        // description, so a click returns the title and first() finds the matching
                        // pair. With duplicate titles the first pair wins, and an unknown
                        // destination throws NoSuchElementException.
                        TransaksiMenuGrid(
                            section.actions.map { (title, _) ->
                                TransaksiMenuItem(title, section.title, section.icon, color = section.color, destination = title)
                            }
                        ) { destination -> section.actions.first { it.first == destination }.second() }
                    }
                }
            }
        }
    }
}
