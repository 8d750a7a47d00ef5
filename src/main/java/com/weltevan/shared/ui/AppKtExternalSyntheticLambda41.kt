/*
 * Runs one fixed action against a single MutableState each time it is invoked, chosen by the
 * inWrongOrder value given at construction. Depending on that value, it flips a Boolean, writes
 * true, false, "" or null, wraps a stored LazyListScope builder in LazyListIntervalContent, calls
 * a stored factory and casts its result to LazyListItemProviderImpl, or returns the stored
 * LayoutCoordinates after checking that they are not null. Each branch casts the state's value to
 * the type it expects, so a state holding another type throws ClassCastException.
 */
package com.weltevan.shared.ui

import androidx.compose.foundation.internal.throwIllegalStateExceptionForNullCheck
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

class AppKtExternalSyntheticLambda41(
    val state: MutableState<Any?>,
    val inWrongOrder: Int,
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Only 0 through 22 are matched explicitly; any other value, including negative ones,
        // falls to else and writes "".
        when (inWrongOrder) {
            0 -> {
                // Cases 0 and 7 are a toggle: if state holds null or a non-Boolean, the cast
                // throws before anything is written.
                state.value = !(state.value as Boolean);
                return Unit;
            }
            1 -> {
                return LazyListIntervalContent(state.value as (LazyListScope.() -> Unit));
            }
            2 -> {
                // The factory runs again on every invoke, because nothing here keeps its result.
                return (state.value as () -> Any?).invoke() as LazyListItemProviderImpl;
            }
            3 -> {
                val showRedeemDialog = state.value as Boolean;
                return showRedeemDialog;
            }
            4 -> {
                val it = state.value as LayoutCoordinates?;
                // Cases 4, 5 and 6 behave the same: a null value throws IllegalStateException
                // instead of being returned.
                if (it == null) throwIllegalStateExceptionForNullCheck("Required value was null.");
                return it;
            }
            5 -> {
                val it = state.value as LayoutCoordinates?;
                if (it == null) throwIllegalStateExceptionForNullCheck("Required value was null.");
                return it;
            }
            6 -> {
                val it = state.value as LayoutCoordinates?;
                if (it == null) throwIllegalStateExceptionForNullCheck("Required value was null.");
                return it;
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
                state.value = "";
                return Unit;
            }
            19 -> {
                state.value = false;
                return Unit;
            }
            20 -> {
                // This is the only branch that writes null; all others write a Boolean or "".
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
                state.value = "";
                return Unit;
            }
        };
    }
}
