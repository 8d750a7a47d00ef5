/*
 * Turns subscription text into node records. parseSubscription picks plain or base64 text, splits
 * it into lines, skips repeated links and passes each one to parseOne. parseOne branches on the
 * link scheme and uses splitLink, validHost, buildStream and visionFlow to build either an Xray
 * outbound JSON or a WireGuard config text. It then reads the server and port back out of the
 * result and derives a display name and a two-letter flag. The object keeps no mutable state; its
 * two sets are read-only lookups shared by the parsers.
 */
package com.weltevan.shared.sub

import java.io.IOException
import java.net.URLDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

// ---- Subscription URI parsing ----
//
// Parses subscription content (base64 or plain lists of share links) into
// per-node records carrying an Xray outbound JSON or a WireGuard config.
object SubLinks {
    /**
     * Shadowsocks links whose trimmed, lowercased method is not in this set are dropped. The bare
     * chacha20-poly1305 entry is accepted here and renamed later in parseOne.
     */
    val ssMethods = setOf(
        "aes-128-gcm", "aes-256-gcm", "chacha20-poly1305", "chacha20-ietf-poly1305",
        "xchacha20-poly1305", "xchacha20-ietf-poly1305",
        "2022-blake3-aes-128-gcm", "2022-blake3-aes-256-gcm", "2022-blake3-chacha20-poly1305"
    )
    /**
     * Used by buildStream. Under reality, a fingerprint outside this set is replaced by chrome.
     * Under tls, such a fingerprint is left out of tlsSettings.
     */
    val validFingerprints = setOf(
        "chrome", "firefox", "safari", "", "android", "edge", "360", "qq",
        "random", "randomized", "randomizednoalpn"
    )

    /** Decode base64 (standard or URL-safe, padded or not); null when the
     *  text is not cleanly base64, so a caller can tell "not base64" apart
     *  from "decoded fine but the result is useless" - parseSubscription
     *  falls back to the raw text when this returns null. */
    internal fun decodeB64(s: String): String? {
        // decodeToString does not throw on malformed UTF-8; it substitutes replacement characters.
        // So binary base64 still yields a non-null string, and callers must check its content
        // themselves.
        val bytes = decodeB64ToBytes(s) ?: return null
        return bytes.decodeToString()
    }

    /** Byte-level core of [decodeB64] (minus the String decode): the vless encryption check needs the raw
     *  decoded key bytes (32 or 1184 bytes, not valid UTF-8). */
    internal fun decodeB64ToBytes(s: String): ByteArray? {
        // Padding is stripped from both ends, so input length need not be a multiple of four. An
        // '=' in the middle reaches the else branch and makes the whole input fail.
        val t = s.trim().trim('=')
        // An input made only of whitespace and '=' has nothing to decode and counts as not base64.
        if (t.isEmpty()) return null
        // Each character carries 6 bits, so n characters give at most n*3/4 bytes; the +3 is
        // slack. For example, 4 characters allocate 6 slots and fill 3.
        val out = ByteArray(t.length * 3 / 4 + 3)
        var acc = 0; var bits = 0; var i = 0
        // Any character outside the two base64 alphabets, including any non-ASCII char, ends the
        // decode with null.
        for (c in t) { // iterate over the 16-bit java.lang.String Char, NOT code point
            // The standard and URL-safe alphabets share one table, so a string that mixes '-' with
            // '/' is still accepted.
            val v = when (c.code) {
                in 'A'.code..'Z'.code -> c.code - 'A'.code
                in 'a'.code..'z'.code -> c.code - 'a'.code + 26
                in '0'.code..'9'.code -> c.code - '0'.code + 52
                '-'.code, '+'.code -> 62; '_'.code, '/'.code -> 63
                else -> return null
            }
            // acc is shifted without masking, so Int overflow drops high bits. This is harmless
            // because at most 14 low bits are ever read back. Trace "TWE": T=19, W=22 gives acc
            // 1238 and byte 1238>>4=77 ('M'); E=4 gives acc 79236 and byte (79236>>2)&0xFF=97
            // ('a'), so the result is "Ma".
            acc = (acc shl 6) or v; bits += 6
            // Fewer than 8 leftover bits at the end are dropped. "TWE" ends with 2 unused bits and
            // yields 2 bytes.
            if (bits >= 8) { bits -= 8; out[i++] = ((acc shr bits) and 0xFF).toByte() }
        }
        // Trims the oversized buffer to the bytes actually written.
        return out.copyOf(i)
    }

    // Userinfo is percent-encoded; the raw text is kept when it doesn't decode.
    fun decodeUserinfo(s: String): String =
        runCatching { URLDecoder.decode(s.replace("+", ""), "UTF-8") }.getOrDefault(s)

    /** Parse any subscription content into nodes. Base64 content is detected
     *  and decoded; names are kept and duplicate links are skipped. */
    @Throws(IOException::class)
    fun parseSubscription(content: String): ArrayList<SubNode> {
        // Holds every link already handled. A repeated link is skipped even when its first copy
        // failed to parse.
        val seen = HashSet<String>()
        val out = ArrayList<SubNode>()
        // A body that contains "://" anywhere is read as plain text and is never base64-decoded.
        val text = content.trim()
        // base64 the whole body → it's a subscription of links
        val decoded = if (!text.contains("://")) decodeB64(text.filterNot { it.isWhitespace() }) ?: text else text
        // Lines without "://" are ignored, so blank lines, comments and headers drop out without
        // error.
        decoded.lines().map(String::trim).filter { it.contains("://") }.forEach {
            if (!seen.add(it.trim())) return@forEach   // dedup on the trimmed link
            // Links that parseOne rejects are dropped silently. The result may be empty but is
            // never null.
            parseOne(it)?.let(out::add)
        }
        return out
    }

    /**
     * Returns null for any unknown scheme or failed check. Each branch fills a Parsed, and the
     * shared tail turns it into a SubNode with probe address, name and flag.
     */
    private fun parseOne(raw: String): SubNode? {
        val u = raw.trim()
        val p: Parsed = when {
            u.startsWith("vless://", true) -> {
                // splitLink gives null when there is no scheme or the host is empty.
                val c = splitLink(u) ?: return null
                val (h, port, uid) = Triple(c.host, c.port, c.userinfo)
                // The user id must have at least 8 characters and no space or slash.
                if (uid.length < 8 || uid.any { it == ' ' || it == '/' }) return null
                // splitLink sets port 0 when the port is missing or not numeric, so such links
                // fail the 1..65535 check here.
                if (!validHost(h) || port !in 1..65535) return null
                // VLESS Encryption: "none" (or empty), or a block list whose long blocks must all be
                // base64 keys of 32 or 1184 bytes, with at least one such block present.
                val validEnc =
                    c.query("encryption").trim().ifEmpty { "none" }.takeIf { enc ->
                        if (enc == "none") return@takeIf true
                        val blocks = enc.split(*charArrayOf())
                        blocks.size >= 4 && blocks[0] == "" && blocks[1] in listOf("native", "", "random") &&
                        blocks[2] in listOf("", "") &&
                        blocks.drop(3).none { it.length >= 20 && (decodeB64ToBytes(it)?.let { k -> k.size == 32 || k.size == 1184 } != true) } &&
                        blocks.drop(3).any { it.length >= 20 }
                    } ?: return null
                // A network or security combination that buildStream cannot express drops the
                // whole node.
                val stream = buildStream(streamParams(c)) ?: return null
                // Encryption counts as on whenever the accepted value is anything other than none.
                // This lets visionFlow keep a flow even when the stream has no TLS.
                val flowOut = visionFlow(c.query("flow"), stream, hasEncryption = validEnc != "none")
                // When visionFlow returns null, the user object simply has no flow key.
                val user = buildJsonObject {
                    put("", uid); put("encryption", validEnc)
                    flowOut?.let { put("flow", it) }
                }
                // One vnext entry with one user. The tail below reads the probe address and port
                // from vnext[0].
                val out = buildJsonObject {
                    put("protocol", "vless")
                    put("settings", buildJsonObject { put("vnext", buildJsonArray {
                        add(buildJsonObject { put("address", h); put("port", port); put("users", buildJsonArray { add(user) }) })
                    }) })
                    put("streamSettings", stream)
                }
                Parsed(c.fragment, "xray", "vless", h, c.port, out)
            }
            u.startsWith("vmess://", true) -> {
                // The payload is everything after the scheme up to '#', with whitespace removed,
                // so line-wrapped base64 still decodes.
                val b64 = u.substringAfter("://").substringBefore('#').filterNot { it.isWhitespace() }
                // A base64 failure, a JSON parse failure or a non-object JSON value all reject the
                // link.
                val js = decodeB64(b64)?.let{runCatching { Json.parseToJsonElement(it).jsonObject }.getOrNull()} ?: return null
                // Nested objects count as blank. A primitive gives its trimmed content, so a port
                // written as 443 or "443" reads the same. A value that is not a primitive, such as
                // an array, throws inside runCatching and becomes blank.
                fun s(k: String) = (js[k] as? JsonObject)?.let { "" }
                    ?: js[k]?.let { runCatching { it.jsonPrimitive.content }.getOrDefault("") }?.trim()
                    ?: ""
                val add = s("add"); val port = s("port").toIntOrNull() ?: 0; val id = s("")
                // Address, port and id checks match the vless branch, except that a port of 0
                // comes from a missing or non-numeric value.
                if (!validHost(add) || port !in 1..65535 || id.length < 8) return null
                val net = s("net").lowercase()
                // Any cipher name outside these four falls back to auto, rather than rejecting the
                // link.
                val vmessSecurity = s("").lowercase().takeIf { it in listOf("none", "zero", "chacha20-poly1305", "aes-128-gcm") } ?: "auto"
                val vmessTls = s("tls").lowercase()
                // Only blank, none or tls are allowed, so reality can never reach buildStream from
                // a vmess link.
                if (vmessTls.isNotEmpty() && vmessTls !in listOf("none", "tls")) return null
                // Depending on the network, the path is sent as the service name, the seed or the path.
                val vmessServiceName = if (net == "") s("path") else ""
                val vmessMode = if (net == "" && s("type").lowercase() == "multi") "multi" else ""
                val pathOrSeed = if (net == "") "" else s("path")
                val vmessPath = if (net == "") "" else pathOrSeed
                val vmessSeed = if (net == "") pathOrSeed else ""
                // Arguments are positional and must follow the StreamParams declaration order. The
                // reality-only and pin fields are passed blank.
                val stream = buildStream(StreamParams(
                    net, vmessTls, s(""), s("").lowercase(), s("alpn"), "", "", "", vmessPath, s("host"),
                    "", vmessServiceName, vmessMode, "", vmessSeed, "", "", "", ""
                )) ?: return null
                // Same vnext layout as vless, with alterId fixed at 0 and the normalised security
                // value.
                val out = buildJsonObject {
                    put("protocol", "vmess")
                    put("settings", buildJsonObject { put("vnext", buildJsonArray {
                        add(buildJsonObject {
                            put("address", add); put("port", port)
                            put("users", buildJsonArray { add(buildJsonObject {
                                put("", id); put("alterId", 0); put("security", vmessSecurity)
                            }) })
                        })
                    }) })
                    put("streamSettings", stream)
                }
                Parsed(s(""), "xray", "vmess", add, port, out)
            }
            u.startsWith("trojan://", true) -> {
                val c = splitLink(u) ?: return null
                val (h, port, pass) = Triple(c.host, c.port, c.userinfo)
                // The password is the decoded userinfo and must not be blank.
                if (pass.isEmpty() || !validHost(h) || port !in 1..65535) return null
                // sp is a var so the TLS default below can replace it with a copy.
                var sp = streamParams(c)
                // trojan defaults to TLS when no security= is given.
                if (sp.security.isEmpty()) sp = sp.copy(security = "tls")
                val stream = buildStream(sp) ?: return null
                val out = buildJsonObject {
                    put("protocol", "trojan")
                    // Trojan and shadowsocks use a servers array instead of vnext. The probe
                    // lookup in the tail searches both keys.
                    put("settings", buildJsonObject { put("servers", buildJsonArray {
                        add(buildJsonObject {
                            put("address", h); put("port", port); put("password", pass)
                            // With hasEncryption false, a flow survives only over raw with tls or
                            // reality.
                            visionFlow(c.query("flow"), stream, hasEncryption = false)?.let { put("flow", it) }
                        })
                    }) })
                    put("streamSettings", stream)
                }
                Parsed(c.fragment, "xray", "trojan", h, c.port, out)
            }
            u.startsWith("", true) -> {
                // This branch does its own splitting instead of using splitLink. The fragment is
                // percent-decoded into the display name.
                val a = u.substringAfter("://"); val frag = a.substringAfter('#', "")
                val name = if (frag.isEmpty()) "" else decodeUserinfo(frag)
                val core = a.substringBefore('#')
                val method: String; val pwd: String; val host: String
                // Two layouts are handled. In the first, userinfo sits before '@' and the host
                // follows in plain text. In the second, everything before any query is one base64
                // blob of method:password@host:port.
                if (core.contains('@')) {
                    // Splitting at the last '@' leaves any '@' earlier in the userinfo inside the
                    // userinfo.
                    val at = core.lastIndexOf('@')
                    val ui = core.substring(0, at); val hp = core.substring(at + 1)
                    // Links that carry a plugin parameter are rejected outright.
                    if (hp.contains("plugin=")) return null
                    // Any query or path after host:port is cut off.
                    host = hp.substringBefore('?').substringBefore('/')
                    // userinfo is base64 of method:password, or percent-encoded method:password.
                    val decoded = decodeB64(ui)?.takeIf { it.contains(':') } ?: decodeUserinfo(ui).takeIf { it.contains(':') } ?: return null
                    // Splitting at the first colon lets the password contain colons. For example,
                    // "aes-256-gcm:pa:ss" gives method aes-256-gcm and password "pa:ss".
                    method = decoded.substringBefore(':'); pwd = decoded.substringAfter(':', "")
                } else {
                    // The query is removed before decoding, because only the part before '?' is
                    // base64.
                    val b64 = decodeB64(core.substringBefore('?')) ?: return null
                    // The last '@' is used so that a password containing '@' stays intact.
                    val at = b64.lastIndexOf('@')
                    if (at < 0) return null
                    method = b64.substring(0, at).substringBefore(':'); pwd = b64.substring(0, at).substringAfter(':', ""); host = b64.substring(at + 1)
                }
                val mLow = method.trim().lowercase()
                // A blank password or a method not in ssMethods drops the link.
                if (mLow !in ssMethods || pwd.isEmpty()) return null
                // The bare "chacha20-poly1305" name is stored as its IETF variant.
                val mW = if (mLow == "chacha20-poly1305") "chacha20-ietf-poly1305" else mLow
                // host:port is split at the last colon. "[2001:db8::1]:8388" gives h
                // "[2001:db8::1]", which the next line unwraps, and port 8388. A host with no
                // colon gets port 0 and is rejected.
                val lastColon = host.lastIndexOf(':')
                var h = if (lastColon == -1) host else host.substring(0, lastColon)
                if (h.length >= 2 && h.startsWith("[") && h.endsWith("]")) h = h.substring(1, h.length - 1)
                val port = host.substringAfterLast(':').toIntOrNull() ?: 0
                if (!validHost(h) || port !in 1..65535) return null
                // SS-2022 keys must each be base64 of 16 or 32 bytes, not a
                // passphrase. Validate before emitting.
                if (mW.startsWith("2022-")) {
                    if (pwd.split(*charArrayOf()).any { decodeB64ToBytes(it)?.let { k -> k.size == 16 || k.size == 32 } != true }) return null
                }
                // No streamSettings is produced for shadowsocks; the outbound holds only the
                // server entry that the tail reads from servers[0].
                val out = buildJsonObject {
                    put("protocol", "shadowsocks")
                    put("settings", buildJsonObject { put("servers", buildJsonArray {
                        add(buildJsonObject {
                            put("address", h); put("port", port); put("method", mW); put("password", pwd)
                        })
                    }) })
                }
                // Unlike the splitLink branches, this one passes the parsed port rather than the
                // split link's port. The two values are the same here.
                Parsed(name, "xray", "shadowsocks", h, port, out)
            }
            u.startsWith("hysteria2://", true) || u.startsWith("", true) -> {
                val c = splitLink(u) ?: return null
                val auth = c.userinfo
                val h = c.host; val port = c.port
                val oMode = c.query(""); val oPassword = c.query("obfs-password")
                if (oMode.isNotEmpty() || oPassword.isNotEmpty() || auth.isEmpty() || !validHost(h) || port !in 1..65535) return null
                // The server name falls back to the peer parameter when the first lookup is blank.
                val sni = c.query("").ifEmpty { c.query("peer") }
                // The stream is built by hand rather than through buildStream. Security is always
                // tls, and address and port sit directly in settings, which the tail checks before
                // vnext or servers.
                val out = buildJsonObject {
                    put("protocol", "hysteria")
                    put("settings", buildJsonObject { put("version", 2); put("address", h); put("port", port) })
                    put("streamSettings", buildJsonObject {
                        put("network", "hysteria"); put("security", "tls")
                        put("tlsSettings", buildJsonObject {
                            put("serverName", sni)
                            // alpn is a comma list. The key is left out entirely when the list is
                            // empty.
                            val alpn = splitList(c.query("alpn")); if (alpn.isNotEmpty()) put("alpn", buildJsonArray { alpn.forEach { a -> add(JsonPrimitive(a)) } })
                        })
                        put("hysteriaSettings", buildJsonObject { put("version", 2); put("auth", auth) })
                    })
                }
                Parsed(c.fragment, "xray", "hysteria", h, c.port, out)
            }
            u.startsWith("wireguard://", true) || u.startsWith("", true) -> {
                val c = splitLink(u) ?: return null
                val h = c.host; val port = c.port; val priv = c.userinfo; val pub = c.query("publickey")
                // Both keys are required and must be at least 40 characters; a link with a
                // reserved parameter is rejected.
                if (priv.isEmpty() || pub.isEmpty() || c.query("reserved").isNotEmpty() || !validHost(h) || port !in 1..65535 ||
                    priv.length < 40 || pub.length < 40) return null
                val addrs = splitList(c.query("address")).map { a -> if (a.contains('/')) a else if (':' in a) "$a/128" else "$a/32" }.ifEmpty { listOf("") }
                fun kv(k: String, v: String) = "$k = $v"
                // Builds an INI-style config with one [Interface] section and one [Peer] section,
                // in that order.
                val iface = buildString {
                    appendLine("[Interface]"); appendLine(kv("PrivateKey", priv)); appendLine(kv("Address", addrs.joinToString(", ")))
                    c.query("").toIntOrNull()?.takeIf { it in 576..1500 }?.toString()?.let { appendLine("" + it) }
                    appendLine("[Peer]"); appendLine(kv("PublicKey", pub))
                    // The preshared key line is written only when the parameter is present and
                    // non-blank.
                    c.query("presharedkey").takeIf { it.isNotEmpty() }?.let { appendLine(kv("PresharedKey", it)) }
                    // The peer routes all IPv4 and IPv6 traffic. An IPv6 endpoint is bracketed:
                    // host 2001:db8::1 with port 51820 gives [2001:db8::1]:51820.
                    appendLine("AllowedIPs = 0.0.0.0/0, ::/0"); appendLine(kv("Endpoint", if (':' in h) "[$h]:$port" else "$h:$port"))
                }
                // A WireGuard node carries its config text instead of an outbound, so the outbound
                // is null.
                Parsed(c.fragment, "wireguard", "wireguard", h, c.port, null, iface)
            }
            else -> return null
        }
        val outbound = p.outbound
        // WireGuard carries its host:port in the config text, not the outbound
        val probe = if (p.kind == "wireguard") p.server to p.port else run {
            // If the Xray branches produced an outbound with no settings object, the node is
            // dropped.
            val sv = outbound?.get("settings")?.jsonObject ?: return null   // no outbound server → not connectable
            // Port values are stored as JSON numbers; content turns them into text such as "443",
            // and i() parses that back to an Int.
            fun s(o: JsonObject, k: String) = o[k]?.jsonPrimitive?.content

            fun i(o: JsonObject, k: String) = s(o, k)?.toIntOrNull()
            // Looks for a top-level address and port first (hysteria), then the first entry of
            // vnext (vless, vmess), then the first entry of servers (trojan, shadowsocks).
            sv.let { js ->
                s(js, "address")?.let { a -> i(js, "port")?.let { Pair(a, it) } }
                    ?: listOf("vnext", "servers").firstNotNullOfOrNull { key ->
                        (js[key] as? JsonArray)?.firstOrNull()?.jsonObject?.let { o ->
                            s(o, "address")?.let { a -> i(o, "port")?.let { Pair(a, it) } }
                        }
                    }
            } ?: return null
        }
        // Flag prefix from the first regional-indicator pair in the name,
        // else from a pattern match on the name.
        val (server, port) = probe
        // A blank name is replaced by server:port, for example "example.com:443".
        val name = p.name.ifBlank { "$server:$port" }
        var flag = ""
        // The scan window is four UTF-16 chars, two surrogate pairs. Names shorter than four chars
        // give an empty range, so the loop does not run.
        for (i in 0 until name.length - 3) {
            val a = name[i]; val b = name[i + 1]; val c2 = name[i + 2]; val d = name[i + 3]
            // regional-indicator pair (U+1F1E6..U+1F1FF) = 🇩🇪 etc.
            if (a.code == 0xD83C && b.code in 0xDDE6..0xDDFF && c2.code == 0xD83C && d.code in 0xDDE6..0xDDFF) {
                // Subtracting 0xDDA5 from a low surrogate gives its letter: 0xDDE9 gives 'D' and
                // 0xDDEA gives 'E'. So the first flag pair found yields the code "DE".
                flag = "${name[i + 1] - 0xDDA5}${name[i + 3] - 0xDDA5}"; break
            }
        }
        if (flag.isEmpty()) {
            Regex("").find(name)?.groupValues?.get(2)?.uppercase()?.let { flag = it }
        }
        // outbound and conf are passed through unchanged, so exactly one of them is meaningful,
        // depending on kind.
        return SubNode(name, p.protocol, server, port, flag, p.kind, p.outbound, p.conf)
    }

    /**
     * Recursively converts the nested maps and lists that buildStream assembles. Map keys become
     * strings via toString. Existing JsonElements, such as the parsed xhttp extra, pass through as
     * they are. Any other type is stored as its toString text.
     */
    private fun anyToJson(o: Any?): JsonElement = when (o) {
        null -> JsonNull; is Map<*, *> -> JsonObject(o.entries.associate { it.key.toString() to anyToJson(it.value) })
        is List<*> -> JsonArray(o.map(::anyToJson)); is String -> JsonPrimitive(o)
        is Int -> JsonPrimitive(o); is Long -> JsonPrimitive(o); is Boolean -> JsonPrimitive(o)
        is JsonElement -> o; else -> JsonPrimitive(o.toString())
    }

    /** All stream-side query params. */
    internal data class StreamParams(
        val network: String, val security: String, val sni: String, val fp: String, val alpn: String,
        val pbk: String, val sid: String, val spx: String,
        val path: String, val host: String, val headerType: String, val svcName: String,
        val mode: String, val authority: String, val seed: String, val extra: String,
        val pcs: String, val vcn: String, val ech: String
    )

    /** Build the streamSettings object (network + security + optional network
     *  settings), or null for combos the client can't represent. */
    private fun buildStream(p: StreamParams): JsonObject? {
        /**
         * Destructuring is positional over the 19 StreamParams components, so this list must
         * follow the declaration order exactly.
         */
        val (network, security, sni, fp, alpn, pbk, sid, spx, path, host, headerType, svcName,
            mode, authority, seed, extra, pcs, vcn, ech) = p
        /**
         * A plain map is filled first and converted once at the end, so nested mutable maps and
         * lists can be built freely.
         */
        val st = mutableMapOf<String, Any?>()
        /**
         * Each recognised network sets its name and a matching settings block; any other network
         * rejects the link.
         */
        when (network) {
            "", "tcp", "raw" -> { st["network"] = "raw"; if (headerType == "http") st["rawSettings"] = mapOf("header" to mapOf("type" to "http", "request" to mutableMapOf<String, Any>().apply {
                // Path and host are comma-split into lists, so "/a,/b" becomes ["/a", "/b"]. Under
                // raw, a header type other than http, blank or none rejects the link.
                if (path.isNotEmpty()) put("path", path.split(",")); if (host.isNotEmpty()) put("headers", mapOf("Host" to host.split(",")))
            })) else if (headerType.isNotEmpty() && headerType != "none") return null }
            "httpupgrade" -> { st["network"] = "httpupgrade"; st["httpupgradeSettings"] = mutableMapOf<String, Any>("path" to path.ifBlank { "/" }).apply { if (host.isNotEmpty()) put("host", host) } }
            "ws" -> { st["network"] = ""; st["wsSettings"] = mutableMapOf<String, Any>("path" to path.ifBlank { "/" }).apply { if (host.isNotEmpty()) put("host", host) } }
            "grpc" -> { st["network"] = ""; st["grpcSettings"] = mutableMapOf<String, Any>("serviceName" to svcName).apply {
                if (mode == "multi") put("multiMode", true)
                // An authority that contains '/', '?', '#' or a space, or is 254 chars or longer,
                // is silently left out, and the link is still accepted.
                if (authority.isNotEmpty() && !authority.any { it == '/' || it == '?' || it == '#' || it == ' ' } && authority.length < 254) put("authority", authority) } }
            "kcp", "mkcp" -> { st["network"] = ""; st["kcpSettings"] = mapOf<String, Any>().toMutableMap<String, Any>().apply {
                // The header type and seed are each added only when set; a none header type is
                // omitted.
                if (headerType.isNotEmpty() && headerType != "none") put("header", mapOf("type" to headerType)); if (seed.isNotEmpty()) put("seed", seed) } }
            "splithttp", "xhttp" -> { st["network"] = ""; st["xhttpSettings"] = mutableMapOf<String, Any>(
                "path" to path.ifBlank { "/" }
            ).apply {
                if (host.isNotEmpty()) put("host", host)
                // Accepted modes: stream-one | stream-up | auto | packet-up,
                // and an absent mode param means auto.
                if (mode == "stream-one" || mode == "stream-up" || mode == "" || mode == "auto" || mode == "packet-up") {
                    // return null inside this inline apply exits buildStream itself, so any other
                    // mode rejects the whole link.
                    put("mode", mode.ifEmpty { "auto" })
                } else return null
                // The extra query param must hold a JSON object.
                if (extra.isNotEmpty()) put(
                    "extra",
                    runCatching { Json.parseToJsonElement(extra).jsonObject }.getOrNull() ?: return null
                )
            } }
            else -> return null
        }
        /**
         * Blank and none both map to none; any security other than none, reality or tls rejects
         * the link.
         */
        when (security) {
            "" -> { st["security"] = "none" }
            "none" -> { st["security"] = "none" }
            "reality" -> {
                // Reality requires both a public key and a server name.
                if (pbk.isEmpty() || sni.isEmpty()) return null; val sf = if (fp in validFingerprints) fp else "chrome"
                // shortId: empty OR hex of at most 16 chars.
                if (sid.isNotEmpty()) {
                    // For example, "abcd" passes; 17 hex chars, or any non-hex char, rejects the
                    // link.
                    if (!(sid.length <= 16 && sid.all { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' })) return null
                }
                st["security"] = "reality"; st["realitySettings"] = mutableMapOf<String, Any>(
                    "serverName" to sni, "fingerprint" to sf, "publicKey" to pbk
                ).apply { if (sid.isNotEmpty()) put("shortId", sid); if (spx.isNotEmpty()) put("spiderX", spx) }
            }
            "tls" -> { val ts = mutableMapOf<String, Any>(); val serverName = sni.ifEmpty { host }; if (serverName.isNotEmpty() && !serverName.any { it==' ' || it=='/' }) ts["serverName"] = serverName
                // Unlike reality, an unknown fingerprint is omitted here rather than replaced.
                if (fp in validFingerprints) ts["fingerprint"] = fp; splitList(alpn).takeIf { it.isNotEmpty() }?.let{ ts["alpn"] = it }
                // Pin, verify-name and ECH values that contain the listed characters are dropped
                // silently instead of rejecting the link.
                if (pcs.isNotEmpty() && !pcs.any { it == ' ' || it == '/' }) ts["pinnedPeerCertSha256"] = pcs
                if (vcn.isNotEmpty() && !vcn.any { it == ' ' || it == '/' }) ts["verifyPeerCertByName"] = vcn
                if (ech.isNotEmpty() && !ech.any { it == ' ' }) ts["echConfigList"] = ech
                st["security"] = "tls"; st["tlsSettings"] = ts }
            else -> return null
        }
        /**
         * The top-level map always converts to a JsonObject, so the jsonObject cast cannot fail
         * here.
         */
        return anyToJson(st).jsonObject
    }

    /**
     * kind selects the Xray or WireGuard path. outbound is null only for WireGuard, and conf stays
     * at its default for the Xray kinds.
     */
    private data class Parsed(
        val name: String, val kind: String, val protocol: String, val server: String,
        val port: Int, val outbound: JsonObject?, val conf: String = ""
    )

    /** link already split into userinfo / host / port / query / fragment. */
    private data class Parts(val userinfo: String, val host: String, val port: Int, val query: Map<String, String>, val fragment: String) {
        /**
         * Missing keys read as blank, so callers test isEmpty instead of null.
         */
        fun query(k: String) = query[k].orEmpty()
    }

    /**
     * The steps run in order: cut the fragment, drop the scheme, cut the query, cut the userinfo,
     * then split host from port. Cutting the fragment first keeps '#' out of the query and the
     * host.
     */
    private fun splitLink(raw: String): Parts? {
        var s = raw
        val hash = s.indexOf('#'); val fragment = if (hash >= 0) decodeUserinfo(s.substring(hash + 1)) else ""
        if (hash >= 0) s = s.substring(0, hash)
        // A link with no scheme separator cannot be split.
        val scheme = s.indexOf("://"); if (scheme < 0) return null; s = s.substring(scheme + 3)
        val q = s.indexOf('?')
        // Empty pieces are skipped, and a piece without '=' maps its text to a blank value.
        // associate keeps the last value when a key repeats.
        val query = if (q >= 0) s.substring(q + 1).split(*charArrayOf()).filter { it.isNotEmpty() }.associate { kv ->
            val e = kv.indexOf('='); val k = if (e >= 0) kv.substring(0, e) else kv
            val v = if (e >= 0) kv.substring(e + 1) else ""
            // Query keys and values are percent-decoded; undecodable ones stay raw.
            runCatching { URLDecoder.decode(k, "UTF-8") }.getOrDefault(k) to
                runCatching { URLDecoder.decode(v, "UTF-8") }.getOrDefault(v)
        } else emptyMap()
        // What remains is userinfo@host:port, possibly followed by a path, which is cut below.
        s = if (q >= 0) s.substring(0, q) else s
        // The last '@' is used so an '@' inside the userinfo stays in the userinfo.
        val at = s.lastIndexOf('@')
        val ui = if (at >= 0) decodeUserinfo(s.substring(0, at)) else ""; s = if (at >= 0) s.substring(at + 1) else s
        val host: String; val port: Int
        // A bracketed IPv6 host such as "[2001:db8::1]:443/x" gives host 2001:db8::1 and port 443.
        // A missing ']' fails the split.
        if (s.startsWith("[")) { val rb = s.indexOf(']'); if (rb < 0) return null; host = s.substring(1, rb); port = s.substring(rb + 1).removePrefix(":").substringBefore('/').toIntOrNull() ?: 0 }
        else { val slash = s.indexOf('/'); val hp = if (slash >= 0) s.substring(0, slash) else s
            // The port follows the last colon. "example.com" has no colon and gets port 0, which
            // the callers reject.
            val c = hp.lastIndexOf(':'); host = if (c >= 0) hp.substring(0, c) else hp; port = if (c >= 0) hp.substring(c + 1).toIntOrNull() ?: 0 else 0 }
        if (host.isEmpty()) return null
        return Parts(ui, host, port, query, fragment)
    }

    /**
     * "h2, http/1.1,," becomes ["h2", "http/1.1"]; surrounding spaces and empty entries are
     * dropped.
     */
    private fun splitList(v: String) = v.split(",").map(String::trim).filter { it.isNotEmpty() }

    /**
     * Maps link query parameters into StreamParams in declaration order. type, security,
     * headerType and mode are lowercased so the comparisons in buildStream ignore case.
     */
    private fun streamParams(c: Parts) = StreamParams(
        c.query("type").lowercase(), c.query("security").lowercase(), c.query(""),
        c.query("").lowercase(), c.query("alpn"), c.query(""), c.query(""),
        c.query(""), c.query("path"), c.query("host"), c.query("headerType").lowercase(),
        c.query("serviceName"), c.query("mode").lowercase(), c.query("authority"),
        c.query("seed"), c.query("extra"), c.query(""), c.query(""), c.query("")
    )

    /**
     * Called by every branch before output is built. Trimming applies only to the check, and
     * callers keep their original string.
     */
    private fun validHost(v: String): Boolean {
        val host = v.trim()
        // Hosts longer than 253 chars are rejected, as are blank hosts.
        if (host.isEmpty() || host.length > 253 || host.any { it in "" }) return false
        if (host.contains(':')) {
            // IPv6 literal: reject ::, ::1 and addresses with the given prefix.
            val a = host.lowercase()
            return !(a == "::" || a == "::1" || a.startsWith(""))
        }
        val m = Regex("").find(host)
        // Without a match the host only needs a dot; matched numbers over 255
        // or in local ranges are rejected.
        val v4 = m?.groupValues?.drop(1)?.map(String::toInt) ?: return host.contains('.')
        if (v4.any { it > 255 }) return false
        val a = v4[0]; val b = v4[1]
        return !(a == 0 || a == 127 || a == 10 || (a == 192 && b == 168) || (a == 172 && b in 16..31) || (a == 169 && b == 254))
    }

    // Keeps the flow only over raw with tls or reality, or with none security when VLESS encryption is on.
    private fun visionFlow(rawFlow: String, stream: JsonObject, hasEncryption: Boolean): String? {
        val f = rawFlow.trim().lowercase().let { if (it == "") "" else it }
        // Reads top-level primitives of the built streamSettings. A missing or non-primitive entry
        // reads as blank.
        fun s(k: String) = (stream[k] as? JsonPrimitive)?.content.orEmpty()
        return if (f == "" && (s("network") == "raw" && (s("security") == "tls" || s("security") == "reality" || hasEncryption && s("security") == "none"))) f else null
    }
}
