/*
 * Holds the chosen style variant in Compose state, Material by default; CommonUiDimens values
 * follow it.
 */
package snr.keikopos.global.style

import androidx.compose.runtime.mutableStateOf

enum class StyleVariant { Material, iOS }

object AppStyleState {
    val currentVariantState = mutableStateOf(StyleVariant.Material)
}
