/*
 * Turns a single incoming value into an update of one shared MutableState, with classId choosing
 * how the value is cast, cleaned and stored. Most branches cast the value, optionally trim or
 * filter it, and write it through the property delegate. Two branches instead read a function out
 * of the state and call it with the value. Writing to the state is what lets composables that read
 * it recompose with the new value.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

import java.util.Locale

import kotlin.jvm.functions.Function1

/**
 * state is shared with whoever created this object. Its current value must match the type the
 * chosen branch expects, such as a function for classId 1 and 2.
 */
class PagesLambda10(
    val state: MutableState<Any?>,
    val classId: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (classId) {
            0 -> {
                value as Int
                // The delegate turns index = value into a write to state.value.
                var index by state

                index = value
                return Unit
            }
            1 -> {
                value as Float
                var expanded by state

                // The stored value is cast to a Float-to-Number function, called with the input,
                // and its result narrowed with toFloat, so this branch returns a Float rather than
                // Unit.
                return (expanded as Function1<Float, Number>).invoke(value).toFloat()
            }
            2 -> {
                value as Offset
                var pickAddress by state

                (pickAddress as Function1<Offset, Any?>).invoke(value)

                return Unit
            }
            3 -> {
                // Classes 3, 4 and 5 are identical: each stores the latest LayoutCoordinates as
                // they arrive.
                value as LayoutCoordinates
                var coords by state

                coords = value
                return Unit
            }
            4 -> {
                value as LayoutCoordinates
                var coords by state

                coords = value
                return Unit
            }
            5 -> {
                value as LayoutCoordinates
                var coords by state

                coords = value
                return Unit
            }
            6 -> {
                value as String
                var phone by state

                phone = value
                return Unit
            }
            7 -> {
                value as String
                var first by state

                first = value
                return Unit
            }
            8 -> {
                value as String
                var first by state

                // take(32) keeps at most the first 32 characters, so a 40-character entry is cut
                // to 32 and shorter input is stored unchanged.
                first = value.take(32)
                return Unit
            }
            9 -> {
                value as String
                var toEmail by state

                toEmail = value.take(128)
                return Unit
            }
            10 -> {
                value as String
                var from by state

                from = value.take(128)
                return Unit
            }
            11 -> {
                value as String
                var body by state

                body = value.take(120)
                return Unit
            }
            12 -> {
                value as String
                var id by state

                id = value
                return Unit
            }
            13 -> {
                value as String
                var email by state

                email = value.take(40)
                return Unit
            }
            14 -> {
                value as String
                var code by state

                // Non-digits are dropped before the length cap, so "12a345" becomes "1234".
                code = value.filter { it.isDigit() }.take(4)
                return Unit
            }
            15 -> {
                value as String
                var email by state

                email = value
                return Unit
            }
            16 -> {
                value as String
                var oldP by state

                oldP = value
                return Unit
            }
            17 -> {
                value as String
                var newP by state

                newP = value
                return Unit
            }
            18 -> {
                value as String
                var newP by state

                newP = value.take(128)
                return Unit
            }
            19 -> {
                value as String
                var token by state

                // Same pattern with a cap of 6: "12-34-567" becomes "123456".
                token = value.filter { it.isDigit() }.take(6)
                return Unit
            }
            20 -> {
                value as String
                var code by state

                code = value
                return Unit
            }
            21 -> {
                value as FocusState
                var focused by state

                // Only the Boolean isFocused is kept, not the FocusState itself.
                focused = value.isFocused
                return Unit
            }
            22 -> {
                value as String
                var s by state

                // Locale.ROOT keeps upper-casing independent of the device locale. "ab-c" becomes
                // "AB-C", and the result is then capped at 24 characters.
                s = value.uppercase(Locale.ROOT).take(24)
                return Unit
            }
            23 -> {
                value as String
                var text by state

                text = value.take(4000)
                return Unit
            }
            24 -> {
                value as String
                var text by state

                text = value.take(120)
                return Unit
            }
            else -> {
                // Reached by classId 25 and any other unmatched id, and behaves like classId 23
                // with the same 4000-character cap.
                value as String
                var text by state

                text = value.take(4000)
                return Unit
            }
        }
    }
}
