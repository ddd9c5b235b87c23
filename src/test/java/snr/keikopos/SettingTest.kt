/*
 * Tests the settings screen against a Preferences node private to the test, through two separate
 * paths. One test drives the UI to save and then delete the IAK settings, and reads the saved
 * values back through a second SessionManager built on the same node. The other test calls
 * saveOcrSettings directly against a local HTTP stub that runs as a child Java process. It also
 * checks the message, level, saving flag and snackbar that the call leaves behind.
 */
package snr.keikopos

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import cafe.adriel.voyager.navigator.Navigator
import java.net.ServerSocket
import java.util.prefs.Preferences
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import snr.keikopos.feature.tools.SettingScreen
import snr.keikopos.feature.tools.saveOcrSettings
import snr.keikopos.global.ToastLevel
import snr.keikopos.services.SessionManager

class SettingTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * The nanoTime suffix gives every test instance its own node, so stored values never leak
     * between tests; removeNode deletes the node after each one.
     */
    private val node = Preferences.userRoot().node("snr/keikopos/test-${System.nanoTime()}")
    private val session = SessionManager(node)

    @After
    fun removeNode() = node.removeNode()

    /**
     * The order of this list is what the ten empty strings are compared against after deletion.
     */
    private fun upsells() = with(session) {
        listOf(pulsaUpsell, postpaidUpsell, plnUpsell, etollUpsell, dataUpsell, gameUpsell, voucherUpsell, pgnUpsell, emeteraiUpsell, otherUpsell)
    }

    @Test
    fun iakIsSavedThenDeleted() {
        // This preset shows that the invalid PLN input "abc" leaves the stored value untouched, so
        // the reload still gives "3000.0".
        session.plnUpsell = "3000.0"
        rule.setContent { Navigator(SettingScreen(session)) }
        rule.onNodeWithText("No. HP IAK").performTextReplacement("0812")
        rule.onNodeWithText("Model OCR").performTextReplacement("gpt")
        rule.onNodeWithText("Upsell Pulsa").performTextReplacement("2500")
        rule.onNodeWithText("Upsell PLN").performTextReplacement("abc")
        rule.onNodeWithText("Simpan IAK").performScrollTo().performClick()
        rule.onNodeWithText("IAK berhasil disimpan.").assertExists()
        // The button being enabled again shows that saving finished and cleared its busy state.
        rule.onNodeWithText("Simpan IAK").assertIsEnabled()
        // Read back as after a restart.
        val reloaded = SessionManager(node)
        // The pulsa input "2500" comes back as "2500.0", so upsells are stored as decimal text.
        assertEquals(listOf("0812", "gpt", "2500.0", "3000.0"), with(reloaded) { listOf(iakPhone, ocrModel, pulsaUpsell, plnUpsell) })

        rule.onNodeWithText("Hapus IAK").performClick()
        rule.onNodeWithText("IAK berhasil dihapus.").assertExists()
        assertNull(session.iakPhone)
        assertNull(session.iakApiKey)
        // The upsells are reset to empty strings, while the phone and API key above become null.
        assertEquals(List(10) { "" }, upsells())
        rule.onNodeWithText("0812").assertDoesNotExist()
    }

    @Test
    fun ocrConfigIsSavedToTheServerForTheTenant() = runBlocking {
        // Binding to port 0 picks a free port, and closing the socket at once frees it for the
        // child process to bind.
        val port = ServerSocket(0).use { it.localPort }
        // The stub is launched as a single Java source file with the test's own JDK; the relative
        // path only resolves from the project root.
        val server = ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/OcrConfigServer.java", "$port").start()
        val printed = server.inputStream.bufferedReader()
        try {
            // This blocks until the stub prints its listening line, so no request is sent before
            // the server is up.
            printed.readLine()
            System.setProperty("keikopos.rootUrl", "http://127.0.0.1:$port")
            val (key, model, providers, baseUrl) = listOf("key-1", "gpt", "openai", "http://ocr").map { mutableStateOf(it) }
            val message = mutableStateOf("")
            val level = mutableStateOf(ToastLevel.Danger)
            val saving = mutableStateOf(true)
            val snackbar = SnackbarHostState()
            suspend fun save() {
                // The test scope is passed in, so coroutines launched by the save run on
                // runBlocking's loop; yield lets them run until they suspend, which shows the
                // snackbar.
                SettingScreen(session).saveOcrSettings(key, model, providers, baseUrl, message, this, level, snackbar, saving)
                yield()
            }

            session.muEmail = "toko@example.com"
            save()
            assertEquals(listOf("key-1", "gpt", "openai"), listOf(session.ocrApiKey, session.ocrModel, session.ocrProviders))
            // The stub prints one line only for a stored config, so this read would block if the
            // first save had been rejected.
            val stored = printed.readLine()
            assertTrue(stored, stored.startsWith("stored toko@example.com") && "\"apiKey\":\"key-1\"" in stored)
            assertTrue(message.value.startsWith("Config AI disimpan ke server"))
            assertEquals(ToastLevel.Success, level.value)
            assertEquals(message.value, snackbar.currentSnackbarData?.visuals?.message)
            assertFalse(saving.value)

            // The snackbar host shows one snackbar at a time, so the old one is dismissed to let
            // the next message become current.
            snackbar.currentSnackbarData?.dismiss()
            // With a blank email the stub answers 400, yet the key is still saved locally.
            session.muEmail = ""
            key.value = "key-2"
            save()
            assertEquals("key-2", session.ocrApiKey)
            assertTrue(message.value.startsWith("Gagal menyimpan ke server"))
            assertEquals(ToastLevel.Danger, level.value)
            assertEquals(message.value, snackbar.currentSnackbarData?.visuals?.message)
        } finally {
            server.destroy()
            // The second snackbar is never dismissed, so its pending coroutine is cancelled here;
            // otherwise runBlocking would wait on it forever.
            coroutineContext.cancelChildren()
        }
    }
}
