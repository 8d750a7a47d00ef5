/*
 * Tests ApiClient against a JDK HttpServer on loopback that records every request and answers by
 * path. The base path returns an account along with refresh, update and brand headers; the login
 * path returns a 409 error with data; any other path returns 401. The client is built over a Prefs
 * store and given callbacks that count unauthorized replies and refreshes and collect update and
 * brand hints. Hosts come from the newline-separated api.hosts key, and a closed port is used to
 * check failover and that the answering host is remembered in api.last.
 */
package com.weltevan.shared.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.weltevan.shared.model.AppBrand
import com.weltevan.shared.model.Me
import com.weltevan.shared.model.UpdateState
import java.net.InetSocketAddress
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private lateinit var server: HttpServer
    private lateinit var prefs: Prefs
    private val seen = mutableListOf<String>()
    private var unauthorized = 0
    private var refreshed = 0
    private val updates = mutableListOf<UpdateState>()
    private val brands = mutableListOf<AppBrand>()

    private val host get() = "http://127.0.0.1:${server.address.port}"

    @Before
    fun start() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val body = ex.requestBody.readBytes().decodeToString()
            // Each request is logged as method, URI, Authorization header and body; the tests
            // match these entries by prefix and suffix.
            seen += "${ex.requestMethod} ${ex.requestURI} ${ex.requestHeaders.getFirst("Authorization")} $body"
            val (status, reply) = when (ex.requestURI.path) {
                "/mapi/v1" -> {
                    ex.responseHeaders.add("X-Refresh", "1")
                    ex.responseHeaders.add("X-Update", """{"available":true,"latest":"9.9"}""")
                    ex.responseHeaders.add("X-Brand", """{"name":"B"}""")
                    200 to """{"user":{"username":"ann","tier":"paid"},"unreadNotices":2}"""
                }
                "/mapi/v1/auth/login" -> 409 to """{"error":"device_in_use","message":"full","data":{"limit":2}}"""
                else -> 401 to """{"error":"unauthorized"}"""
            }
            val bytes = reply.encodeToByteArray()
            // The length sent is the byte count of the UTF-8 reply, which can differ from its
            // character count.
            ex.sendResponseHeaders(status, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        val store = KvStore(ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("test", Context.MODE_PRIVATE))
        prefs = Prefs(store)
    }

    @After
    fun stop() = server.stop(0)

    /**
     * In order, the lambdas are the unauthorized, refresh, update and brand callbacks whose
     * effects the tests count.
     */
    private fun client() = ApiClient(prefs, { unauthorized++ }, { refreshed++ }, { updates += it }, { brands += it })

    /**
     * Binds a free port and closes it, leaving a URL where nothing listens.
     */
    private fun closedPort() = ServerSocket(0).use { "http://127.0.0.1:${it.localPort}" }

    @Test
    fun replyDecodesWithTheTokenAndItsHintsFire() = runBlocking {
        prefs.kv.put("api.hosts", host)
        val api = client().apply { token = "t1" }
        // An empty path reaches /mapi/v1 itself, the path that sends all three hint headers.
        val r = api.get("", Me.serializer())
        assertEquals("ann", (r as ApiResult.Ok).value.user.username)
        assertTrue(seen.single().startsWith("GET /mapi/v1 Bearer t1"))
        assertEquals(1, refreshed)
        assertEquals("9.9", updates.single().latest)
        assertEquals("B", brands.single().name)
    }

    @Test
    fun serverErrorKeepsItsCodeAndData() = runBlocking {
        prefs.kv.put("api.hosts", host)
        val r = client().post("/auth/login", buildJsonObject { put("username", "ann") }, JsonObject.serializer())
        r as ApiResult.Err
        assertEquals("device_in_use", r.code)
        // The error's data object comes back intact; its limit of 2 reads as the string "2".
        assertEquals("2", (r.data as JsonObject)["limit"]!!.jsonPrimitive.content)
        assertTrue(seen.single().endsWith("""{"username":"ann"}"""))
    }

    @Test
    fun unreachableHostFailsOverAndTheAnsweringOneIsRemembered() = runBlocking {
        // The dead host is listed first, so the call succeeds only by falling over to the second.
        prefs.kv.put("api.hosts", closedPort() + "\n" + host)
        assertTrue(client().get("", Me.serializer()) is ApiResult.Ok)
        assertEquals(host, prefs.kv.value("api.last"))
        // A new client built over the same prefs lists the remembered host first.
        assertEquals(host, client().hosts().first())
    }

    @Test
    fun noHostAnsweringIsANetworkError() = runBlocking {
        prefs.kv.put("api.hosts", closedPort())
        assertEquals("network_error", (client().get("", Me.serializer()) as ApiResult.Err).code)
    }

    /**
     * Both calls get 401. The first carries the client's token t1 and fires the callback; the
     * second passes "old" as its last argument and must not, so the count stays at one.
     */
    @Test
    fun unauthorizedSessionCallsBackOnlyForTheSessionToken() = runBlocking {
        prefs.kv.put("api.hosts", host)
        val api = client().apply { token = "t1" }
        assertEquals("unauthorized", (api.get("/me/sessions", JsonObject.serializer()) as ApiResult.Err).code)
        api.call("/auth/logout", "POST", "{}", JsonObject.serializer(), "old")
        assertEquals(1, unauthorized)
    }
}
