/*
 * Sends one tenant's OCR settings to the backend using Ktor's CIO engine. saveConfigToServer
 * builds a JSON object, posts it, and reports only whether the reply status is 2xx. The HTTP
 * client is created together with the object and is released by close once no more saves are
 * needed.
 */
package snr.keikopos.feature.transaksi.pembelian.ocr

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import io.ktor.http.isSuccess
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class OcrClient(private val rootUrl: String, private val tenantEmail: String) {
    private val client = HttpClient(CIO)

    /** Posts the tenant's OCR config; true when the server stored it. */
    suspend fun saveConfigToServer(apiKey: String, model: String, providers: String, baseUrl: String): Boolean {
        // All five values go out as JSON strings in insertion order, empty strings included.
        val config = buildJsonObject {
            put("tenantEmail", tenantEmail)
            put("apiKey", apiKey)
            put("model", model)
            put("providers", providers)
            put("baseUrl", baseUrl)
        }
        // trimEnd removes trailing slashes, so a root given with or without one posts to the same
        // path. A non-2xx status gives false, while a connection failure is not caught here and
        // propagates from the suspend call.
        return client.post("${rootUrl.trimEnd('/')}/api/ocr/config") {
            setBody(TextContent(config.toString(), ContentType.Application.Json))
        }.status.isSuccess()
    }

    fun close() = client.close()
}
