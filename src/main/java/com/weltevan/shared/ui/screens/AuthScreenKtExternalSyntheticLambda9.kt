package com.weltevan.shared.ui.screens

import com.weltevan.shared.AppState
import com.weltevan.shared.data.ThemeMode

class AuthScreenKtExternalSyntheticLambda9(
    @JvmField val appState: AppState,
    @JvmField val current: Boolean,
    @JvmField val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                // Picks the theme from the flag and stores its name.
                val mode = if (current) ThemeMode.LIGHT else ThemeMode.DARK
                // The theme changes in memory first and is then saved by enum name. Renaming a
                // ThemeMode constant changes the stored value.
                appState.chooseThemeMode(mode)
            }
            else -> appState.enableProxy(!current)
        }
    }
}
