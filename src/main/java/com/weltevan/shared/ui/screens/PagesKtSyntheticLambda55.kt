package com.weltevan.shared.ui.screens

import androidx.compose.runtime.MutableState
import com.weltevan.shared.AppState
import com.weltevan.shared.i18n.Strings

class PagesKtSyntheticLambda55(
    private val arg0: AppState,
    private val arg1: Strings,
    private val arg2: MutableState<*>,
    private val classId: Int
) : () -> Unit {
    override fun invoke() {
        when (classId) {
            0 -> {
                val state = arg0
                val strings = arg1
                val lines = arg2

            // Lines are joined with newlines using toString, so a null element appears as "null".
            state.platform.copyToClipboard((lines.value as List<*>).joinToString("\n") { it.toString() })
            state.show(strings.copied, false)
            }
        }
    }

}
