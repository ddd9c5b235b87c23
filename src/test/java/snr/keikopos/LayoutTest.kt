/*
 * Checks the sizing helpers: ResponsiveScaleBox scales density according to the width it receives,
 * and CommonUiDimens switches values when the style variant changes. The variant is global state,
 * so the second test restores Material in a finally block to keep other tests unaffected.
 */
package snr.keikopos

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import snr.keikopos.global.CommonUiDimens
import snr.keikopos.global.ResponsiveScaleBox
import snr.keikopos.global.style.AppStyleState
import snr.keikopos.global.style.StyleVariant

class LayoutTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun scaleBoxScalesDensityByBreakpoint() {
        val scales = mutableMapOf<Int, Float>()
        rule.setContent {
            // Each scale is measured relative to the outer density, so the result does not depend
            // on the test display's density.
            val outer = LocalDensity.current.density
            for (width in listOf(390, 2000)) {
                // requiredWidth forces the exact width even beyond the window's size, so both
                // breakpoints are measured in one composition.
                Box(Modifier.requiredWidth(width.dp)) {
                    ResponsiveScaleBox { scales[width] = LocalDensity.current.density / outer }
                }
            }
        }
        rule.waitForIdle()
        // 390 dp expects exactly 0.9, and 2000 dp expects about 1.025, since 2000 / 1920 ≈ 1.0417
        // and 0.0417 × 0.6 ≈ 0.025.
        assertEquals(0.9f, scales[390]!!, 0.001f)
        // 2000 / 1920 is damped by 0.6 around 1.
        assertEquals(1f + (2000f / 1920f - 1f) * 0.6f, scales[2000]!!, 0.001f)
    }

    @Test
    fun dimensFollowTheIosVariantBeforeThePlatform() {
        // On the desktop isAndroid is false, so Material values apply and spacingMd is 16 dp;
        // switching to iOS gives 14 dp and a 20 dp cornerMd.
        assertEquals(false, CommonUiDimens.isAndroid)
        assertEquals(16.dp, CommonUiDimens.spacingMd)
        AppStyleState.currentVariantState.value = StyleVariant.iOS
        try {
            assertEquals(14.dp, CommonUiDimens.spacingMd)
            assertEquals(20.dp, CommonUiDimens.cornerMd)
        } finally {
            AppStyleState.currentVariantState.value = StyleVariant.Material
        }
    }
}
