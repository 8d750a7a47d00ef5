/*
 * Turns a captured AppState and string into a no-argument click action; classId picks copying,
 * custom routing, pinging, or changing the free exit.
 */
package com.weltevan.shared.ui.screens

import com.weltevan.shared.AppState
import java.util.Locale

/** Click handler that captures [AppState] and one string; [classId] selects the action. */
class OrderPageLambda0(
    private val state: AppState,
    private val value: String,
    private val classId: Int,
) : () -> Unit {
    override fun invoke() {
        when (classId) {
            0 -> copy(state, value)
            1 -> state.setFreeRouting("custom", value)
            2 -> state.pingAll(setOf(value))
            3 -> {
                // Locale.ROOT keeps the upper-casing independent of the device locale; the value
                // is set on state and saved to prefs before reconnectFree runs.
                val upper = value.uppercase(Locale.ROOT)
                state.freeExitLoc = upper
                state.prefs.kv.put("free.exit", upper)
                state.reconnectFree()
            }
            else -> state.setFreeRouting("custom", noize = value)
        }
    }
}
