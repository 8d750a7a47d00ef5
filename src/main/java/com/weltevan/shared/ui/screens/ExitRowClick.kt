/*
 * Handles a tap on an exit-location row. It ignores the tap while busy or while a switch is
 * pending, shows an error for an unavailable location, and otherwise starts chooseExitLocation on
 * the state's coroutine scope.
 */
package com.weltevan.shared.ui.screens

import com.weltevan.shared.AppState
import com.weltevan.shared.chooseExitLocation
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.model.ExitLocation

import kotlinx.coroutines.launch

class ExitRowClick(
    val busy: Boolean,
    val state: AppState,
    val unavailable: Boolean,
    val strings: Strings,
    val ex: ExitLocation?
) : () -> Unit {

    override fun invoke() {
        if (!busy && state.locationBusy == null) {
            if (unavailable) {
                state.show(strings.errLocationUnavailable, true)
            } else {
                val code = ex?.code ?: ""
                // Only one location switch may run at a time
                if (state.locationBusy == null) {
                    // The code is recorded before launching, so a second tap that comes before the
                    // coroutine runs finds locationBusy non-null and is ignored.
                    state.locationBusy = code
                    state.scope.launch { state.chooseExitLocation(code) }
                }
            }
        }
    }
}
