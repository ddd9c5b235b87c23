/*
 * Persists session strings in java.util.prefs. Every property delegates to Stored, which uses the
 * property's own name as the key. A read returns null for a missing key, writing null removes the
 * key, and each write flushes at once, so another SessionManager on the same node reads the new
 * value immediately.
 */
package snr.keikopos.services

import java.util.prefs.Preferences
import kotlin.reflect.KProperty

/** The device's session, persisted in [prefs]; null stands for "not set". */
class SessionManager(private val prefs: Preferences = Preferences.userRoot().node("snr/keikopos/session")) {
    private object Stored {
        /**
         * The key is the Kotlin property name, so renaming a property stops its old stored value
         * from being read.
         */
        operator fun getValue(session: SessionManager, property: KProperty<*>): String? =
            session.prefs.get(property.name, null)

        operator fun setValue(session: SessionManager, property: KProperty<*>, value: String?) {
            if (value == null) session.prefs.remove(property.name) else session.prefs.put(property.name, value)
            session.prefs.flush()
        }
    }

    var iakPhone by Stored
    var iakApiKey by Stored
    var ocrApiKey by Stored
    var ocrModel by Stored
    var ocrProviders by Stored
    var ocrBaseUrl by Stored
    var pulsaUpsell by Stored
    var postpaidUpsell by Stored
    var plnUpsell by Stored
    var etollUpsell by Stored
    var dataUpsell by Stored
    var gameUpsell by Stored
    var voucherUpsell by Stored
    var pgnUpsell by Stored
    var emeteraiUpsell by Stored
    var otherUpsell by Stored
    var muEmail by Stored
}
