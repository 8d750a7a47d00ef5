package com.weltevan.shared.ui

import com.weltevan.shared.model.DeviceSession
import com.weltevan.shared.model.DnsPreset
import com.weltevan.shared.model.Order
import com.weltevan.shared.model.PayCoin
import com.weltevan.shared.model.Plan
import com.weltevan.shared.model.Profile
import com.weltevan.shared.model.StoreMethod
import com.weltevan.shared.model.Ticket
import com.weltevan.shared.model.TicketMessage
import com.weltevan.shared.model.UpdateVariant
import com.weltevan.shared.ui.components.Icons

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Produces a serializer or icon chosen by classId; the serializer branches construct a new
 * object on every call.
 */
class AppKtExternalSyntheticLambda15(
    // Selects which value this instance produces.
    private val classId: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (this.classId) {
            0 -> {
                // classId 0 yields Unit rather than a usable value.
                return Unit
            }
            1 -> {
                // Ids 1, 3, 4, 7 and 19 return equal String-to-String map serializers, and ids 2
                // and 15 both serialize Order lists.
                return MapSerializer(String.serializer(), String.serializer())
            }
            2 -> {
                return ListSerializer(Order.serializer())
            }
            3 -> {
                return MapSerializer(String.serializer(), String.serializer())
            }
            4 -> {
                return MapSerializer(String.serializer(), String.serializer())
            }
            5 -> {
                // Ids 5, 6, 10 and 18 all return a plain list-of-strings serializer.
                return ListSerializer(String.serializer())
            }
            6 -> {
                return ListSerializer(String.serializer())
            }
            7 -> {
                return MapSerializer(String.serializer(), String.serializer())
            }
            8 -> {
                return ListSerializer(Profile.serializer())
            }
            9 -> {
                return ListSerializer(DnsPreset.serializer())
            }
            10 -> {
                return ListSerializer(String.serializer())
            }
            11 -> {
                return ListSerializer(DeviceSession.serializer())
            }
            12 -> {
                return ListSerializer(PayCoin.serializer())
            }
            13 -> {
                return ListSerializer(Plan.serializer())
            }
            14 -> {
                return ListSerializer(StoreMethod.serializer())
            }
            15 -> {
                return ListSerializer(Order.serializer())
            }
            16 -> {
                return ListSerializer(TicketMessage.serializer())
            }
            17 -> {
                return ListSerializer(Ticket.serializer())
            }
            18 -> {
                return ListSerializer(String.serializer())
            }
            19 -> {
                return MapSerializer(String.serializer(), String.serializer())
            }
            20 -> {
                // Map values here are UpdateVariant objects keyed by string.
                return MapSerializer(String.serializer(), UpdateVariant.serializer())
            }
            else -> {
                // Any classId above 20, or any negative value, returns the icon built from this
                // path data.
                return Icons.icon(
                    "pin",
                    "M12 2C8.13 2 5 5.13 5 9c0 5.25 7 13 7 13s7-7.75 7-13c0-3.87-3.13-7-7-7zm0 9.5c-1.38 0-2.5-1.12-2.5-2.5s1.12-2.5 2.5-2.5 2.5 1.12 2.5 2.5-1.12 2.5-2.5 2.5z",
                    false,
                )
            }
        }
    }

}
