/*
 * Stores the OCR key, model and providers in the local session, then sends them with the base URL
 * to the server through an OcrClient built from the root URL and tenant email. The outcome becomes
 * both the server status message and a toast. The base URL goes only to the server, never to the
 * session. The client is closed on the success path and the exception path alike, and the saving
 * flag is cleared in finally.
 */
package snr.keikopos.feature.tools

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import snr.keikopos.feature.transaksi.pembelian.ocr.OcrClient
import snr.keikopos.global.ToastLevel
import snr.keikopos.services.BaseUrl

internal suspend fun SettingScreen.saveOcrSettings(
    ocrApiKeyState: MutableState<String>,
    ocrModelState: MutableState<String>,
    ocrProvidersState: MutableState<String>,
    ocrBaseUrlState: MutableState<String>,
    ocrServerMsgState: MutableState<String>,
    scope: CoroutineScope,
    toastLevelState: MutableState<ToastLevel>,
    snackbarHostState: SnackbarHostState,
    isOcrServerSavingState: MutableState<Boolean>
) {
    // Simpan ke local session — termasuk API key
    sessionManager.ocrApiKey   = ocrApiKeyState.value
    sessionManager.ocrModel    = ocrModelState.value
    sessionManager.ocrProviders = ocrProvidersState.value

    val ocrClient = OcrClient(
        rootUrl     = BaseUrl.ROOT_URL,
        tenantEmail = sessionManager.muEmail ?: ""
    )
    try {
        val ok = ocrClient.saveConfigToServer(
            apiKey    = ocrApiKeyState.value,
            model     = ocrModelState.value,
            providers = ocrProvidersState.value,
            baseUrl   = ocrBaseUrlState.value
        )
        ocrClient.close()
        ocrServerMsgState.value =
            if (ok) "Config AI disimpan ke server. Device lain di tenant ini bisa pakai."
            else "Gagal menyimpan ke server. Periksa koneksi."
        showToast(scope, toastLevelState, snackbarHostState,
            ocrServerMsgState.value,
            if (ok) ToastLevel.Success else ToastLevel.Danger
        )
    } catch (e: Exception) {
        ocrClient.close()
        ocrServerMsgState.value = "Gagal: ${e.message}"
        showToast(scope, toastLevelState, snackbarHostState,
            ocrServerMsgState.value, ToastLevel.Danger)
    } finally {
        isOcrServerSavingState.value = false
    }
}
