/*
 * Shows CekJurnalScreen as a Voyager screen inside ResponsiveScaleBox and
 * CommonGradientBackground; its back action pops the navigator.
 */
package snr.keikopos.feature.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import snr.keikopos.global.CommonGradientBackground
import snr.keikopos.global.ResponsiveScaleBox

class CekJurnalFullScreenBinding : Screen {
    @Composable
    override fun Content() {
        // currentOrThrow throws if this screen is composed outside a Voyager Navigator.
        val navigator = LocalNavigator.currentOrThrow
        ResponsiveScaleBox {
            CommonGradientBackground {
                CekJurnalScreen(onBack = remember(navigator) { { navigator.pop() } })
            }
        }
    }
}
