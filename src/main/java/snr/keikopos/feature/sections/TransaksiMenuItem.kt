/*
 * Defines the record the home menu grid is built from, and a lazy vertical grid whose column count
 * adapts to width, with padding and spacing taken from CommonUiDimens.
 */
package snr.keikopos.feature.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import snr.keikopos.global.CommonUiDimens

/**
 * One entry of the home menu grid. As HomeTest checks, TransaksiMenuGrid reports a click only for
 * items that are not coming soon and have a non-null destination. badges defaults to none.
 */
data class TransaksiMenuItem(
    val title: String,
    val description: String,
    val icon: ImageVector,
    val badges: List<String> = emptyList(),
    val color: Color,
    val isComingSoon: Boolean = false,
    val destination: String?
)

/** A lazy grid whose column count follows the available width. */
@Composable
fun ResponsiveGridLayout(content: LazyGridScope.() -> Unit) {
    /**
     * The column count is the usable width, after padding and spacing, divided by 240 dp and
     * rounded down, never below one. Leftover width is shared among the columns, so each cell is
     * at least 240 dp wide.
     */
    LazyVerticalGrid(
        columns = GridCells.Adaptive(240.dp),
        contentPadding = PaddingValues(CommonUiDimens.spacingMd),
        horizontalArrangement = Arrangement.spacedBy(CommonUiDimens.spacingSm),
        verticalArrangement = Arrangement.spacedBy(CommonUiDimens.spacingSm),
        content = content
    )
}
