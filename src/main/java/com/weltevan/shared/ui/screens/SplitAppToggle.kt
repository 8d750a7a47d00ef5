/*
 * Click callback that flips one app's package name in the selected set, then saves the whole set
 * comma-joined under split.apps.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.runtime.MutableState

import com.weltevan.shared.AppState
import com.weltevan.shared.platform.InstalledApp

internal class SplitAppToggle(
    private val on: Boolean,
    private val app: InstalledApp,
    private val state: AppState,
    private val selected: MutableState<Set<String>>,
) : () -> Unit {
    override fun invoke() {
        // Here on is the state before the click, so true removes the package and false adds it.
        selected.value = if (on) selected.value - app.packageName else selected.value + app.packageName
        state.prefs.kv.put("split.apps", selected.value.joinToString(","))
    }
}
