/*
 * Starts the desktop program. main may copy a tenant email from a system property into the session
 * preferences, then opens one window whose content is App. App measures its available width and
 * publishes whether it is at least 600 dp through AppState. It then hands everything else to a
 * Voyager navigator rooted at HomeScreen.
 */
package snr.keikopos

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import cafe.adriel.voyager.navigator.Navigator
import snr.keikopos.feature.sections.HomeScreen
import snr.keikopos.global.AppState
import snr.keikopos.services.SessionManager

class Platform(val name: String)

fun getPlatform() = Platform("Java ${System.getProperty("java.version")}")

@Composable
fun App() {
    MaterialTheme {
        BoxWithConstraints {
            val wide = maxWidth >= 600.dp
            // SideEffect writes the flag only after a composition succeeds, so readers see the new
            // value from the next frame on; for example, a 599 dp window stores false.
            SideEffect { AppState.isWideScreenState.value = wide }
            Navigator(HomeScreen())
        }
    }
}

fun main() {
    // Sign-in stand-in: the signed-in tenant's email comes from a setting.
    System.getProperty("keikopos.tenantEmail")?.let { SessionManager().muEmail = it }
    application {
        Window(onCloseRequest = ::exitApplication, title = "Point of Sale") { App() }
    }
}
