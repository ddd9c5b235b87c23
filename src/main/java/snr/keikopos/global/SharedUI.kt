package snr.keikopos.global

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

@Composable
fun ResponsiveScaleBox(content: @Composable () -> Unit) {
    BoxWithConstraints(
        modifier = Modifier.fillMaxSize()
    ) {
        // Breakpoints use the incoming width in dp, before any scaling below.
        val designWidth = when {
            maxWidth.value >= 1024f -> 1920f
            maxWidth.value >= 600f -> 800f
            else -> 438f
        }

        // E.g. 390 dp on mobile: 390 / 438 ≈ 0.89, clamped to 0.9.
        val rawScale = maxWidth.value / designWidth
        val scaleFactor = when {
            // Desktop / large screens: damp the scale so the UI doesn't become
            // excessively large on very wide windows. Map the raw scale into
            // the desired range (0.9 -> 1.1) using a multiplier to reduce
            // sensitivity to larger widths.
            maxWidth.value >= 1024f -> (1f + (rawScale - 1f) * 0.6f).coerceIn(0.9f, 1.1f)
            // Tablet: small dampening to avoid big jumps on tablet widths
            maxWidth.value >= 600f -> (1f + (rawScale - 1f) * 0.7f).coerceIn(0.85f, 1.15f)
            // Mobile requires larger values, but still bounded to avoid jumps
            else -> rawScale.coerceIn(0.9f, 1.2f)
        }

        val density = LocalDensity.current
        // At exactly 1 the incoming density is kept rather than provided again.
        if (scaleFactor != 1f) {
            // Scale the density for the content, keeping the font scale as is
            val scaledDensity = Density(density.density * scaleFactor, density.fontScale)
            // Content sees a width of maxWidth / scaleFactor in dp, and sp text scales too, since
            // sp converts through density.
            CompositionLocalProvider(LocalDensity provides scaledDensity) {
                content()
            }
        } else {
            content()
        }
    }
}
