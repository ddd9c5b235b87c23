/*
 * Reads the backend root from a system property on every access, with a local default.
 */
package snr.keikopos.services

object BaseUrl {
    /** The backend's root URL, from the keikopos.rootUrl setting. */
    val ROOT_URL: String
        get() = System.getProperty("keikopos.rootUrl", "http://localhost:8088")
}
