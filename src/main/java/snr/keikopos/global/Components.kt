/*
 * Shared visual building blocks: a clickable menu card, a full-size gradient backdrop, and the
 * frame every document screen draws. Sizes come from CommonUiDimens, so a change of style variant
 * alters spacing and corners everywhere at once, as LayoutTest shows for spacingMd and cornerMd.
 * ScreenFrame is the only one tied to navigation, through its onBack callback.
 */
package snr.keikopos.global

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow

/**
 * Draws a white card whose icon and badge line take themeColor. The description is cut to
 * descriptionMaxLines with an ellipsis, and the badge line appears only when there are badges,
 * joined as "A · B".
 */
@Composable
fun MenuCard(
    title: String,
    description: String,
    icon: ImageVector,
    badges: List<String>,
    themeColor: Color,
    descriptionMaxLines: Int,
    onClick: () -> Unit
) {
    Card(
        onClick = onClick,
        shape = RoundedCornerShape(CommonUiDimens.cornerMd),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Row(
            Modifier.padding(CommonUiDimens.spacingMd),
            horizontalArrangement = Arrangement.spacedBy(CommonUiDimens.spacingSm),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has no content description, so accessibility services read only the texts.
            Icon(icon, contentDescription = null, tint = themeColor)
            Column {
                Text(title, style = MaterialTheme.typography.titleMedium)
                Text(description, maxLines = descriptionMaxLines, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
                if (badges.isNotEmpty()) Text(badges.joinToString(" · "), color = themeColor, style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}

/**
 * Fills all available space with a vertical two-color gradient and places the content on top of it
 * in a Box.
 */
@Composable
fun CommonGradientBackground(content: @Composable BoxScope.() -> Unit) {
    Box(
        Modifier.fillMaxSize().background(Brush.verticalGradient(listOf(Color(0xFFD6E4FF), Color(0xFFF7F9FC)))),
        content = content
    )
}

/** The frame every document screen shares: its title and a back button calling [onBack]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenFrame(title: String, onBack: () -> Unit, content: @Composable ColumnScope.() -> Unit = {}) {
    // The column fills the whole space, so content below the bar gets the remaining height. The
    // bar's container is transparent, so the backdrop behind it shows through.
    Column(Modifier.fillMaxSize()) {
        // The back icon's description, Kembali, is the node HomeTest clicks to close a tab or pop
        // a screen.
        TopAppBar(
            title = { Text(title) },
            navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Kembali") } },
            actions = emptyRowContent,
            colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent)
        )
        // content defaults to an empty block, so most screens are just this bar.
        content()
    }
}
