/*
 * Keeps the open document tabs in Compose snapshot state and draws them. openScreen appends a tab
 * and activates it, closeScreen removes one and picks a neighbour, and DocTabsStrip renders a Menu
 * tab followed by one tab per entry, above the active tab's content. Because tabs and activeId are
 * state, any composable reading them recomposes when they change. A null activeId means the menu
 * is shown.
 */
package snr.keikopos.feature.tabs

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** The open document tabs; each opening gets a new id, so one screen can be open in several tabs. */
object DocTabs {
    /**
     * One open tab; content is always called with this tab's own id.
     */
    class DocTab(val id: String, val title: String, val content: @Composable (tabId: String) -> Unit)

    val tabs = mutableStateListOf<DocTab>()
    var activeId by mutableStateOf<String?>(null)
    /**
     * Counter behind the ids. It only grows, so ids never repeat during a run, even after tabs
     * close: three openings give tab-1, tab-2 and tab-3.
     */
    private var lastId = 0

    fun openScreen(title: String, content: @Composable (tabId: String) -> Unit) {
        val tab = DocTab("tab-${++lastId}", title, content)
        tabs += tab
        activeId = tab.id
    }

    fun closeScreen(id: String) {
        val index = tabs.indexOfFirst { it.id == id }
        // An id that is no longer open, such as a second close of the same tab, is ignored.
        if (index < 0) return
        // removeAt shifts later tabs left, so index now points at the right-hand neighbour.
        // Closing active tab-2 of tab-1, tab-2, tab-3 activates tab-3, and closing the active last
        // tab clamps to the new last index. With no tabs, lastIndex is -1 and getOrNull yields
        // null. Closing an inactive tab leaves activeId alone.
        tabs.removeAt(index)
        // The neighbour of a closed active tab becomes active; the menu shows when none is left.
        if (activeId == id) activeId = tabs.getOrNull(minOf(index, tabs.lastIndex))?.id
    }
}

/** The strip of the menu and the open tabs, with the active tab's content, or [menu], under it. */
@Composable
fun DocTabsStrip(menu: @Composable () -> Unit) {
    // An activeId that matches no open tab is treated like null, so the menu shows.
    val active = DocTabs.tabs.firstOrNull { it.id == DocTabs.activeId }
    Column {
        // The row index is offset by one because the Menu tab sits at position 0, so the second
        // open tab is selected as index 2.
        PrimaryScrollableTabRow(selectedTabIndex = if (active == null) 0 else DocTabs.tabs.indexOf(active) + 1) {
            Tab(active == null, onClick = { DocTabs.activeId = null }, text = { Text("Menu") })
            DocTabs.tabs.forEach { tab ->
                Tab(tab == active, onClick = { DocTabs.activeId = tab.id }, text = { Text(tab.title) })
            }
        }
        // key(active.id) gives each tab its own composition group. When a different tab becomes
        // active, the previous content leaves composition and its remembered state is dropped, and
        // two tabs of the same screen never share state.
        if (active == null) menu() else key(active.id) { active.content(active.id) }
    }
}
