/*
 * Bridges the tunnel's flows into AppState with two collectors launched in the given scope, which
 * keep running until that scope ends. The log collector looks at the newest 40 entries of the
 * current session and takes the first match of exitPattern's first group as the free exit country.
 * The state collector signs out on an "unauthorized" failure, clears the exit country and restarts
 * the session clock on Idle or Failed, and stores the connected non-free profile as the selection
 * outside Auto mode.
 */
package com.weltevan.shared

import com.weltevan.shared.platform.ConnState
import com.weltevan.shared.platform.ConnectTarget
import com.weltevan.shared.platform.LogEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** Follows connection state and logs: signs out on auth failure, tracks the free exit country. */
fun AppState.watchConnectionBridge(scope: CoroutineScope, states: Flow<ConnState>, logs: Flow<List<LogEntry>>) {
    logs.onEach { entries ->
        // Newest 40 entries of this session; the first one matching exitPattern names the exit country.
        (entries.asReversed().take(40)).filter {
            // Entries from before the last Idle or Failed belong to an earlier session and are
            // ignored.
            it.time >= sessionStartedAt
        }.firstNotNullOfOrNull { log ->
            exitPattern.find(log.message)?.groupValues?.get(1)
        }?.let {
            freeExitCountry = it
        }
    }.launchIn(scope)

    states.onEach { state ->
        if (state is ConnState.Failed && state.code == "unauthorized") {
            forceSignOut()
        }
        // The exit country is cleared and the session clock restarted here, so the next session's
        // logs start clean.
        if (state is ConnState.Idle || state is ConnState.Failed) {
            freeExitCountry = null
            sessionStartedAt = System.currentTimeMillis()
        }
        // In Auto mode the pick is kept in autoPick instead and not stored as the selection.
        if (state is ConnState.Connected && !isAuto()) {
            val profile = (activeTarget as? ConnectTarget.ProfileTarget)?.profile
            if (profile != null) {
                val id = profile.id
                if (!profile.isFree && id != selectedProfileId) {
                    selectProfile(id)
                }
            }
        }
    }.launchIn(scope)
}
