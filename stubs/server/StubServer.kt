// Stands in for the service's HTTP API: the endpoints the app calls, served from memory and from
// settings.json on 127.0.0.1. Billing never pays: orders stay unpaid, a receipt only moves an
// order to review.
package stubs.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.security.SecureRandom
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.imageio.ImageIO
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

private const val BASE = "/mapi/v1"
private const val GB = 1L shl 30
private const val DAY = 86_400_000L

/** The body served as the update file, /app.apk. */
val UPDATE_FILE = "Stand-in update package".toByteArray()

private class ApiError(val status: Int, val code: String, val data: JsonElement? = null) : Exception(code)

private fun fail(status: Int, code: String, data: JsonElement? = null): Nothing = throw ApiError(status, code, data)

private fun json(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to json(it.value) })
    is Iterable<*> -> JsonArray(v.map(::json))
    else -> JsonPrimitive(v.toString())
}

private fun obj(vararg p: Pair<String, Any?>) = JsonObject(p.associate { it.first to json(it.second) })
private fun JsonObject.with(vararg p: Pair<String, Any?>) = JsonObject(this + p.associate { it.first to json(it.second) })
private fun JsonObject.str(k: String) = (this[k] as? JsonPrimitive)?.contentOrNull ?: ""
private fun JsonObject.long(k: String) = (this[k] as? JsonPrimitive)?.longOrNull ?: 0L
private fun JsonObject.int(k: String) = (this[k] as? JsonPrimitive)?.intOrNull ?: 0
private fun JsonObject.bool(k: String) = (this[k] as? JsonPrimitive)?.booleanOrNull ?: false
private fun JsonObject.objs(k: String) = (this[k] as? JsonArray)?.map { it.jsonObject } ?: emptyList()

private class Account(val id: Int, val username: String, var password: String, val email: String) {
    val createdAt = System.currentTimeMillis()
    var disabled = false
    var totp = ""
    var pendingTotp = ""
    var loginKey = ""
    var plan: JsonObject? = null
    var expiry = 0L
    var usedBytes = 0L
    var wallet = 0L
    var location = ""
    var clientSub: String? = null
    val subId = token(8)
    val readNotices = HashSet<Int>()
    val redeemed = HashSet<String>()
}

private class Session(val id: Int, val account: Account, val token: String, val deviceId: String, val device: JsonObject) {
    val createdAt = System.currentTimeMillis()
    var lastSeen = createdAt
    var version = device.str("version")
}

private class Ticket(val id: Int, val owner: Account, val subject: String, val category: String) {
    val createdAt = System.currentTimeMillis()
    var status = "open"
    var unreadUser = false
    val messages = ArrayList<JsonObject>()
}

private class Order(val owner: Account, var json: JsonObject)

private val random = SecureRandom()
private fun token(bytes: Int) = ByteArray(bytes).also(random::nextBytes).joinToString("") { "%02x".format(it) }

class StubServer(private val settings: File = File("stubs/server/settings.json")) {
    private lateinit var server: HttpServer
    private lateinit var pool: ExecutorService
    private lateinit var s: JsonObject
    val port: Int get() = server.address.port
    val host: String get() = "http://127.0.0.1:$port"

    private val accounts = LinkedHashMap<String, Account>()
    private val sessions = LinkedHashMap<String, Session>()
    private val tickets = LinkedHashMap<Int, Ticket>()
    private val orders = LinkedHashMap<String, Order>()
    private val giftUses = HashMap<String, Int>()
    private val failures = HashMap<String, MutableList<Long>>()
    private var nextId = 1

    /** Ids of the ads whose views were reported, one entry a report. */
    val adViews = java.util.concurrent.CopyOnWriteArrayList<Int>()

    fun start(port: Int = 0): StubServer {
        server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        // Port 0 beside 127.0.0.1 (and "port": 0) in the settings means this server's own port.
        val own = server.address.port
        s = Json.parseToJsonElement(
            settings.readText()
                .replace(Regex("\"port\"\\s*:\\s*0\\b"), "\"port\": $own")
                .replace(Regex("127\\.0\\.0\\.1([: ])0\\b"), "127.0.0.1$1$own"),
        ).jsonObject
        for (u in s.objs("users")) {
            val a = Account(nextId++, u.str("username"), u.str("password"), u.str("email"))
            a.disabled = u.bool("disabled")
            a.totp = u.str("totpSecret")
            a.loginKey = u.str("loginKey")
            a.plan = plan(u.int("planId"))
            a.expiry = if (a.plan != null) System.currentTimeMillis() + u.long("days") * DAY else 0L
            a.usedBytes = u.long("usedGB") * GB
            accounts[a.username] = a
        }
        pool = Executors.newCachedThreadPool()
        server.executor = pool
        server.createContext("/") { handle(it) }
        server.start()
        return this
    }

    fun stop() {
        server.stop(0)
        pool.shutdownNow()
    }

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path.trimEnd('/')
            val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
                .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
            when {
                path == "$BASE/ping" -> send(ex, 200, ByteArray(0), "text/plain")
                path == "$BASE/speed/down" -> download(ex, query["bytes"]?.toLongOrNull() ?: 0L)
                path == "$BASE/speed/up" -> send(ex, 200, obj("bytes" to ex.requestBody.use { drain(it) }))
                path == BASE || path.startsWith("$BASE/") -> {
                    val reply = synchronized(this) { api(ex, ex.requestMethod, path.removePrefix(BASE), query) }
                    if (reply is ByteArray) send(ex, 200, reply, "image/png") else send(ex, 200, reply as JsonElement)
                }
                path.startsWith("/sub/") -> send(ex, 200, synchronized(this) { subBody(path.removePrefix("/sub/")) }.toByteArray(), "text/plain")
                path.startsWith("/pay/") -> send(ex, 200, "Stand-in gateway: no payment is taken here.".toByteArray(), "text/plain")
                // The file an update's url names: stand-in bytes, which the app downloads and checks.
                path == "/app.apk" -> send(ex, 200, UPDATE_FILE, "application/vnd.android.package-archive")
                else -> fail(404, "not_found")
            }
        } catch (e: ApiError) {
            send(ex, e.status, obj("error" to e.code, "message" to e.code).let { if (e.data != null) it.with("data" to e.data) else it })
        } catch (e: IOException) {
            // The client went away mid-transfer (speed test workers do).
        } catch (e: Exception) {
            runCatching { send(ex, 500, obj("error" to "server_error", "message" to e.toString())) }
        } finally {
            ex.close()
        }
    }

    private fun send(ex: HttpExchange, status: Int, body: JsonElement) = send(ex, status, body.toString().toByteArray(), "application/json; charset=utf-8")

    private fun send(ex: HttpExchange, status: Int, body: ByteArray, type: String) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) ex.responseBody.use { it.write(body) }
    }

    private fun download(ex: HttpExchange, bytes: Long) {
        ex.responseHeaders.set("Content-Type", "application/octet-stream")
        ex.sendResponseHeaders(200, if (bytes > 0) bytes else -1)
        val buf = ByteArray(65536)
        ex.responseBody.use { out ->
            var left = bytes
            while (left > 0) {
                val n = minOf(left, buf.size.toLong()).toInt()
                out.write(buf, 0, n)
                left -= n
            }
        }
    }

    private fun drain(input: java.io.InputStream): Long {
        val buf = ByteArray(65536)
        var total = 0L
        while (true) {
            val n = input.read(buf)
            if (n < 0) return total
            total += n
        }
    }

    /** Answers one call under BASE; path keeps ids in place, the route shape names them "*". */
    private fun api(ex: HttpExchange, method: String, path: String, query: Map<String, String>): Any {
        val segs = path.split('/').filter { it.isNotEmpty() }
        val star = segs.indices.firstOrNull { it > 0 && segs[it - 1] in setOf("tickets", "orders", "sessions", "ads", "ad-image") }
        val route = method + " /" + segs.mapIndexed { i, x -> if (i == star) "*" else x }.joinToString("/")
        val arg = star?.let { segs[it] } ?: ""
        val raw = ex.requestBody.use { it.readBytes() }
        val isJson = ex.requestHeaders.getFirst("Content-Type")?.startsWith("multipart/") != true
        val body = if (!isJson || raw.isEmpty()) JsonObject(emptyMap())
        else runCatching { Json.parseToJsonElement(raw.decodeToString()).jsonObject }.getOrElse { fail(400, "bad_request") }
        // Calls before sign-in; every other one needs a session.
        val open = when (route) {
            "GET /config" -> s.obj("config").with(
                "serverTime" to System.currentTimeMillis(), "dns" to s["dns"], "plans" to s["plans"],
                "apiHosts" to emptyList<String>(), "update" to update(query["version"].orEmpty()),
            )
            "POST /auth/register" -> register(body)
            "POST /auth/login" -> {
                val name = body.str("username").trim().lowercase()
                val a = accounts[name]
                if (failures[name].orEmpty().count { it > System.currentTimeMillis() - 60_000 } >= 5) fail(429, "rate_limited")
                if (a == null || a.password != body.str("password")) failed(name, "invalid_credentials")
                signIn(a, body)
            }
            "POST /auth/qr" -> {
                val a = accounts[body.str("username").trim().lowercase()]?.takeIf { it.loginKey.isNotEmpty() && it.loginKey == body.str("key") }
                signIn(a ?: fail(400, "qr_invalid"), body)
            }
            else -> null
        }
        if (open != null) return open
        val session = auth(ex)
        val me = session.account
        return when (route) {
            "GET /" -> me(session)
            "POST /auth/logout" -> { sessions.remove(session.token); obj() }
            "GET /profiles" -> obj(
                "profiles" to s.objs("profiles").filter { p ->
                    val platforms = (p["platforms"] as? JsonArray)?.map { it.jsonPrimitive.content }.orEmpty()
                    platforms.isEmpty() || query["platform"].orEmpty() in platforms
                }.map { p -> if (p.bool("premium") && !active(me)) p.with("data" to obj()) else p },
                "subscription" to subscription(me), "dns" to s["dns"],
            )
            "GET /locations" -> obj(
                "enabled" to s.obj("locations").bool("enabled"), "paid" to active(me), "current" to me.location,
                "locations" to s.obj("locations").objs("list"),
            )
            "POST /me/location" -> {
                val code = body.str("code").uppercase()
                if (!active(me)) fail(403, "location_paid")
                if (code.isNotEmpty() && s.obj("locations").objs("list").none { it.str("code") == code && it.bool("online") }) {
                    fail(409, "location_unavailable")
                }
                me.location = code
                obj("current" to code)
            }
            "POST /me/heartbeat" -> {
                session.version = body.str("version")
                obj(
                    "subscription" to subscription(me), "update" to update(body.str("version")), "enabled" to !me.disabled,
                    "unreadNotices" to unreadNotices(me), "unreadTickets" to unreadTickets(me), "location" to me.location,
                )
            }
            "POST /me/subscription" -> { me.clientSub = body.str("url"); obj("clientSub" to me.clientSub) }
            "POST /me/2fa/setup" -> {
                me.pendingTotp = (1..32).map { "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"[random.nextInt(32)] }.joinToString("")
                val issuer = s.obj("config").str("name")
                obj("secret" to me.pendingTotp, "uri" to "otpauth://totp/$issuer:${me.username}?secret=${me.pendingTotp}&issuer=$issuer")
            }
            "POST /me/2fa/enable" -> {
                if (me.pendingTotp.isEmpty() || !totpOk(me.pendingTotp, body.str("code"))) fail(400, "totp_invalid")
                me.totp = me.pendingTotp
                me.pendingTotp = ""
                me(session)
            }
            "POST /me/2fa/disable" -> { me.totp = ""; me(session) }
            "POST /me/password" -> {
                if (me.password != body.str("current")) fail(400, "wrong_password")
                if (body.str("password").length < 6) fail(400, "password_weak")
                me.password = body.str("password")
                me(session)
            }
            "GET /me/sessions" -> obj("sessions" to sessions.values.filter { it.account == me }.map { device(it, session) })
            "POST /me/sessions/*/revoke" -> {
                val victim = sessions.values.firstOrNull { it.account == me && it.id.toString() == arg } ?: fail(404, "not_found")
                sessions.remove(victim.token)
                obj()
            }
            "GET /notices" -> obj(
                "items" to s.objs("notices").map { it.with("read" to (it.int("id") in me.readNotices)) },
                "unread" to unreadNotices(me),
            )
            "POST /notices/read" -> {
                val known = s.objs("notices").map { it.int("id") }
                (body["ids"] as? JsonArray).orEmpty().mapNotNull { it.jsonPrimitive.intOrNull }.filter { it in known }.forEach { me.readNotices += it }
                obj("unread" to unreadNotices(me))
            }
            "GET /tickets" -> obj(
                "tickets" to tickets.values.filter { it.owner == me }.sortedByDescending { it.id }.map(::ticketJson),
                "categories" to s["ticketCategories"],
            )
            "POST /tickets" -> {
                val subject = body.str("subject").trim()
                val text = body.str("body").trim()
                val categories = s["ticketCategories"]!!.jsonArray.map { it.jsonPrimitive.content }
                if (subject.isEmpty() || text.isEmpty() || body.str("category") !in categories) fail(400, "ticket_invalid")
                if (tickets.values.count { it.owner == me && it.status != "closed" } >= s.int("ticketLimit")) fail(409, "ticket_limit")
                val t = Ticket(nextId++, me, subject, body.str("category"))
                tickets[t.id] = t
                addMessage(t, text)
                ticketJson(t)
            }
            "GET /tickets/*" -> ticketJson(ticket(arg, me).also { it.unreadUser = false })
            "POST /tickets/*/reply" -> {
                val t = ticket(arg, me)
                if (t.status == "closed") fail(409, "ticket_closed")
                if (body.str("body").isBlank()) fail(400, "ticket_invalid")
                addMessage(t, body.str("body").trim())
                ticketJson(t)
            }
            "POST /tickets/*/close" -> ticketJson(ticket(arg, me).also { it.status = "closed" })
            "GET /store" -> obj(
                "currency" to s.str("currency"), "plans" to s["plans"],
                "methods" to s.objs("methods").map { m -> obj("kind" to m["kind"], "currency" to m["currency"], "coins" to m.objs("coins").map { c -> obj("id" to c["id"], "name" to c["name"], "network" to c["network"]) }) },
                "orders" to orders.values.filter { it.owner == me }.map { expire(it) }.reversed(),
            )
            "POST /store/orders" -> createOrder(me, body)
            "GET /store/orders/*", "POST /store/orders/*/check" -> obj("order" to expire(order(arg, me)))
            "POST /store/orders/*/cancel" -> {
                val o = order(arg, me)
                if (expire(o).str("status") != "pending") fail(409, "order_locked")
                o.json = o.json.with("status" to "cancelled")
                obj("order" to o.json)
            }
            "POST /store/orders/*/receipt" -> {
                val o = order(arg, me)
                val parts = multipart(ex.requestHeaders.getFirst("Content-Type").orEmpty(), raw)
                val data = runCatching { Json.parseToJsonElement(parts["data"].orEmpty()).jsonObject }.getOrElse { fail(400, "bad_request") }
                if (o.json.str("method") != "card") fail(400, "bad_request")
                if (expire(o).str("status") !in setOf("pending", "review")) fail(409, "order_locked")
                if (data.str("reference").isBlank() && parts["image"].isNullOrEmpty()) fail(400, "receipt_missing")
                o.json = o.json.with("status" to "review", "reference" to data.str("reference"), "reviewNote" to "")
                obj("order" to o.json)
            }
            "POST /wallet/redeem" -> redeem(me, body.str("code").trim())
            "GET /ads" -> obj("ads" to s["ads"])
            "GET /ad-image/*" -> if (s.objs("ads").any { it.str("image") == arg }) placeholder else fail(404, "not_found")
            "POST /ads/*/view" -> { adViews += arg.toInt(); obj() }
            "POST /ads/*/click" -> obj()
            else -> fail(404, "not_found")
        }
    }

    private fun JsonObject.obj(k: String) = this[k]?.jsonObject ?: JsonObject(emptyMap())

    private fun auth(ex: HttpExchange): Session {
        // Only the exact prefix "Bearer " is stripped, while HTTP treats auth scheme names
        // case-insensitively (RFC 7235). Any other spelling leaves the whole header as the token,
        // which matches no session.
        val token = ex.requestHeaders.getFirst("Authorization").orEmpty().removePrefix("Bearer ").trim()
        val session = sessions[token] ?: fail(401, "unauthorized")
        if (session.account.disabled) fail(403, "user_disabled")
        session.lastSeen = System.currentTimeMillis()
        return session
    }

    private fun failed(name: String, code: String): Nothing {
        failures.getOrPut(name) { ArrayList() } += System.currentTimeMillis()
        fail(400, code)
    }

    private fun register(body: JsonObject): JsonObject {
        if (!s.obj("config").bool("registration")) fail(403, "registration_closed")
        val name = body.str("username").trim().lowercase()
        val email = body.str("email").trim()
        if (!name.matches(Regex("[a-z0-9_.]{3,32}"))) fail(400, "username_invalid")
        if (body.str("password").length < 6) fail(400, "password_weak")
        if (email.isNotEmpty() && !email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) fail(400, "email_invalid")
        if (name in accounts) fail(409, "user_exists")
        val a = Account(nextId++, name, body.str("password"), email)
        accounts[name] = a
        return signIn(a, body)
    }

    /** Password (or login key) already checked: TOTP, then a device slot. */
    private fun signIn(a: Account, body: JsonObject): JsonObject {
        if (a.disabled) fail(403, "user_disabled")
        if (a.totp.isNotEmpty()) {
            if (body.str("totp").isEmpty()) fail(401, "totp_required")
            if (!totpOk(a.totp, body.str("totp"))) failed(a.username, "totp_invalid")
        }
        val device = body.obj("device")
        val deviceId = device.str("")
        val mine = sessions.values.filter { it.account == a }
        val same = mine.filter { deviceId.isNotEmpty() && it.deviceId == deviceId }
        val others = mine - same.toSet()
        val limit = deviceLimit(a)
        if (others.size >= limit) {
            if (!device.bool("replace")) {
                fail(409, "device_in_use", obj("devices" to others.map { device(it, null) }, "limit" to limit))
            }
            // Replacing frees the slots least recently seen.
            others.sortedBy { it.lastSeen }.take(others.size - limit + 1).forEach { sessions.remove(it.token) }
        }
        same.forEach { sessions.remove(it.token) }
        val session = Session(nextId++, a, token(24), deviceId, device)
        sessions[session.token] = session
        return obj("token" to session.token, "user" to user(a))
    }

    private fun plan(id: Int) = s.objs("plans").firstOrNull { it.int("id") == id }

    private fun deviceLimit(a: Account) = a.plan?.int("devices")?.takeIf { it > 0 } ?: s.int("freeDevices")

    private fun subscription(a: Account): JsonObject {
        val total = (a.plan?.long("trafficGB") ?: 0L) * GB
        val reason = when {
            a.disabled -> "disabled"
            a.plan == null -> "missing"
            a.expiry <= System.currentTimeMillis() -> "expired"
            total > 0 && a.usedBytes >= total -> "depleted"
            else -> null
        }
        return obj(
            "active" to (reason == null), "reason" to reason, "expiryTime" to a.expiry, "totalBytes" to total,
            "usedBytes" to a.usedBytes, "deviceLimit" to deviceLimit(a),
        )
    }

    private fun active(a: Account) = subscription(a).bool("active")

    private fun user(a: Account) = obj(
        "id" to a.id, "username" to a.username, "email" to a.email, "tier" to if (a.plan != null) "paid" else "free",
        "totpEnabled" to a.totp.isNotEmpty(), "createdAt" to a.createdAt, "planId" to (a.plan?.int("id") ?: 0), "walletToman" to a.wallet,
    )

    private fun me(session: Session): JsonObject {
        val a = session.account
        val mine = sessions.values.filter { it.account == a }
        val subUrl = "$host/sub/${a.subId}"
        return obj(
            "user" to user(a), "plan" to a.plan, "subscription" to subscription(a),
            "session" to obj("id" to session.id, "slot" to mine.indexOf(session) + 1, "platform" to session.device.str("platform")),
            "unreadNotices" to unreadNotices(a), "unreadTickets" to unreadTickets(a),
            "subscriptionUrl" to subUrl, "clientSub" to (a.clientSub ?: subUrl), "brand" to s.obj("config").obj("brand"),
        )
    }

    private fun device(x: Session, current: Session?) = obj(
        "id" to x.id, "deviceName" to x.device.str("name"), "platform" to x.device.str("platform"), "appVersion" to x.version,
        "lastSeenAt" to x.lastSeen, "createdAt" to x.createdAt, "current" to (x == current),
    )

    private fun unreadNotices(a: Account) = s.objs("notices").count { it.int("id") !in a.readNotices }

    private fun unreadTickets(a: Account) = tickets.values.count { it.owner == a && it.unreadUser }

    /** The settings' update block, offered only when it names a newer version and a URL. */
    private fun update(version: String): JsonObject {
        val u = s.obj("update")
        fun parts(v: String) = v.split('.').map { it.toIntOrNull() ?: 0 }
        val newer = parts(u.str("latest")).zip(parts(version)).firstOrNull { it.first != it.second }?.let { it.first > it.second }
            ?: (parts(u.str("latest")).size > parts(version).size)
        val available = newer && u.str("url").isNotEmpty()
        return u.with("available" to available, "required" to (available && u.bool("required")))
    }

    private fun ticket(id: String, a: Account) = tickets[id.toIntOrNull()]?.takeIf { it.owner == a } ?: fail(404, "not_found")

    private fun addMessage(t: Ticket, text: String) {
        t.messages += obj("id" to nextId++, "fromUser" to true, "author" to t.owner.username, "body" to text, "createdAt" to System.currentTimeMillis())
    }

    private fun ticketJson(t: Ticket) = obj(
        "id" to t.id, "subject" to t.subject, "category" to t.category, "status" to t.status, "unreadUser" to t.unreadUser,
        "createdAt" to t.createdAt, "lastMessageAt" to (t.messages.lastOrNull()?.long("createdAt") ?: t.createdAt), "messages" to t.messages,
    )

    private fun order(code: String, a: Account) = orders[code]?.takeIf { it.owner == a } ?: fail(404, "not_found")

    /** A pending order past its time becomes expired; nothing else changes an order's status by itself. */
    private fun expire(o: Order): JsonObject {
        if (o.json.str("status") == "pending" && o.json.long("expiresAt") < System.currentTimeMillis()) o.json = o.json.with("status" to "expired")
        return o.json
    }

    private fun createOrder(a: Account, body: JsonObject): JsonObject {
        val plan = plan(body.int("planId")) ?: fail(400, "plan_unavailable")
        val kind = body.str("method")
        val m = s.objs("methods").firstOrNull { it.str("kind") == kind } ?: fail(400, "method_unavailable")
        val usd = m.str("currency") == "USD"
        val base = if (usd) plan.long("priceUsdCents") else plan.long("priceToman")
        if (base <= 0) fail(400, "method_unavailable")
        val coin = if (kind == "crypto") m.objs("coins").firstOrNull { it.str("id") == body.str("coin") } ?: fail(400, "method_unavailable") else null
        val code = body.str("discountCode").trim()
        val d = s.objs("discounts").firstOrNull { code.isNotEmpty() && it.str("code").equals(code, ignoreCase = true) }
        val off = when (d?.str("kind")) { null -> 0L; "percent" -> base * d.long("value") / 100; else -> minOf(base, d.long("value")) }
        val amount = base - off
        val now = System.currentTimeMillis()
        val orderCode = (1..8).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"[random.nextInt(32)] }.joinToString("")
        val bank = m.obj("cardBank")
        val json = obj(
            "code" to orderCode, "status" to "pending", "method" to kind, "currency" to if (usd) "USD" else "IRT",
            "amount" to amount, "baseAmount" to base, "discountCode" to (d?.str("code") ?: ""), "discountKind" to (d?.str("kind") ?: ""),
            "discountValue" to (d?.long("value") ?: 0L), "discountApplied" to off, "planName" to plan.obj("names").str("en"),
            "trafficGB" to plan.int("trafficGB"), "days" to plan.int("durationDays"),
            "coin" to coin?.let { obj("id" to it["id"], "name" to it["name"], "network" to it["network"]) },
            "payAmount" to (coin?.let { "%.6f".format(java.util.Locale.US, amount / 100.0 / ((it["usdRate"] as? JsonPrimitive)?.doubleOrNull ?: 1.0)) } ?: ""),
            "payAddress" to (coin?.str("address") ?: ""),
            "payUrl" to if (kind !in setOf("wallet", "card", "crypto")) "$host/pay/$orderCode" else "",
            "cardNumber" to m.str("cardNumber"), "cardHolder" to m.str("cardHolder"), "cardBank" to bank,
            "payCardNumber" to m.str("cardNumber"), "payCardHolder" to m.str("cardHolder"), "payCardBank" to bank.str("en"),
            "expiresAt" to now + s.long("orderMinutes") * 60_000, "createdAt" to now,
        )
        orders[orderCode] = Order(a, json)
        return obj("order" to json)
    }

    private fun redeem(a: Account, code: String): JsonObject {
        val g = s.objs("giftCodes").firstOrNull { it.str("code").equals(code, ignoreCase = true) } ?: fail(404, "redeem_not_found")
        val key = g.str("code")
        when {
            g.bool("disabled") -> fail(400, "redeem_disabled")
            g.str("user").isNotEmpty() && g.str("user") != a.username -> fail(400, "redeem_not_yours")
            g.long("expiresAt") in 1 until System.currentTimeMillis() -> fail(400, "redeem_expired")
            key in a.redeemed -> fail(400, "redeem_used")
            (giftUses[key] ?: 0) >= g.int("uses") -> fail(400, "redeem_finished")
        }
        giftUses.merge(key, 1, Int::plus)
        a.redeemed += key
        a.wallet += g.long("amount")
        return obj("added" to g.long("amount"))
    }

    private fun subBody(id: String): String {
        val a = accounts.values.firstOrNull { it.subId == id } ?: fail(404, "not_found")
        return if (active(a)) s["sub"]!!.jsonArray.joinToString("\n") { it.jsonPrimitive.content } + "\n" else ""
    }

    private fun multipart(type: String, body: ByteArray): Map<String, String> {
        val boundary = type.substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) return emptyMap()
        // Parts are found by splitting on the boundary text and are read as strings, with each
        // part's own headers ignored. A repeated field name keeps only its last part, though RFC
        // 7578 lets several parts share a name.
        return String(body, Charsets.ISO_8859_1).split("--$boundary").mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            name to String(part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
        }.toMap()
    }

    private val placeholder: ByteArray by lazy {
        val image = BufferedImage(640, 200, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 640) for (y in 0 until 200) image.setRGB(x, y, 0x2F5D8A)
        ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }
}

/** TOTP (RFC 6238: SHA-1, 30 s, 6 digits) of a base32 secret at [step]. */
fun totp(secret: String, step: Long = System.currentTimeMillis() / 30_000): String {
    var acc = 0
    var bits = 0
    val key = ByteArrayOutputStream()
    // Letters are taken in either case, and any character outside the base32 alphabet, padding
    // included, is skipped; RFC 4648 has decoders reject such input. Bits short of a whole byte at
    // the end are dropped. Example: a 32-letter secret gives 160 bits, so 20 key bytes.
    for (c in secret.uppercase()) {
        val v = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(c).takeIf { it >= 0 } ?: continue
        acc = (acc shl 5) or v
        bits += 5
        if (bits >= 8) { bits -= 8; key.write((acc shr bits) and 0xFF) }
    }
    val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(key.toByteArray(), "HmacSHA1")) }
    val h = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array())
    val o = h[19].toInt() and 15
    return "%06d".format((ByteBuffer.wrap(h, o, 4).int and 0x7FFFFFFF) % 1_000_000)
}

/** A code of [secret] with one step of drift allowed. */
private fun totpOk(secret: String, code: String): Boolean {
    val step = System.currentTimeMillis() / 30_000
    // Any of the previous, current and next 30 s steps is accepted. A code stays usable for as
    // long as it matches, whereas RFC 6238 has a verifier refuse an OTP's second use after a
    // successful check.
    return (-1..1).any { totp(secret, step + it) == code }
}

fun main(args: Array<String>) {
    val server = StubServer(File(args.getOrNull(1) ?: "stubs/server/settings.json")).start(args.getOrNull(0)?.toInt() ?: 8480)
    println(server.host)
    Thread.currentThread().join()
}
