package com.weltevan.shared.ui.screens

import com.weltevan.shared.AppState
import com.weltevan.shared.model.DeviceSession
import kotlinx.coroutines.launch

class CloseTicketAction(private val state: AppState,private val session:DeviceSession) : () -> Unit {
    override fun invoke() {
        // Launched in state.scope, so invoke returns before the ticket is closed.
        state.scope.launch {
            closeTicket(state,session.id)
        }
    }

}
