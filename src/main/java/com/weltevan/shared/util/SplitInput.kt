/*
 * Validates a dotted IPv4 address with an optional CIDR prefix, rejecting octets above 255 or
 * prefixes above 32.
 */
package com.weltevan.shared.util

import kotlin.text.Regex

object SplitInput {
    private val ipv4 = Regex("^(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})(/(\\d{1,2}))?$")

    fun ipv4(input: String): String? {
        val m = ipv4.matchEntire(input) ?: return null
        val octs = (1..4).map { m.groupValues[it].toInt() }
        if (octs.any { it > 255 }) return null
        val prefix = m.groupValues[6].takeIf { it.isNotEmpty() }?.toInt()
        if (prefix != null && prefix !in 0..32) return null
        return octs.joinToString(".") + (prefix?.let { "/$it" } ?: "")
    }
}
