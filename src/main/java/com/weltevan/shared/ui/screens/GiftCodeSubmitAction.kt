/*
 * Wraps a gift-code submission as a no-argument function: invoking it forwards the captured app
 * state, the code, error and success states, and the strings to giftCodeRowSubmit.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.runtime.MutableState
import com.weltevan.shared.AppState
import com.weltevan.shared.i18n.Strings

internal class GiftCodeSubmitAction(
    val state: AppState,
    val codeDelegate: MutableState<String?>,
    val errorDelegate: MutableState<String?>,
    val successDelegate: MutableState<String?>,
    val strings: Strings,
) : Function0<Unit> {
    override fun invoke() {
        giftCodeRowSubmit(state, codeDelegate, errorDelegate, successDelegate, strings)
    }
}
