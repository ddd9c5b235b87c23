/*
 * Drives the whole App through the Compose test rule to check the tab and navigation rules.
 * Transaksi and Master Data entries open document tabs, Back closes only the tab it belongs to,
 * Tools entries replace the window and return, and the menu grid fires only for available items.
 * DocTabs is a process-wide object, so closeTabs empties it and clears activeId after each test;
 * without that, tabs from one test would carry into the next.
 */
package snr.keikopos

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import snr.keikopos.feature.sections.TransaksiMenuGrid
import snr.keikopos.feature.sections.TransaksiMenuItem
import snr.keikopos.feature.tabs.DocTabs

class HomeTest {
    @get:Rule
    val rule = createComposeRule()

    @After
    fun closeTabs() {
        DocTabs.tabs.clear()
        DocTabs.activeId = null
    }

    /**
     * Clicks the first matching node, since a title can appear both as a tab label and in a menu
     * or title bar.
     */
    private fun click(text: String) = rule.onAllNodesWithText(text).onFirst().performClick()

    @Test
    fun transaksiTabsCloseOnlyTheirOwnTab() {
        rule.setContent { App() }
        click("Pembelian")
        // Menu returns to the grid so the second entry can be opened; tabs are then listed in
        // opening order.
        click("Menu")
        click("Retur Jual")
        assertEquals(listOf("Pembelian", "Retur Jual"), DocTabs.tabs.map { it.title })
        // With a tab active the grid is hidden, so the only Pembelian node left is its tab label,
        // and clicking it makes Back belong to that tab.
        click("Pembelian")
        rule.onNodeWithContentDescription("Kembali").performClick()
        rule.waitForIdle()
        assertEquals(listOf("Retur Jual"), DocTabs.tabs.map { it.title })
        // Two nodes remain: the Retur Jual tab label and the title bar of its content, now active
        // as the neighbour.
        rule.onAllNodesWithText("Retur Jual").assertCountEquals(2)
    }

    @Test
    fun masterDataTabClosesBackToMenu() {
        rule.setContent { App() }
        click("Master Data")
        click("Barang")
        // One Barang node is the tab label and the other is the frame's title.
        rule.onAllNodesWithText("Barang").assertCountEquals(2)
        rule.onNodeWithContentDescription("Kembali").performClick()
        // Closing the last tab brings back the menu still on Master Data, because Content holds
        // the chosen section outside the strip's menu lambda.
        rule.onNodeWithText("Perusahaan").assertExists()
        assertEquals(emptyList<Any>(), DocTabs.tabs.toList())
    }

    @Test
    fun toolsScreensOpenFullWindowAndGoBack() {
        rule.setContent { App() }
        for (title in listOf("SPK", "Cek Jurnal", "Tutup Buku")) {
            click("Tools")
            click(title)
            // Menu being absent shows that the pushed screen replaced HomeScreen, tab strip
            // included.
            rule.onNodeWithText("Menu").assertDoesNotExist()
            rule.onNodeWithText(title).assertExists()
            rule.onNodeWithContentDescription("Kembali").performClick()
            rule.onNodeWithText("Menu").assertExists()
        }
    }

    @Test
    fun menuGridNavigatesOnlyToAvailableDestinations() {
        val navigated = mutableListOf<String>()
        fun item(title: String, comingSoon: Boolean, destination: String?) =
            TransaksiMenuItem(title, "", Icons.Default.Info, color = Color.Blue, isComingSoon = comingSoon, destination = destination)
        rule.setContent {
            // Only Open is available, so b is the only destination recorded.
            TransaksiMenuGrid(listOf(item("Soon", true, "a"), item("Nowhere", false, null), item("Open", false, "b"))) {
                navigated += it
            }
        }
        listOf("Soon", "Nowhere", "Open").forEach { rule.onNodeWithText(it).performClick() }
        assertEquals(listOf("b"), navigated)
    }
}
