package com.weltevan.shared.ui.screens

import androidx.compose.runtime.MutableState

import com.weltevan.shared.AppState
import com.weltevan.shared.addSubLink

import kotlinx.coroutines.launch

// kind 0 saves the entered subscription, kind 1 stores the entered API host
class PagesSubActionLambda : () -> Unit {
    @JvmField val kind: Int
    @JvmField val appState: AppState
    @JvmField val text: MutableState<String>
    @JvmField val onDone: () -> Unit

    /**
     * Both constructors take the same values. Only the parameter order picks the kind: this one is
     * 0.
     */
    constructor(appState: AppState, text: MutableState<String>, onDone: () -> Unit) {
        kind = 0
        this.appState = appState
        this.text = text
        this.onDone = onDone
    }

    constructor(appState: AppState, onDone: () -> Unit, text: MutableState<String>) {
        kind = 1
        this.appState = appState
        this.onDone = onDone
        this.text = text
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                // The text is read at click time and passed by value to the launched save; a saved
                // link clears the field and closes.
                val value = text.value
                appState.scope.launch { if (appState.addSubLink(value)) { text.value = ""; onDone() } }
            }
            else -> {
                val value = text.value
                // a blank host resets to the default
                appState.setApiHost(if (!value.isBlank()) value else null)
                // Unlike the ping, this finishes synchronously and calls onDone right away.
                onDone.invoke()
            }
        }
    }
}
