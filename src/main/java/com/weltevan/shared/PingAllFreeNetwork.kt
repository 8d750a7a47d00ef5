/*
 * Thin suspend helpers: one forwards to the free-network ping on AppState, one invokes a stored
 * suspend job, and one runs the text-field toolbar flow after refreshing the clipboard entry.
 */
package com.weltevan.shared

import androidx.compose.foundation.text.selection.TextFieldSelectionManager

import kotlinx.coroutines.withContext

/**
 * Pings the free network once.
 */
suspend fun AppState.pingFreeNetwork(): Any? = freeNetworkPing()

/** Runs one ping job. */
suspend fun ((suspend () -> Any?)).runPingStep(): Any? = this()

/**
 * Refreshes the clipboard entry, hands a non-empty, non-collapsed selection to the
 * platform selection behaviors on their own context, then marks the toolbar as shown
 * via the provider.
 */
suspend fun TextFieldSelectionManager.showToolbarAfterClipboard() {
    // Runs first, so the clipboard entry is refreshed even when no selection is found below.
    updateClipboardEntry()
    val selection = getContextTextAndSelection()
    if (selection != null) {
        val (text, range) = selection
        val plat = platformSelectionBehaviors
        // A null behaviors object, empty text or collapsed range (start 5, end 5) skips the start;
        // otherwise this suspends on the behaviors' own context until the start returns.
        if (plat != null && text.isNotEmpty() && !range.collapsed) {
            withContext(plat.coroutineContext) { plat.startSelectionAsync(text, range) }
        }
    }
    // Set on every path that does not throw, even when nothing was handed over.
    textToolbarShownViaProvider = true
}
