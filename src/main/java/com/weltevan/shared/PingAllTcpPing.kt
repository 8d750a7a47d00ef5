/*
 * Suspend steps used while pinging: a DNS ping of a preset's primary server, a profile latency
 * probe and a single sign-in attempt. The probe derives port and TCP service from the profile
 * itself.
 */
package com.weltevan.shared

import com.weltevan.shared.model.DnsPreset
import com.weltevan.shared.model.Profile
import com.weltevan.shared.util.Fmt
import com.weltevan.shared.util.LoginCode
import com.weltevan.shared.util.Net

/** Pings the preset's primary DNS server (runs on the IO dispatcher). */
internal suspend fun DnsPreset.dnsPingStep() = Net.dnsPing(primary)

/**
 * Profile latency: a plain profile gets a TCP ping of [host]; a group tries
 * [AppState.groupPing] first and falls back to the TCP ping.
 */
internal suspend fun AppState.profilePing(profile: Profile, host: String): Int? {
    val kind = profile.kind
    val port = profile.port
    if (!profile.isGroup) {
        return Net.tcpPing(host, port)
    }
    // A null group result falls back to the same TCP ping a plain profile gets; a non-null one is
    // returned without probing.
    return groupPing(profile) ?: Net.tcpPing(host, port)
}

/** Runs one sign-in attempt with [code] against [host]. */
internal suspend fun AppState.signInAttemptStep(
    code: LoginCode,
    host: String,
    attempt: suspend (AppState, LoginCode, String, Boolean) -> Unit,
) {
    // The last argument is always true here.
    attempt(this, code, host, true)
}
