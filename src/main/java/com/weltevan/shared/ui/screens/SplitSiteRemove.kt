/*
 * Callback that drops one entry from the list and saves what remains, newline-joined, under
 * split.bypass.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.runtime.MutableState

import com.weltevan.shared.AppState

internal class SplitSiteRemove(
    private val entry: String,
    private val state: AppState,
    private val entries: MutableState<List<String>>,
) : () -> Unit {
    override fun invoke() {
        // List minus removes only the first equal element, so a duplicated entry stays once.
        entries.value = entries.value - entry
        state.prefs.kv.put("split.bypass", entries.value.joinToString("\n"))
    }
}
