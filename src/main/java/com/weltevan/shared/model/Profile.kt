/*
 * Describes one listed connection profile: fixed fields plus a free-form JSON `data` object that
 * the helpers read by key. The display label, listing section and the trade and AI flags are
 * computed on each access from `kind`, `category`, `section` and those data keys.
 */
package com.weltevan.shared.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

@Serializable
data class Profile(
    val id: String = "",
    val kind: String = "",
    val name: String = "",
    val server: String = "",
    val port: Int = 0,
    val country: String = "",
    val location: String = "",
    val premium: Boolean = false,
    val platforms: List<String> = emptyList(),
    val data: JsonObject = JsonObject(emptyMap()),
    /** Listing category; "trade" marks trade profiles. */
    val category: String = "",
    /** Named section. Empty → auto rules in [inSection]. */
    val section: String = "",
    val notes: Map<String, String> = emptyMap(),
) {
    /**
     * Unlike the primary defaults, this sets `premium` to true and leaves location, category and
     * section blank.
     */
    constructor(
        id: String,
        kind: String,
        name: String,
        server: String,
        port: Int,
        country: String,
        platforms: List<String>,
        data: JsonObject,
    ) : this(id, kind, name, server, port, country, "", true, platforms, data, "", "", emptyMap())

    /**
     * Gives "" for a missing key or JSON null; a non-primitive value makes `jsonPrimitive` throw,
     * since nothing here catches it.
     */
    fun str(key: String): String = data[key]?.jsonPrimitive?.contentOrNull ?: ""
    fun bool(key: String): Boolean = data[key]?.jsonPrimitive?.booleanOrNull ?: false
    /**
     * Any failure, such as a non-array value, is caught and yields an empty list; null entries are
     * dropped.
     */
    fun list(key: String): List<String> = try {
        data[key]?.jsonArray?.mapNotNull { it.jsonPrimitive.contentOrNull }
    } catch (_: Throwable) { null } ?: emptyList()

    /**
     * For xray, a missing or unrecognised "protocol" falls through to "VLESS"; an unknown kind is
     * shown as the raw kind string.
     */
    val protocolLabel: String get() = when (kind) {
        "wiresock" -> "Wiresock"
        "xray" -> when (str("protocol")) {
            "vmess" -> "VMess"; "trojan" -> "Trojan"; "shadowsocks" -> "Shadowsocks"; else -> "VLESS"
        }
        "amneziawg" -> "AmneziaWG"
        "wireguard" -> "WireGuard"
        "openvpn" -> "OpenVPN"
        "ikev2" -> "IKEv2"
        "l2tp" -> "L2TP"
        "openconnect" -> "Cisco"
        "free" -> "MitzuCore"
        else -> kind
    }

    val isFree: Boolean get() = kind == "free"

    /**
     * The "group" flag counts only for xray profiles.
     */
    val isGroup: Boolean get() = kind == "xray" && bool("group")

    /** Listing section; falls back to trade/game/web when [section] is blank. */
    val inSection: String
        get() = section.ifBlank {
            // Trade wins over game, so a trade profile with game=true still lands in "trade".
            if (isTrade) "trade" else if (bool("game")) "game" else "web"
        }

    val isTrade: Boolean get() = category == "trade"

    /** Flagged "ai", or the data carries at least one valid aiApps badge. */
    val isAI: Boolean
        get() = bool("ai") || (try {
            // Entries that are not objects or lack an id are skipped, so [{"state":"x"}] gives
            // false unless "ai" is set.
            data["aiApps"]?.jsonArray?.mapNotNull { el ->
                val o = el as? JsonObject ?: return@mapNotNull null
                val id = o["id"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null
                AiAppBadge(id, o["state"]?.jsonPrimitive?.contentOrNull ?: "")
            }
        } catch (_: Throwable) { null } ?: emptyList()).isNotEmpty()
}
