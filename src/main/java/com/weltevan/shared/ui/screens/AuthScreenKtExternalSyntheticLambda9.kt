/*
 * Runs one of two settings actions: kind 0 applies and saves a theme chosen from current, and any
 * other kind sets the proxy to the opposite of current.
 */
package com.weltevan.shared.ui.screens

import com.weltevan.shared.AppState
import com.weltevan.shared.data.Prefs
import com.weltevan.shared.data.ThemeMode

class AuthScreenKtExternalSyntheticLambda9(
    @JvmField val appState: AppState,
    @JvmField val current: Boolean,
    @JvmField val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Picks the theme from the flag and stores its name.
                val mode = if (current) ThemeMode.LIGHT else ThemeMode.DARK
                // current true gives LIGHT and false gives DARK; state is set before the write,
                // and prefs.kv must be a Prefs or the cast throws.
                appState.themeMode = mode
                val prefs = appState.prefs
                (prefs.kv as Prefs).put("theme", mode.name)
            }
            else -> PagesKt.toggleProxy(appState, !current)
        }
        return Unit
    }
}
