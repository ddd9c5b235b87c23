/*
 * Clears the saved IAK phone number and API key from both the screen's state and the session, then
 * blanks each per-category upsell value, and reports the result through the status message. The
 * saving flag is raised first and lowered in finally, so it resets even if a step throws.
 */
package snr.keikopos.feature.tools

import androidx.compose.runtime.MutableState

internal suspend fun SettingScreen.deleteIak(
    isIAKSavingState: MutableState<Boolean>,
    iakPhoneState: MutableState<String>,
    iakApiKeyState: MutableState<String>,
    iakStatusMsgState: MutableState<String>
) {
    isIAKSavingState.value = true
    try {
        iakPhoneState.value = ""
        iakApiKeyState.value = ""
        sessionManager.iakPhone = null
        sessionManager.iakApiKey = null
        // Upsell values are set to empty strings, not null as the phone and key are.
        sessionManager.pulsaUpsell = ""
        sessionManager.postpaidUpsell = ""
        sessionManager.plnUpsell = ""
        sessionManager.etollUpsell = ""
        sessionManager.dataUpsell = ""
        sessionManager.gameUpsell = ""
        sessionManager.voucherUpsell = ""
        sessionManager.pgnUpsell = ""
        sessionManager.emeteraiUpsell = ""
        sessionManager.otherUpsell = ""
        iakStatusMsgState.value = "IAK berhasil dihapus."
    } catch (e: Exception) {
        iakStatusMsgState.value = "Gagal menghapus IAK: ${e.message}"
    } finally {
        isIAKSavingState.value = false
    }
}
