package com.weltevan.shared.ui.screens

import com.weltevan.shared.AppState
import com.weltevan.shared.chooseExitLocation
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.model.ExitLocation

import kotlinx.coroutines.launch

class LocationsScreenLambda48(
    val busy: Boolean,
    val state: AppState,
    val unavailable: Boolean,
    val strings: Strings,
    val ex: ExitLocation?
) : () -> Unit {

    override fun invoke() {
        val appState = this.state
        // Taps are ignored while this row is busy or any location switch is pending.
        if (!busy && appState.locationBusy == null) {
            if (unavailable) {
                appState.show(strings.errLocationUnavailable, true)
            } else {
                val code = ex?.code ?: ""
                // Only one location switch may run at a time
                if (appState.locationBusy == null) {
                    // The busy marker is set before launching, so a second tap before the
                    // coroutine starts is refused.
                    appState.locationBusy = code
                    appState.scope.launch { appState.chooseExitLocation(code) }
                }
            }
        }
    }
}
