package com.weltevan.shared.sub

// ── URL plumbing ─────────────────────────────────────────────────────

/** Components of `scheme://userinfo@host:port?query#fragment`. */
class Parts(
    val userinfo: String,
    val host: String?,
    val port: Int,
    val rawQuery: Map<String, String>,
    val fragment: String,
) {
    /** Trimmed value of the query parameter [key], matched case-insensitively; empty if absent. */
    fun query(key: String): String =
        rawQuery.entries.firstOrNull { it.key.equals(key, ignoreCase = true) }?.value?.trim().orEmpty()
}
