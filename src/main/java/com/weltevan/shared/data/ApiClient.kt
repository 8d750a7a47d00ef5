/*
 * Sends every request through one path: get, post and postMultipart each pass send a lambda that
 * writes the request body. send runs on the IO dispatcher and walks the host list, and open makes
 * one HTTP exchange and returns status, body and headers. decode then acts on the reply headers
 * and maps the body to a result. The shared AppJson decoder is also used across the app for cached
 * data.
 */
package com.weltevan.shared.data

import com.weltevan.shared.model.AppBrand
import com.weltevan.shared.model.UpdateState
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import javax.net.ssl.SSLException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

val DEFAULT_API_HOSTS = listOf(
    "https://api.example:8443",
    "https://api.example",
)

/**
 * Unknown keys are skipped, so new server fields don't break older clients; with explicitNulls
 * off, nulls are left out when encoding and absent nullable fields decode as null.
 */
val AppJson = Json { ignoreUnknownKeys = true; isLenient = true; explicitNulls = false }

/**
 * The service's HTTP API. Calls go to `host + "/mapi/v1" + path`, trying the hosts in order (kv
 * `api.last`, then `prefs.apiHosts`, then [DEFAULT_API_HOSTS]) and moving on only when a host
 * can't be reached; the host that answered is remembered as `api.last`.
 *
 * A reply of 2xx decodes into [ApiResult.Ok]; any other status into [ApiResult.Err] with the
 * body's `{"error", "message", "data"}`. Failures to reach every host give `network_error`,
 * `timeout` or `tls_error`. Reply headers carry hints: `X-Refresh` asks for [onRefresh],
 * `X-Update` (an [UpdateState] as JSON) goes to [onUpdate], `X-Brand` (an [AppBrand]) to
 * [onBrand]. A 401 to a call made with the session token calls [onUnauthorized].
 */
class ApiClient(
    private val prefs: Prefs,
    private val onUnauthorized: () -> Unit,
    private val onRefresh: () -> Unit,
    private val onUpdate: (UpdateState) -> Unit,
    private val onBrand: (AppBrand) -> Unit,
) {
    /**
     * Starts from the stored token; AppState sets it on sign-in and clears it on sign-out.
     */
    var token: String? = prefs.token

    private class Reply(val status: Int, val body: ByteArray, val headers: Map<String, String>)

    /**
     * distinct keeps the first occurrence: with last host B and stored hosts [A, B], the order is
     * B, A, then the defaults.
     */
    fun hosts(): List<String> =
        (listOfNotNull(prefs.kv.value("api.last")) + prefs.apiHosts + DEFAULT_API_HOSTS).distinct()

    suspend fun <T> get(path: String, serializer: KSerializer<T>): ApiResult<T> =
        call(path, "GET", null, serializer, token)

    /**
     * A null body is sent as "{}".
     */
    suspend fun <T> post(path: String, body: JsonObject?, serializer: KSerializer<T>): ApiResult<T> =
        call(path, "POST", (body ?: JsonObject(emptyMap())).toString(), serializer, token)

    suspend fun <T> call(
        path: String, method: String, body: String?, serializer: KSerializer<T>, token: String?,
    ): ApiResult<T> = send(path, method, token) { c ->
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            c.outputStream.use { it.write(body.encodeToByteArray()) }
        }
    }.decode(serializer, token)

    /**
     * Posts form fields and an optional file, given as (field name, file name, bytes), as
     * multipart data.
     */
    suspend fun <T> postMultipart(
        path: String,
        fields: Map<String, String>,
        file: Triple<String, String, ByteArray>?,
        serializer: KSerializer<T>,
    ): ApiResult<T> = send(path, "POST", token) { c ->
        val boundary = "----mapi" + System.nanoTime()
        c.doOutput = true
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
        c.outputStream.use { out ->
            fun line(s: String) = out.write("$s\r\n".encodeToByteArray())
            for ((name, value) in fields) {
                line("--$boundary")
                line("Content-Disposition: form-data; name=\"$name\"")
                line("")
                line(value)
            }
            if (file != null) {
                line("--$boundary")
                line("Content-Disposition: form-data; name=\"${file.first}\"; filename=\"${file.second}\"")
                line("Content-Type: application/octet-stream")
                line("")
                out.write(file.third)
                line("")
            }
            line("--$boundary--")
        }
    }.decode(serializer, token)

    /** The body of an absolute URL, or of an API path; null on any failure. */
    suspend fun bytes(pathOrUrl: String): ByteArray? {
        val reply = if (pathOrUrl.startsWith("http")) {
            withContext(Dispatchers.IO) { runCatching { open(pathOrUrl, "GET", null) {} }.getOrNull() }
        } else {
            send(pathOrUrl, "GET", token) {}.let { (it as? ApiResult.Ok)?.value }
        }
        // The reply headers are never acted on here, and any non-2xx status gives null.
        return reply?.takeIf { it.status in 200..299 }?.body
    }

    /**
     * Only IOExceptions move on to the next host; any HTTP status, 4xx and 5xx included, counts as
     * reached.
     */
    private suspend fun send(
        path: String, method: String, token: String?, write: (HttpURLConnection) -> Unit,
    ): ApiResult<Reply> = withContext(Dispatchers.IO) {
        var failure: Exception? = null
        for (host in hosts()) {
            try {
                val reply = open(host + "/mapi/v1" + path, method, token, write)
                // Stored before returning, so the next call tries this host first.
                prefs.kv.put("api.last", host)
                return@withContext ApiResult.Ok(reply)
            } catch (e: IOException) {
                failure = e
            }
        }
        // The error code comes from the last host's failure only.
        ApiResult.Err(
            when (failure) {
                is SocketTimeoutException -> "timeout"
                is SSLException -> "tls_error"
                else -> "network_error"
            },
            failure?.message ?: "",
        )
    }

    private fun open(url: String, method: String, token: String?, write: (HttpURLConnection) -> Unit): Reply {
        val c = URL(url).openConnection() as HttpURLConnection
        try {
            c.requestMethod = method
            // Each host gets 10 s to connect and 20 s per read.
            c.connectTimeout = 10_000
            c.readTimeout = 20_000
            c.setRequestProperty("Accept", "application/json")
            if (token != null) c.setRequestProperty("Authorization", "Bearer $token")
            write(c)
            val status = c.responseCode
            // Statuses of 400 and up are read from the error stream, which can be null, giving an
            // empty body.
            val body = (if (status >= 400) c.errorStream else c.inputStream)?.use { it.readBytes() } ?: ByteArray(0)
            // The null key holds the status line and is dropped; a repeated header keeps its last
            // value.
            val headers = c.headerFields.filterKeys { it != null }.mapValues { it.value.lastOrNull().orEmpty() }
            return Reply(status, body, headers)
        } finally {
            c.disconnect()
        }
    }

    private fun <T> ApiResult<Reply>.decode(serializer: KSerializer<T>, token: String?): ApiResult<T> {
        val reply = when (this) {
            is ApiResult.Err -> return this
            is ApiResult.Ok -> value
        }
        fun header(name: String) = reply.headers.entries.firstOrNull { it.key.equals(name, true) }?.value
        // Hint headers are handled on every reply, error statuses included; a header that fails to
        // decode is ignored.
        header("X-Update")?.let { h -> runCatching { AppJson.decodeFromString(UpdateState.serializer(), h) }.getOrNull()?.let(onUpdate) }
        header("X-Brand")?.let { h -> runCatching { AppJson.decodeFromString(AppBrand.serializer(), h) }.getOrNull()?.let(onBrand) }
        if (header("X-Refresh") != null) onRefresh()
        val text = reply.body.decodeToString()
        if (reply.status in 200..299) {
            // A blank 2xx body decodes as "{}", so replies without content still succeed; a body
            // that does not decode gives server_error.
            return runCatching { ApiResult.Ok(AppJson.decodeFromString(serializer, text.ifBlank { "{}" })) }
                .getOrElse { ApiResult.Err("server_error", it.message ?: "") }
        }
        val error = runCatching { AppJson.parseToJsonElement(text).jsonObject }.getOrNull()
        val code = error?.get("error")?.jsonPrimitive?.contentOrNull
            ?: if (reply.status == 401) "unauthorized" else "server_error"
        // Only a 401 to a call made with the current token signs out, so a late reply from a
        // previous session can't end the new one.
        if (reply.status == 401 && token != null && token == this@ApiClient.token) onUnauthorized()
        return ApiResult.Err(code, error?.get("message")?.jsonPrimitive?.contentOrNull ?: "", error?.get("data"))
    }
}
