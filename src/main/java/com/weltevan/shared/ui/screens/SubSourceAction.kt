/*
 * Runs one of five subscription actions, chosen by `kind`, on the shared AppState for
 * `source.url`. Kind 0 starts a ping, kinds 1 and 3 toggle collapse, kind 2 removes the
 * subscription from both prefs and memory, and any other kind flips its disabled flag. Lists and
 * sets in state and prefs are replaced with new copies, not changed in place. Stored key sets are
 * written as newline-joined strings.
 */
package com.weltevan.shared.ui.screens

import com.weltevan.shared.AppState
import com.weltevan.shared.syncPrimarySub

import kotlinx.coroutines.launch

// Acciones sobre una suscripción según `kind`: ping, plegar/desplegar, eliminar y activar/desactivar.
class SubSourceAction(
    val state: AppState,
    val source: AppState.SubSource,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val url = source.url
                // A ping starts only if the source is still listed, has nodes, is not disabled and
                // is not already being pinged.
                val match = state.subSources.firstOrNull { it.url == url }
                if (match != null && match.nodes.isNotEmpty() && !match.disabled &&
                    AppState.subKey(url) !in state.subPinging
                ) {
                    // The url's key is added to the pinging set before the coroutine is launched, so
                    // a tap arriving before it runs is ignored.
                    state.subPinging = state.subPinging + AppState.subKey(url)
                    state.scope.launch { state.pingSub(url) }
                }
            }
            1 -> state.toggleSubCollapsed(source.url)
            2 -> {
                val url = source.url
                val prefs = state.prefs
                val kv = prefs.kv
                // Stored prefs are updated first, then the in-memory collapsed set and source
                // list. syncPrimarySub is launched last, after every list has dropped the url.
                prefs.subUrls = prefs.subUrls.filter { it != url }
                prefs.setBool("sub.migrated", true)
                // The disabled and collapsed sets are rewritten minus this url's key. A url that
                // was in neither set leaves them as they were.
                kv.put("sub.disabled", (prefs.subDisabled - AppState.subKey(url)).joinToString("\n"))
                kv.put("sub.collapsed", (prefs.subCollapsed - AppState.subKey(url)).joinToString("\n"))
                val collapsed = state.subCollapsed - AppState.subKey(url)
                state.subCollapsed = collapsed
                state.subSources = state.subSources.filter { it.url != url }
                state.scope.launch { state.syncPrimarySub() }
            }
            3 -> state.toggleSubCollapsed(source.url)
            else -> {
                val url = source.url
                // If the url is no longer in subSources, nothing happens.
                val match = state.subSources.firstOrNull { it.url == url }
                if (match != null) {
                    val disabled = match.disabled
                    val nowDisabled = !disabled
                    val key = AppState.subKey(url)
                    val prefs = state.prefs
                    // For example, an enabled source gets its key added and becomes disabled, and
                    // toggling it again removes the key.
                    val disabledKeys = if (!disabled) prefs.subDisabled + key else prefs.subDisabled - key
                    prefs.kv.put("sub.disabled", disabledKeys.joinToString("\n"))
                    // Only the matching entry is copied with the new flag, and all others are kept
                    // as they are.
                    state.subSources = state.subSources.map {
                        if (it.url == url) it.copy(disabled = nowDisabled) else it
                    }
                }
            }
        }
    }
}
