package com.weltevan.shared.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.weltevan.shared.AppState
import com.weltevan.shared.ui.screens.TermsContent

/** Renders the toast host or the terms content for [state]; [classId] picks which one. */
class StateModifierLambda(
    val state: AppState,
    val modifier: Modifier,
    flags: Int,
    val classId: Int
) {
    @Composable
    operator fun invoke() {
        // Both 0 and 1 render ToastHost. Any other value renders TermsContent.
        when (classId) {
            0 -> {
                ToastHost(state, modifier)
            }
            1 -> {
                ToastHost(state, modifier)
            }
            else -> {
                TermsContent(state, modifier)
            }
        }
    }
}
