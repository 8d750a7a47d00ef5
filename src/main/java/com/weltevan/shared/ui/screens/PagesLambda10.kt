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
 * Each instance writes to exactly one MutableState, and classId chooses how the incoming value is
 * checked and trimmed. A value of the wrong type throws ClassCastException at the first cast, and
 * the state is left unchanged.
 */
class PagesLambda10(
    val state: MutableState<Any?>,
    val classId: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0 -> {
                p1 as Int
                var index by state

                index = p1
                return Unit
            }
            1 -> {
                p1 as Float
                var expanded by state

                // This state holds a function rather than a value. Its Number result is converted
                // so the caller always gets a Float.
                return (expanded as Function1<Float, Number>).invoke(p1).toFloat()
            }
            2 -> {
                p1 as Offset
                var pickAddress by state

                (pickAddress as Function1<Offset, Any?>).invoke(p1)

                return Unit
            }
            3 -> {
                p1 as LayoutCoordinates
                var coords by state

                coords = p1
                return Unit
            }
            4 -> {
                p1 as LayoutCoordinates
                var coords by state

                coords = p1
                return Unit
            }
            5 -> {
                p1 as LayoutCoordinates
                var coords by state

                coords = p1
                return Unit
            }
            6 -> {
                p1 as String
                var phone by state

                phone = p1
                return Unit
            }
            7 -> {
                p1 as String
                var first by state

                first = p1
                return Unit
            }
            8 -> {
                p1 as String
                var first by state

                // Length caps count chars, so a longer input is cut, not rejected. Forty chars
                // typed into this field keep only the first 32.
                first = p1.take(32)
                return Unit
            }
            9 -> {
                p1 as String
                var toEmail by state

                toEmail = p1.take(128)
                return Unit
            }
            10 -> {
                p1 as String
                var from by state

                from = p1.take(128)
                return Unit
            }
            11 -> {
                p1 as String
                var body by state

                body = p1.take(120)
                return Unit
            }
            12 -> {
                p1 as String
                var id by state

                id = p1
                return Unit
            }
            13 -> {
                p1 as String
                var email by state

                email = p1.take(40)
                return Unit
            }
            14 -> {
                p1 as String
                var code by state

                // Non-digits are dropped before trimming, so "a1b2c3d4e5" stores "1234" and an
                // input with no digits stores an empty string.
                code = p1.filter { it.isDigit() }.take(4)
                return Unit
            }
            15 -> {
                p1 as String
                var email by state

                email = p1
                return Unit
            }
            16 -> {
                p1 as String
                var oldP by state

                oldP = p1
                return Unit
            }
            17 -> {
                p1 as String
                var newP by state

                newP = p1
                return Unit
            }
            18 -> {
                p1 as String
                var newP by state

                newP = p1.take(128)
                return Unit
            }
            19 -> {
                p1 as String
                var token by state

                // This works like the four-digit code above with a six-digit cap, so "12-34-56-78"
                // stores "123456".
                token = p1.filter { it.isDigit() }.take(6)
                return Unit
            }
            20 -> {
                p1 as String
                var code by state

                code = p1
                return Unit
            }
            21 -> {
                p1 as FocusState
                var focused by state

                // Only the focus flag is kept, not the focus state object.
                focused = p1.isFocused
                return Unit
            }
            22 -> {
                p1 as String
                var s by state

                // Uppercasing with Locale.ROOT makes the result independent of the device
                // language. Trimming comes after uppercasing because uppercasing can lengthen a
                // string: "ß" becomes "SS".
                s = p1.uppercase(Locale.ROOT).take(24)
                return Unit
            }
            23 -> {
                p1 as String
                var text by state

                text = p1.take(4000)
                return Unit
            }
            24 -> {
                p1 as String
                var text by state

                text = p1.take(120)
                return Unit
            }
            else -> {
                p1 as String
                var text by state

                text = p1.take(4000)
                return Unit
            }
        }
    }
}
