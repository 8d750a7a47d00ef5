package com.weltevan.shared.ui.screens

import com.weltevan.shared.AppState
import com.weltevan.shared.model.DeviceSession
import com.weltevan.shared.revokeSession
import kotlinx.coroutines.launch

class RevokeSessionAction(private val state: AppState,private val session:DeviceSession) : () -> Unit {
    override fun invoke() {
        // Launched in state.scope, so invoke returns before the session is revoked.
        state.scope.launch {
            state.revokeSession(session.id)
        }
    }

}
