package com.weltevan.shared.model

import kotlinx.serialization.Serializable

/** Reply of POST /wallet/redeem: the toman amount the code added to the wallet. */
@Serializable
data class RedeemReply(val added: Long = 0)

/** Reply of POST /notices/read: the notices still unread. */
@Serializable
data class UnreadReply(val unread: Int = 0)

/** One entry of a profile's "aiApps" list: an AI service and its state on that server. */
data class AiAppBadge(val id: String, val state: String)

/** Public resolvers offered when the config names none. */
val DefaultDnsPresets = listOf(
    DnsPreset("cloudflare", mapOf("en" to "Cloudflare"), "1.1.1.1", "1.0.0.1"),
    DnsPreset("google", mapOf("en" to "Google"), "8.8.8.8", "8.8.4.4"),
    DnsPreset("quad9", mapOf("en" to "Quad9"), "9.9.9.9", "149.112.112.112"),
)

/** The text for language [code], else the English one, else any non-blank one, else "". */
fun localized(map: Map<String, String>?, code: String): String {
    if (map.isNullOrEmpty()) return ""
    return map[code]?.takeIf { it.isNotBlank() }
        ?: map["en"]?.takeIf { it.isNotBlank() }
        ?: map.values.firstOrNull { it.isNotBlank() }
        ?: ""
}

@JvmName("localizedIn")
fun Map<String, String>?.localized(code: String): String = localized(this, code)

private val protocolLabels = Regex(
    "\\b(VLESS|VMess|Trojan|Shadowsocks|Wiresock|AmneziaWG|WireGuard|OpenVPN|IKEv2|L2TP|Cisco|Reality|TLS|WS|gRPC|TCP|UDP)\\b",
    RegexOption.IGNORE_CASE,
)

/** A profile name without its protocol words, for configs that hide protocols. */
fun stripProtocolLabel(name: String): String {
    val stripped = name.replace(protocolLabels, " ")
        .replace(Regex("[\\s|·•/()\\[\\]-]+"), " ").trim()
    return stripped.ifBlank { name }
}
