/*
 * Provides the settings screen for values kept by SessionManager. Content copies sixteen stored
 * strings into editable states once and shows them as text fields in three groups. It hands those
 * states to SaveIakAction, deleteIak and saveOcrSettings, which run on the screen's coroutine
 * scope. A single SnackbarHost reports messages, and showToast sets the color level before a
 * message is shown. Typing changes only the states; nothing in this file writes them back to
 * SessionManager.
 */
package snr.keikopos.feature.tools

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import snr.keikopos.global.CommonUiDimens
import snr.keikopos.global.ScreenFrame
import snr.keikopos.global.ToastLevel
import snr.keikopos.services.SessionManager

/** Keeps the digits, the decimal point and a minus sign: "Rp 2,500" gives "2500". */
fun String.unformatNumber(): String = filter { it.isDigit() || it == '.' || it == '-' }

/**
 * The session is a constructor parameter, so a SessionManager on another Preferences node can be
 * passed in; the default uses SessionManager's own default node.
 */
class SettingScreen(val sessionManager: SessionManager = SessionManager()) : Screen {

    /**
     * Sets the level before launching, so the host's color lambda already reads the new level when
     * the message appears. showSnackbar suspends until the message is dismissed, and messages
     * launched meanwhile wait their turn in the host.
     */
    fun showToast(
        scope: CoroutineScope,
        levelState: MutableState<ToastLevel>,
        snackbarHostState: SnackbarHostState,
        message: String,
        level: ToastLevel
    ) {
        levelState.value = level
        scope.launch { snackbarHostState.showSnackbar(message) }
    }

    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        val scope = rememberCoroutineScope()
        // All of this state is held with remember, not saved, so it starts over whenever the
        // screen leaves composition and comes back.
        val snackbarHostState = remember { SnackbarHostState() }
        val toastLevel = remember { mutableStateOf(ToastLevel.Success) }
        // Separate busy flags let the IAK buttons and the OCR button disable independently.
        val isIakSaving = remember { mutableStateOf(false) }
        val isOcrServerSaving = remember { mutableStateOf(false) }
        val iakStatusMsg = remember { mutableStateOf("") }
        val ocrServerMsg = remember { mutableStateOf("") }
        // Reads all sixteen preferences once, on first composition. A null value becomes an empty
        // string, so an unset key and an empty one look the same in the fields.
        val fields = remember {
            with(sessionManager) {
                listOf(
                    "No. HP IAK" to iakPhone, "API Key IAK" to iakApiKey,
                    "API Key OCR" to ocrApiKey, "Model OCR" to ocrModel,
                    "Provider OCR" to ocrProviders, "Base URL OCR" to ocrBaseUrl,
                    "Upsell Pulsa" to pulsaUpsell, "Upsell Pascabayar" to postpaidUpsell,
                    "Upsell PLN" to plnUpsell, "Upsell E-Toll" to etollUpsell, "Upsell Data" to dataUpsell,
                    "Upsell Game" to gameUpsell, "Upsell Voucher" to voucherUpsell, "Upsell PGN" to pgnUpsell,
                    "Upsell e-Meterai" to emeteraiUpsell, "Upsell Lainnya" to otherUpsell
                ).map { (label, value) -> label to mutableStateOf(value ?: "") }
            }
        }
        // s lists the states in the same order as fields, so s[0] is the IAK phone and s[2] to
        // s[5] are the four OCR values. Reordering fields changes what each index means.
        val s = fields.map { it.second }
        // Created once and invoked like a function from the button. It receives the screen, the
        // IAK busy flag, every field state by position from s[0] to s[15], and the IAK status
        // message.
        val saveIak = remember {
            SaveIakAction(
                this, isIakSaving, s[0], s[1], s[2], s[3], s[4], s[5],
                s[6], s[7], s[8], s[9], s[10], s[11], s[12], s[13], s[14], s[15], iakStatusMsg
            )
        }

        // A local composable that draws the fields for a range of indexes, so the screen can group
        // them independently of the list order: 0..1 and 6..15 go with IAK, 2..5 with OCR.
        @Composable
        fun fieldsOf(indices: IntRange) = indices.forEach { index ->
            val (label, state) = fields[index]
            // Each field writes straight into its state on every keystroke and stays on one line.
            OutlinedTextField(state.value, { state.value = it }, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true)
        }

        Scaffold(
            snackbarHost = {
                SnackbarHost(snackbarHostState) {
                    // One container color for Success and another for every other level, always
                    // with white text.
                    val color = if (toastLevel.value == ToastLevel.Success) Color(0xFF2E7D32) else Color(0xFFC62828)
                    Snackbar(it, containerColor = color, contentColor = Color.White)
                }
            }
        ) { padding ->
            ScreenFrame("Setting", onBack = { navigator.pop() }) {
                // Scaffold's inner padding comes first, then the column is limited to
                // screenContentWidthFraction of the width, made vertically scrollable and padded
                // inside.
                Column(
                    Modifier.padding(padding).fillMaxWidth(CommonUiDimens.screenContentWidthFraction)
                        .verticalScroll(rememberScrollState()).padding(CommonUiDimens.spacingMd),
                    verticalArrangement = Arrangement.spacedBy(CommonUiDimens.spacingSm)
                ) {
                    fieldsOf(0..1)
                    fieldsOf(6..15)
                    Row(horizontalArrangement = Arrangement.spacedBy(CommonUiDimens.spacingSm)) {
                        // Unlike the OCR button, the IAK buttons do not set isIakSaving themselves
                        // before launching. Both are disabled together while that flag is true.
                        Button(onClick = { scope.launch { saveIak() } }, enabled = !isIakSaving.value) { Text("Simpan IAK") }
                        // deleteIak gets only the phone and API key states, the busy flag and the
                        // status message.
                        Button(
                            onClick = { scope.launch { deleteIak(isIakSaving, s[0], s[1], iakStatusMsg) } },
                            enabled = !isIakSaving.value
                        ) { Text("Hapus IAK") }
                    }
                    // The status lines start empty, so they show nothing until an action sets a
                    // message.
                    Text(iakStatusMsg.value)
                    fieldsOf(2..5)
                    Button(
                        onClick = {
                            isOcrServerSaving.value = true
                            scope.launch {
                                // saveOcrSettings gets the four OCR states, its message state, the
                                // scope and snackbar pieces used for toasts, and the busy flag.
                                saveOcrSettings(s[2], s[3], s[4], s[5], ocrServerMsg, scope, toastLevel, snackbarHostState, isOcrServerSaving)
                            }
                        },
                        enabled = !isOcrServerSaving.value
                    ) { Text("Simpan ke server") }
                    Text(ocrServerMsg.value)
                }
            }
        }
    }
}
