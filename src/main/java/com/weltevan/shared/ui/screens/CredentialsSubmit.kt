/*
 * Validates the credential fields on submit and, if they pass, starts a register or sign-in
 * request through appState.authCall, choosing by isSignUp.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.runtime.MutableState
import com.weltevan.shared.AppState
import com.weltevan.shared.register
import com.weltevan.shared.signIn

class CredentialsSubmit(
    @JvmField val isSignUp: Boolean,
    @JvmField val appState: AppState,
    @JvmField val submitted: MutableState<Any?>,
    @JvmField val login: MutableState<String>,
    @JvmField val password: MutableState<String>,
    @JvmField val confirmPassword: MutableState<String>,
    @JvmField val email: MutableState<String>,
) : () -> Unit {

    override fun invoke() {
        // Set first, so it is true even when a check below stops the request.
        submitted.value = true
        // Both fields must be filled; on sign-up the confirmation must match the password.
        if (!login.value.isBlank()) {
            if (!password.value.isBlank()) {
                // Compared exactly with no trimming, so "abc" and "abc " do not match; blank means
                // empty or whitespace only.
                if (!isSignUp || confirmPassword.value == password.value) {
                    // email is sent only on sign-up, and sign-in ignores it.
                    if (isSignUp) {
                        // The state values are read when the block runs, not when it is handed to
                        // authCall.
                        appState.authCall { appState.register(login.value, password.value, email.value) }
                    } else {
                        appState.authCall { appState.signIn(login.value, password.value) }
                    }
                }
            }
        }
    }
}
