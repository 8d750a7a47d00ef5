/*
 * Formats byte sizes, timestamps, country names and digits for display, and measures TCP connect
 * latency. Among the formatting functions, only ago reads the clock, and it hands anything a week
 * or older to date. tcpPing runs on the IO dispatcher, and bestTcpPing calls it twice in sequence.
 * query builds a standalone single-question DNS request.
 */
package com.weltevan.shared.util

import com.weltevan.shared.i18n.Lang
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.Inet4Address
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Fmt {
    fun bytes(n: Long): String {
        if (n < 1024) return "$n B"
        val units = listOf("KB", "MB", "GB", "TB")
        // Values from 1024 up are divided until below 1024 or TB is reached. For example, 1536
        // gives "1.5 KB", and 150000 gives 146.48, which prints as "146 KB" because values of 100
        // or more drop the decimal.
        var v = n.toDouble() / 1024
        var i = 0
        while (v >= 1024 && i < units.size - 1) { v /= 1024; i++ }
        return if (v >= 100) "%.0f %s".format(v, units[i]) else "%.1f %s".format(v, units[i])
    }

    fun date(ms: Long, lang: Lang): String {
        // Non-positive timestamps count as unset and show as a dash.
        if (ms <= 0) return "—"
        return SimpleDateFormat("yyyy-MM-dd", lang.locale).format(Date(ms))
    }

    fun ago(ms: Long, lang: Lang): String {
        val now = System.currentTimeMillis()
        if (ms <= 0) return "—"
        val d = now - ms
        // Future timestamps clamp to zero age, so they print as a time of day.
        val a = if (d >= 0) d else 0
        return when {
            // Under 24 hours shows only the time, and under 7 days adds the weekday.
            a < 86_400_000 -> SimpleDateFormat("HH:mm", lang.locale).format(Date(ms))
            a < 604_800_000 -> SimpleDateFormat("EEE HH:mm", lang.locale).format(Date(ms))
            else -> date(ms, lang)
        }
    }

    fun countryName(code: String, lang: Lang, fallback: String): String {
        val c = code.trim().uppercase(Locale.ROOT)
        // Codes that are not two letters skip the lookup and return the fallback, or the trimmed
        // uppercased code if the fallback is blank.
        if (c.length != 2) return fallback.ifBlank { c }
        val disp = runCatching { Locale("", c).getDisplayCountry(lang.locale) }.getOrDefault("")
        // A display name equal to the code means no name was found, so it is rejected.
        if (disp.isNotBlank() && !disp.equals(c, ignoreCase = true)) return disp
        return fallback.ifBlank { runCatching { Locale("", c).getDisplayCountry(Locale.ENGLISH) }.getOrDefault(c) }
    }

    // Replaces ASCII digits with the language's native digits: Extended Arabic-Indic for
    // languages 1-3, Arabic-Indic for language 5, unchanged for the rest.
    fun digits(s: String, lang: Lang): String {
        val base = when (lang.ordinal) {
            1, 2, 3 -> 0x6F0
            5 -> 0x0660
            else -> return s
        }
        buildString(s.length) {
            for (ch in s) {
                val c = ch.code
                if (c in 0x30..0x39) append((c - 0x30 + base).toChar()) else append(ch)
            }
        }.let { return it }
    }

    // DNS query for the A record of www.google.com with the given transaction id.
    fun query(id: Int): ByteArray {
        val o = java.io.ByteArrayOutputStream()
        o.write(id ushr 8); o.write(id and 0xFF)   // ID
        o.write(1); o.write(0)                     // RD flag
        o.write(0); o.write(1)                     // QDCOUNT
        repeat(6) { o.write(0) }                   // AN/NS/AR counts
        for (lbl in "www.google.com".split('.')) { o.write(lbl.length); o.write(lbl.toByteArray()) }
        o.write(0)                                 // root
        o.write(0); o.write(1)                     // QTYPE A
        o.write(0); o.write(1)                     // QCLASS IN
        return o.toByteArray()
    }

    suspend fun tcpPing(host: String, port: Int, isIp: Boolean): Int? = withContext(Dispatchers.IO) {
        fun attempt(): Int? {
            // A resolution failure returns null at once, and for hostnames only the first IPv4
            // address is used.
            val addr = try { if (isIp) InetAddress.getByName(host) else InetAddress.getAllByName(host).firstOrNull { it is Inet4Address } ?: return null } catch (e: Exception) { return null }
            val target = InetSocketAddress(addr, port)
            // Time only connect(); address resolution above is excluded.
            repeat(2) {
                val t0 = System.nanoTime()
                // The first successful connect returns elapsed milliseconds. An error or 4-second
                // timeout moves on to the second try, and two failures give null.
                try { Socket().use { s -> s.soTimeout = 4000; s.connect(target, 4000); return ((System.nanoTime() - t0) / 1_000_000L).toInt() } } catch (e: Exception) {}
            }
            return null
        }
        attempt()
    }

    // Two pings; returns the faster round-trip time.
    suspend fun bestTcpPing(host: String, port: Int, isIp: Boolean): Int? {
        // If the first ping fails, no second ping is made.
        val a = tcpPing(host, port, isIp) ?: return null
        return listOfNotNull(a, tcpPing(host, port, isIp)).min()
    }
}
