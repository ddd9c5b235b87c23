/*
 * Shows SPKScreen as a Voyager screen, inside ResponsiveScaleBox and CommonGradientBackground,
 * with its back action popping this screen off the navigator stack.
 */
package snr.keikopos.feature.produksi

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import snr.keikopos.global.CommonGradientBackground
import snr.keikopos.global.ResponsiveScaleBox

class SPKFullScreenBinding : Screen {
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        ResponsiveScaleBox {
            CommonGradientBackground {
                // Keyed on navigator, so the same back lambda is kept across recompositions and
                // rebuilt only if the navigator changes.
                SPKScreen(onBack = remember(navigator) { { navigator.pop() } })
            }
        }
    }
}
