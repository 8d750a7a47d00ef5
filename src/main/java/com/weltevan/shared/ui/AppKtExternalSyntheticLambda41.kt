package com.weltevan.shared.ui

import androidx.compose.runtime.MutableState

/**
 * One callable shared by many call sites. inWrongOrder picks which action runs against the single
 * captured state, so each number must keep its meaning.
 */
class AppKtExternalSyntheticLambda41(
    val state: MutableState<Any?>,
    val inWrongOrder: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (inWrongOrder) {
            0 -> {
                // Flips the flag. A non-Boolean value, including null, makes the cast throw
                // ClassCastException.
                state.value = !(state.value as Boolean);
                return Unit;
            }
            3 -> {
                val showRedeemDialog = state.value as Boolean;
                return showRedeemDialog;
            }
            7 -> {
                state.value = !(state.value as Boolean);
                return Unit;
            }
            8 -> {
                state.value = false;
                return Unit;
            }
            9 -> {
                state.value = true;
                return Unit;
            }
            10 -> {
                state.value = false;
                return Unit;
            }
            11 -> {
                state.value = false;
                return Unit;
            }
            12 -> {
                state.value = true;
                return Unit;
            }
            13 -> {
                state.value = true;
                return Unit;
            }
            14 -> {
                state.value = false;
                return Unit;
            }
            15 -> {
                state.value = true;
                return Unit;
            }
            16 -> {
                state.value = false;
                return Unit;
            }
            17 -> {
                state.value = true;
                return Unit;
            }
            18 -> {
                // Clears the stored text to an empty string, not to null.
                state.value = "";
                return Unit;
            }
            19 -> {
                state.value = false;
                return Unit;
            }
            20 -> {
                // This is the only branch that stores null.
                state.value = null;
                return Unit;
            }
            21 -> {
                state.value = true;
                return Unit;
            }
            22 -> {
                state.value = false;
                return Unit;
            }
            else -> {
                // Any value outside 0..22 falls back to clearing the text, the same as 18.
                state.value = "";
                return Unit;
            }
        };
    }
}
