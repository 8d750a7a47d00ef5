package com.weltevan.shared

import com.weltevan.shared.model.Profile
import com.weltevan.shared.util.Fmt
import com.weltevan.shared.util.Net
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Polls the API every 6 s (15 s for card payments) while the order page
 * is shown and the order is in the "waiting" state.
 *
 * The loop stops as soon as [scope] goes inactive.
 */
internal suspend fun AppState.pollOrder(scope: CoroutineScope) {
    while (scope.isActive && page == Page.ORDER) {
        // Also stops when the order is gone or no longer waiting.
        val current = order ?: break
        if (!current.waiting) break
        val ms = if (current.method == "card") 15_000L else 6_000L
        // The wait comes first, so the first refresh runs only after a full interval.
        delay(ms)
        refreshOrderNow()
    }
}

/**
 * Best TCP ping to the profile's server, using its "server" field when
 * the server is blank.
 */
private suspend fun bestPing(p: Profile): Int? {
    val host = p.server.ifBlank { p.str("server") }
    return Net.tcpPing(host, p.port)
}

/**
 * Ping for a profile.
 *
 *  - Single vpn/proxy: straight [bestPing] on its host:port.
 *  - Group: [groupPing], falling back to [bestPing] when that gives null.
 */
internal suspend fun AppState.endpointPing(p: Profile): Int? {
    if (!p.isGroup) return bestPing(p)
    // Null from both means no ping is available.
    return groupPing(p) ?: bestPing(p)
}

/**
 * Free-tunnel round-trip, or the generic best endpoint ping when [p] isn't
 * a free profile.
 */
internal suspend fun AppState.freeOrEndpointPing(p: Profile): Int? =
    if (p.isFree) freeNetworkPing() else bestPing(p)
