/*
 * Saves the IAK settings that are typed into the settings UI into screen.sessionManager, reading
 * each value from its MutableState when the action is invoked. IAK and OCR text fields are written
 * as they are. Each upsell field is parsed to a number first and falls back to the stored value
 * when parsing fails. The isIakSaving flag is on for the whole save, and iakStatusMsg reports
 * success or the exception message once the save ends.
 */
package snr.keikopos.feature.tools

import androidx.compose.runtime.MutableState

/**
 * Aksi tunggal untuk menyimpan konfigurasi IAK:
 * - nomor & kredensial IAK
 * - provider, model & API key OCR
 * - nilai upsell per kategori
 */
internal class SaveIakAction(
    private val screen: SettingScreen,
    private val isIakSaving: MutableState<Boolean>,
    private val iakPhone: MutableState<String>,
    private val iakApiKey: MutableState<String>,
    private val ocrApiKey: MutableState<String>,
    private val ocrModel: MutableState<String>,
    private val ocrProviders: MutableState<String>,
    private val ocrBaseUrl: MutableState<String>,

    // upsell per kategori (UI state)
    private val pulsaUpsell: MutableState<String>,
    private val postpaidUpsell: MutableState<String>,
    private val plnUpsell: MutableState<String>,
    private val etollUpsell: MutableState<String>,
    private val dataUpsell: MutableState<String>,
    private val gameUpsell: MutableState<String>,
    private val voucherUpsell: MutableState<String>,
    private val pgnUpsell: MutableState<String>,
    private val emeteraiUpsell: MutableState<String>,
    private val otherUpsell: MutableState<String>,

    private val iakStatusMsg: MutableState<String>,
) {

    // Nilai dari UI diutamakan; jika tidak valid, pakai nilai tersimpan (bila tidak kosong).
    private fun toDoubleOrNullPrefer(uiValue: String, persisted: String?): Double? {
        // The UI text goes through unformatNumber before parsing, so only text that still parses
        // as a Double after that step wins over the stored value.
        val ui = uiValue.unformatNumber().toDoubleOrNull()
        // With UI "abc" and a stored "1500", this returns 1500.0; with a blank or unparsable
        // stored value as well, it returns null.
        return ui ?: persisted?.takeIf { it.isNotBlank() }?.toDoubleOrNull()
    }

    /**
     * Must be called from a coroutine; the writes happen in a fixed order, and an exception
     * partway through leaves earlier fields already written to sessionManager.
     */
    suspend operator fun invoke() {
        // Set before any write so the UI can show the saving state; the finally block clears it on
        // both success and failure.
        isIakSaving.value = true
        try {
            // IAK credential
            screen.sessionManager.iakPhone = iakPhone.value
            // Credentials are stored verbatim, with no trimming or blank check, so an empty field
            // overwrites a stored value.
            screen.sessionManager.iakApiKey = iakApiKey.value

            // OCR provider / key
            screen.sessionManager.ocrApiKey = ocrApiKey.value
            screen.sessionManager.ocrModel = ocrModel.value
            screen.sessionManager.ocrProviders = ocrProviders.value
            screen.sessionManager.ocrBaseUrl = ocrBaseUrl.value

            // ===== Upsell =====
            screen.sessionManager.pulsaUpsell = toDoubleOrNullPrefer(pulsaUpsell.value, screen.sessionManager.pulsaUpsell)?.toString() ?: screen.sessionManager.pulsaUpsell
            screen.sessionManager.postpaidUpsell = toDoubleOrNullPrefer(postpaidUpsell.value, screen.sessionManager.postpaidUpsell)?.toString() ?: screen.sessionManager.postpaidUpsell
            screen.sessionManager.plnUpsell = toDoubleOrNullPrefer(plnUpsell.value, screen.sessionManager.plnUpsell)?.toString() ?: screen.sessionManager.plnUpsell
            screen.sessionManager.etollUpsell = toDoubleOrNullPrefer(etollUpsell.value, screen.sessionManager.etollUpsell)?.toString() ?: screen.sessionManager.etollUpsell
            screen.sessionManager.dataUpsell = toDoubleOrNullPrefer(dataUpsell.value, screen.sessionManager.dataUpsell)?.toString() ?: screen.sessionManager.dataUpsell
            screen.sessionManager.gameUpsell = toDoubleOrNullPrefer(gameUpsell.value, screen.sessionManager.gameUpsell)?.toString() ?: screen.sessionManager.gameUpsell
            screen.sessionManager.voucherUpsell = toDoubleOrNullPrefer(voucherUpsell.value, screen.sessionManager.voucherUpsell)?.toString() ?: screen.sessionManager.voucherUpsell
            screen.sessionManager.pgnUpsell = toDoubleOrNullPrefer(pgnUpsell.value, screen.sessionManager.pgnUpsell)?.toString() ?: screen.sessionManager.pgnUpsell
            screen.sessionManager.emeteraiUpsell = toDoubleOrNullPrefer(emeteraiUpsell.value, screen.sessionManager.emeteraiUpsell)?.toString() ?: screen.sessionManager.emeteraiUpsell
            screen.sessionManager.otherUpsell = toDoubleOrNullPrefer(otherUpsell.value, screen.sessionManager.otherUpsell)?.toString() ?: screen.sessionManager.otherUpsell

            // Reached only after every field above has been written without an exception.
            iakStatusMsg.value = "IAK berhasil disimpan."
        } catch (e: Exception) {
            // The message can read "null" when the exception carries no message.
            iakStatusMsg.value = "Gagal menyimpan IAK: ${e.message}"
        } finally {
            isIakSaving.value = false
        }
    }
}
