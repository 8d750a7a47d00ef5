package com.weltevan.shared.util

import java.util.Locale

/**
 * The capture stops at whitespace, '?' or '#', so query and fragment are never part of the name.
 */
private val telegramWebRe = Regex("""(?i)^https?://(?:www\.)?(?:t\.me|telegram\.me|telegram\.dog)/([^\s?#]+)""")
private val telegramNameRe = Regex("[A-Za-z0-9_]{1,64}")
private val inviteHashRe = Regex("[A-Za-z0-9_-]{1,128}")
private val telegramReserved = setOf("s", "c", "addstickers", "joinchat", "share", "proxy", "socks", "setlanguage", "iv")

/** Returns "@name" for a t.me / telegram.me / telegram.dog link to a username, or "" for
 *  invite links, reserved paths and unrecognised values. */
fun telegramHandle(telegramId: String): String {
    val v = telegramId.trim()
    val web = telegramWebRe.find(v)
    val raw = if (web != null) {
        // Only the first path segment counts: "t.me/name/123" yields "name".
        web.groupValues[1].substringBefore('/').trim('/')
    } else {
        return ""  // not a t.me link
    }
    if (raw.isEmpty() || raw.startsWith("+")) return ""
    // Exclude shortcut/reserved paths and invite hashes, keep username-valid names only
    if (raw.lowercase(Locale.ROOT) in telegramReserved) return ""
    // The whole name must match; hyphens, dots and names over 64 characters are rejected.
    if (!telegramNameRe.matches(raw)) return ""
    return "@$raw"
}
