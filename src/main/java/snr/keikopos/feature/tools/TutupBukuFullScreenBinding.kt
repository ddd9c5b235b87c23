/*
 * A Voyager Screen that shows TutupBukuScreen inside ResponsiveScaleBox and
 * CommonGradientBackground, and pops the navigator when that screen calls onBack.
 */
package snr.keikopos.feature.tools

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import snr.keikopos.global.CommonGradientBackground
import snr.keikopos.global.ResponsiveScaleBox

class TutupBukuFullScreenBinding : Screen {
    @Composable
    override fun Content() {
        // currentOrThrow throws if this screen is composed without a Voyager Navigator above it.
        val navigator = LocalNavigator.currentOrThrow
        ResponsiveScaleBox {
            CommonGradientBackground {
                TutupBukuScreen(
                    onBack = { navigator.pop() }
                )
            }
        }
    }
}
