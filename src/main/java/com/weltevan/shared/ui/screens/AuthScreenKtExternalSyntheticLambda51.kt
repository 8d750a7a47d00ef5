package com.weltevan.shared.ui.screens

import androidx.compose.runtime.Composable
import com.weltevan.shared.AppState
import com.weltevan.shared.AuthMode
import com.weltevan.shared.model.ExitLocation

/**
 * Runs one composable call picked by kind. Every kind passes flags with bit 1 set as changed
 * flags, and flag is always a plain boolean argument.
 */
class AuthScreenKtExternalSyntheticLambda51 {
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val flag: Boolean
    @JvmField val flags: Int

    constructor(first: Any?, second: Any?, flag: Boolean, flags: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.flag = flag
        this.flags = flags
    }

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> CredentialsForm(first as AppState, second as AuthMode, flag)
            else -> ExitRow(first as AppState, second as ExitLocation, flag)
        }
    }
}
