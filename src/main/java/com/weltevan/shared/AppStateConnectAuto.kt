/*
 * Pings candidate profiles, caches their latencies, and connects to the fastest reachable ones.
 */
package com.weltevan.shared

import com.weltevan.shared.model.Profile
import com.weltevan.shared.util.Net

/** Ping the candidates in parallel, then connect to the fastest reachable ones. */
suspend fun AppState.connectAuto(candidates: ArrayList<Profile>) {
    autoBusy = true
    val res = Net.all(candidates, 8) { profile -> endpointPing(profile) }
    for ((p, ms) in res) pings["p:${p.id}"] = ms
    autoBusy = false
    // Unreachable profiles are dropped and the rest sorted by latency, so pings 40, null, 25 give
    // the order 25, 40.
    val ordered = res.filter { it.value != null }.entries.sortedBy { it.value!! }.map { it.key }
    // With none reachable, the original candidate order is used.
    val pick = if (ordered.isNotEmpty()) ordered else candidates
    autoPick = pick.first()
    val dns = tunnelDns()
    // At most four profiles are passed on.
    connectPremium(pick.take(4), dns.first, dns.second, splitList(), onConnected = { autoPick = it })
}
