/*
 * Lays out transaction menu items in ResponsiveGridLayout, one MenuCard each with descriptions
 * capped at two lines, and hands a tapped item's destination to the caller's onNavigate.
 */
package snr.keikopos.feature.sections

import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import snr.keikopos.global.MenuCard

// SECTION MENU TRANSAKSI
@Composable
fun TransaksiMenuGrid(items: List<TransaksiMenuItem>, onNavigate: (String) -> Unit) {
    ResponsiveGridLayout {
        items(items) { item ->
            MenuCard(
                title = item.title,
                description = item.description,
                icon = item.icon,
                badges = item.badges,
                themeColor = item.color,
                descriptionMaxLines = 2,
                onClick = {
                    if (!item.isComingSoon && item.destination != null) {
                        // Navigates only for an item that is not coming soon and has a
                        // destination; a coming-soon item just prints a notice, and any other tap
                        // does nothing.
                        onNavigate(item.destination)
                    } else if (item.isComingSoon) {
                        println("${item.title} is coming soon")
                    }
                }
            )
        }
    }
}
