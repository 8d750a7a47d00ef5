/*
 * Wraps a stored action: kind 0 clears the API host with null before running it, and any other
 * kind runs it only while no store operation is busy.
 */
package com.weltevan.shared.ui.screens

import com.weltevan.shared.AppState

class AuthScreenKtExternalSyntheticLambda28(
    @JvmField val appState: AppState,
    @JvmField val action: Function0<*>,
    @JvmField val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                appState.setApiHost(null)
                action.invoke()
            }
            // Ignored while a store operation is still running.
            else -> if (!appState.storeBusy) {
                action.invoke()
            }
        }
    }
}
