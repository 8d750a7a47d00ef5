package com.weltevan.shared.ui.screens

import androidx.compose.runtime.MutableState

import com.weltevan.shared.AppState
import com.weltevan.shared.`AppState$pingSub$1`

import kotlin.Unit
import kotlin.jvm.functions.Function0

import kotlinx.coroutines.DelayKt

// kind 0 pings the entered subscription, kind 1 stores the entered API host
class PagesSubActionLambda : Function0<Any?> {
    @JvmField val kind: Int
    @JvmField val appState: AppState
    @JvmField val text: MutableState<String>
    @JvmField val onDone: Function0<*>

    /**
     * Both constructors take the same values. Only the parameter order picks the kind: this one is
     * 0.
     */
    constructor(appState: AppState, text: MutableState<String>, onDone: Function0<*>) {
        kind = 0
        this.appState = appState
        this.text = text
        this.onDone = onDone
    }

    constructor(appState: AppState, onDone: Function0<*>, text: MutableState<String>) {
        kind = 1
        this.appState = appState
        this.onDone = onDone
        this.text = text
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // The text is read at click time and passed by value to the launched ping.
                val value = text.value
                val callback = PagesCallbackLambda(onDone, text, 0)
                DelayKt.`launch$default`(appState.scope, null, `AppState$pingSub$1`(value, appState, callback, null), 3)
            }
            else -> {
                val value = text.value
                // a blank host resets to the default
                appState.apiHost = if (!value.isBlank()) value else null
                // Unlike the ping, this finishes synchronously and calls onDone right away.
                onDone.invoke()
            }
        }
        return Unit
    }
}
