package com.weltevan.shared.ui.screens

import androidx.compose.runtime.MutableState
import com.weltevan.shared.AppState
import com.weltevan.shared.AuthMode
import com.weltevan.shared.submitTotpDigits

class AuthFormInput(
    @JvmField val appState: AppState,
    @JvmField val formState: MutableState<Any?>,
    @JvmField val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Keeps at most six digits; a complete code is submitted right away.
                val input = value as String
                // Any character Character.isDigit accepts is kept and everything else is dropped.
                // For example, "12 34-56x7" becomes "1234567", which is cut to "123456".
                val digits = StringBuilder()
                for (c in input) {
                    if (Character.isDigit(c)) {
                        digits.append(c)
                    }
                }
                formState.value = digits.toString().take(6)
                if ((formState.value as String).length == 6) {
                    val code = formState.value as String
                    val pendingTotp = appState.pendingTotp
                    // A full code with no pending TOTP challenge only updates the field and sends
                    // nothing.
                    if (pendingTotp != null) {
                        appState.authCall(submitTotpDigits(pendingTotp, code))
                    }
                }
            }
            1 -> {
                val tab = value as Int
                // On a tab switch the error is cleared and the form state is reset to false. Index 1
                // means sign-up and every other index means sign-in.
                appState.authError = null
                formState.value = false
                appState.authMode = if (tab == 1) AuthMode.SIGN_UP else AuthMode.SIGN_IN
            }
            else -> {
                val enabled = value as Boolean
                formState.value = enabled
                // The saved "autoConnect" value always matches the switch.
                appState.prefs.setBool("autoConnect", enabled)
            }
        }
    }
}
