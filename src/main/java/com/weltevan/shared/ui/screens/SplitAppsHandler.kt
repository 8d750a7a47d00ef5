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
     * Handles the app checkbox; checked is its new value.
     */
    override fun invoke(checked: Boolean) {
        when (classId) {
            else -> {
                (app as InstalledApp).packageName.let { pk ->
                    selected as MutableState<Set<String>>
                    // checked is the new value: true adds the package, false removes it. The
                    // full set is then saved comma-joined under split.apps.
                    selected.value = if (checked) selected.value + pk else selected.value - pk
                }
                (state as AppState).prefs.let { pr ->
                    selected as MutableState<Set<String>>
                    pr.kv.put("split.apps", selected.value.joinToString(","))
                }
            }
        }
    }
}
