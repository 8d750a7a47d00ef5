/*
 * Reads each setting straight from SharedPreferences on every access, keeping no in-memory copy,
 * and writes through KvStore.put, where a null value removes the key. Booleans are stored as
 * "true"/"false" text and lists as delimited text. Each cached subscription is kept as a body plus
 * a fetch time, under keys built from subKey.
 */
package com.weltevan.shared.data

import android.content.SharedPreferences
import com.weltevan.shared.i18n.Lang

/** The app's string key-value store over Android's SharedPreferences; a null value removes the key. */
class KvStore(val kv: SharedPreferences) {
    fun value(key: String): String? = kv.getString(key, null)

    fun getString(key: String, default: String?): String? = kv.getString(key, default)

    fun put(key: String, value: String?) {
        // Each put is its own edit, applied to disk asynchronously.
        kv.edit().apply { if (value == null) remove(key) else putString(key, value) }.apply()
    }
}

/** Typed settings over the kv store. Lists are kept one item a line (split apps: comma-separated). */
class Prefs(val kv: KvStore) {
    val language: Lang? get() = kv.value("lang")?.let { code -> Lang.entries.firstOrNull { it.code == code } }
    val token: String? get() = kv.value("token")

    var subUrls: List<String>
        get() = lines("sub.urls")
        set(value) = kv.put("sub.urls", value.joinToString("\n"))
    val subDisabled: Set<String> get() = lines("sub.disabled").toSet()
    val subCollapsed: Set<String> get() = lines("sub.collapsed").toSet()
    val apiHosts: List<String> get() = lines("api.hosts")
    val splitBypass: List<String> get() = lines("split.bypass")
    /**
     * Items are not trimmed here, and empty ones are dropped: "a,,b" yields [a, b].
     */
    val splitApps: List<String> get() = (kv.value("split.apps") ?: "").split(',').filter { it.isNotBlank() }
    var autoConnect: Boolean
        get() = bool("autoConnect", false)
        set(value) = setBool("autoConnect", value)

    /**
     * Only the exact lowercase text "true" or "false" parses. Any other text, or a missing key,
     * falls back to default.
     */
    fun bool(key: String, default: Boolean): Boolean = kv.value(key)?.toBooleanStrictOrNull() ?: default

    fun setBool(key: String, value: Boolean) = kv.put(key, value.toString())

    fun getString(key: String): String? = kv.value(key)

    fun setString(key: String, value: String?) = kv.put(key, value)

    /** The last fetched body of subscription [url], or null. */
    fun cachedSub(url: String): String? = kv.value("sub.body." + subKey(url))

    fun cacheSub(at: Long, url: String, body: String) {
        kv.put("sub.body." + subKey(url), body)
        kv.put("sub.at." + subKey(url), at.toString())
    }

    companion object {
        /**
         * Hex of the URL's hashCode with its sign kept, so a hash of -255 gives "-ff".
         */
        fun subKey(url: String): String = url.hashCode().toString(16)
    }

    /**
     * Lines are trimmed and blank ones dropped, so "a\n \nb " reads back as [a, b].
     */
    private fun lines(key: String): List<String> =
        (kv.value(key) ?: "").split('\n').map { it.trim() }.filter { it.isNotEmpty() }
}
