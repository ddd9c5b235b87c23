/*
 * Holds process-wide Compose state, the wide-screen flag App writes, and the two snackbar levels.
 */
package snr.keikopos.global

import androidx.compose.runtime.mutableStateOf

object AppState {
    val isWideScreenState = mutableStateOf(false)
}

enum class ToastLevel { Success, Danger }
