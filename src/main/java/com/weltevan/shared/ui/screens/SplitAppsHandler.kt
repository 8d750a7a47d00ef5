package com.weltevan.shared.ui.screens

import androidx.compose.runtime.MutableState

import com.weltevan.shared.AppState
import com.weltevan.shared.platform.InstalledApp

internal class SplitAppsHandler(
    private val app: Any?,
    private val state: Any?,
    private val selected: Any?,
    private val classId: Int,
) : (Boolean) -> Unit {
    /**
     * Handles the app checkbox; p is the new checked value.
     */
    override fun invoke(p: Boolean) {
        when (classId) {
            else -> {
                (app as InstalledApp).packageName.let { pk ->
                    selected as MutableState<Set<String>>
                    // p is the new checked value: true adds the package, false removes it. The
                    // full set is then saved comma-joined under split.apps.
                    selected.value = if (p as Boolean) selected.value + pk else selected.value - pk
                }
                (state as AppState).prefs.let { pr ->
                    selected as MutableState<Set<String>>
                    pr.kv.put("split.apps", selected.value.joinToString(","))
                }
            }
        }
    }
}
