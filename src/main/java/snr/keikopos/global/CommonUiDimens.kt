/*
 * Supplies layout dimensions that are recomputed on every read from shared state: the wide-screen
 * flag and the current style variant. Spacing getters check the iOS variant first, then the
 * Android platform, then a default. Corners and control heights only distinguish iOS from
 * everything else.
 */
package snr.keikopos.global

import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import snr.keikopos.getPlatform
import snr.keikopos.global.style.AppStyleState
import snr.keikopos.global.style.StyleVariant

object CommonUiDimens {
    val isWideScreen: Boolean by AppState.isWideScreenState

    private val currentVariant: StyleVariant by AppStyleState.currentVariantState

    /**
     * Fixed once when the object initialises, unlike the getters; true for any platform name
     * containing "android" in any letter case.
     */
    val isAndroid: Boolean = getPlatform().name.lowercase().contains("android")

    // Reread on each access, like the other dimensions
    val topPadding: Dp
        get() = if(isWideScreen) 50.dp else spacingLg

    private val isiOS: Boolean
        get() = currentVariant == StyleVariant.iOS

    val screenContentWidthFraction: Float
        get() = if (isWideScreen) 0.5f else 1f

    val smallDialogFraction: Float
        get() = if (isWideScreen) 0.4f else 1f

    val spacingXXs: Dp
        get() = when {
            // The variant wins over the platform, so Android with the iOS variant gets 4.dp, not
            // 3.dp.
            isiOS -> 4.dp
            isAndroid -> 3.dp
            else -> 4.dp
        }

    val spacingXs: Dp
        get() = when {
            isiOS -> 8.dp
            isAndroid -> 7.dp
            else -> 8.dp
        }

    val spacingSm: Dp
        get() = when {
            isiOS -> 12.dp
            isAndroid -> 11.dp
            else -> 12.dp
        }

    val spacingMd: Dp
        get() = when {
            isiOS -> 14.dp
            isAndroid -> 15.dp
            else -> 16.dp
        }

    val spacingLg: Dp
        get() = when {
            isiOS -> 20.dp
            isAndroid -> 23.dp
            else -> 24.dp
        }

    val cornerSm: Dp
        get() = if (isiOS) 13.dp else 12.dp

    val cornerMd: Dp
        get() = if (isiOS) 20.dp else 16.dp

    val cornerLg: Dp
        get() = if (isiOS) 30.dp else 24.dp

    val controlHeight: Dp
        get() = if (isiOS) 44.dp else 48.dp

    val compactControlHeight: Dp
        get() = if (isiOS) 36.dp else 40.dp
}
