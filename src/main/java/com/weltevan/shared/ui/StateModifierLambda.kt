/*
 * Renders one composable with the held state and modifier, chosen by classId: 0 or 1 shows
 * ToastHost and any other value shows TermsContent. invoke ignores its changed argument, passes
 * Updater.updateChangedFlags(1) in its place, and always returns Unit.
 */
package com.weltevan.shared.ui

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.core.os.ToastHost

import com.weltevan.shared.AppState
import com.weltevan.shared.ui.screens.TermsContent

/** Renders the toast host or the terms content for [state]; [classId] picks which one. */
class StateModifierLambda(
    val state: AppState,
    val modifier: Modifier,
    flags: Int,
    val classId: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val unit = Unit
        // If the first argument is not a GapComposer, this cast throws ClassCastException before
        // anything is rendered.
        val composer = composerArg as GapComposer
        when (classId) {
            0 -> {
                ToastHost(state, modifier, composer, Updater.updateChangedFlags(1))
                return unit
            }
            1 -> {
                ToastHost(state, modifier, composer, Updater.updateChangedFlags(1))
                return unit
            }
            else -> {
                TermsContent(state, modifier, composer, Updater.updateChangedFlags(1))
                return unit
            }
        }
    }
}
