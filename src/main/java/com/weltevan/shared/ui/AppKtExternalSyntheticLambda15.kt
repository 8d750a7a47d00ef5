/*
 * Produces, on each call, one value picked by classId: Unit, a kotlinx.serialization serializer
 * for a list of a model type or for a string-keyed map, a Compose resource descriptor for the logo
 * image or one font file, or the pin icon. Nothing is cached, so every invoke constructs a fresh
 * object, and several ids yield equal serializers. Callers depend on the id-to-value pairing
 * staying fixed, so reordering the cases changes what every existing caller receives.
 */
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

import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.StringSerializer

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.ResourceItem

class AppKtExternalSyntheticLambda15(
    // Selects which value this instance produces.
    private val classId: Int,
) : Function0<Any?> {

    /**
     * The return type is Any?, so callers must cast to the serializer, resource or icon type they
     * expect for their id.
     */
    override fun invoke(): Any? {
        when (this.classId) {
            0 -> {
                return Unit
            }
            1 -> {
                // A LinkedHashMapSerializer of two StringSerializers reads and writes a
                // string-to-string map whose entries keep insertion order; ids 1, 3, 4, 7 and 19
                // all return this same shape.
                return LinkedHashMapSerializer(StringSerializer, StringSerializer)
            }
            2 -> {
                // Ids 2 and 15 both give a list-of-Order serializer.
                return ArrayListSerializer(Order.serializer())
            }
            3 -> {
                return LinkedHashMapSerializer(StringSerializer, StringSerializer)
            }
            4 -> {
                return LinkedHashMapSerializer(StringSerializer, StringSerializer)
            }
            5 -> {
                // Ids 5, 6, 10 and 18 each return a plain string-list serializer.
                return ArrayListSerializer(StringSerializer)
            }
            6 -> {
                return ArrayListSerializer(StringSerializer)
            }
            7 -> {
                return LinkedHashMapSerializer(StringSerializer, StringSerializer)
            }
            8 -> {
                return ArrayListSerializer(Profile.serializer())
            }
            9 -> {
                return ArrayListSerializer(DnsPreset.serializer())
            }
            10 -> {
                return ArrayListSerializer(StringSerializer)
            }
            11 -> {
                return ArrayListSerializer(DeviceSession.serializer())
            }
            12 -> {
                return ArrayListSerializer(PayCoin.serializer())
            }
            13 -> {
                return ArrayListSerializer(Plan.serializer())
            }
            14 -> {
                return ArrayListSerializer(StoreMethod.serializer())
            }
            15 -> {
                return ArrayListSerializer(Order.serializer())
            }
            16 -> {
                return ArrayListSerializer(TicketMessage.serializer())
            }
            17 -> {
                return ArrayListSerializer(Ticket.serializer())
            }
            18 -> {
                return ArrayListSerializer(StringSerializer)
            }
            19 -> {
                return LinkedHashMapSerializer(StringSerializer, StringSerializer)
            }
            20 -> {
                // Only id 20 maps strings to a structured value, UpdateVariant, rather than to
                // another string.
                return LinkedHashMapSerializer(StringSerializer, UpdateVariant.serializer())
            }
            21 -> {
                // Each resource gets one ResourceItem holding its path under composeResources,
                // paired with an id made of the resource kind, a colon and the file's base name.
                val set = setOf(ResourceItem("composeResources/com.weltevan.shared.resources/drawable/mitzu_logo.png"))
                return DrawableResource("drawable:mitzu_logo", set)
            }
            22 -> {
                // Ids 22 to 28 follow the same pattern for seven font files, one FontResource
                // each, so another font file needs its own id and case.
                val set = setOf(ResourceItem("composeResources/com.weltevan.shared.resources/font/montserrat_bold.ttf"))
                return FontResource("font:montserrat_bold", set)
            }
            23 -> {
                val set = setOf(ResourceItem("composeResources/com.weltevan.shared.resources/font/montserrat_medium.ttf"))
                return FontResource("font:montserrat_medium", set)
            }
            24 -> {
                val set = setOf(ResourceItem("composeResources/com.weltevan.shared.resources/font/montserrat_regular.ttf"))
                return FontResource("font:montserrat_regular", set)
            }
            25 -> {
                val set = setOf(ResourceItem("composeResources/com.weltevan.shared.resources/font/montserrat_semibold.ttf"))
                return FontResource("font:montserrat_semibold", set)
            }
            26 -> {
                val set = setOf(ResourceItem("composeResources/com.weltevan.shared.resources/font/vazirmatn_bold.ttf"))
                return FontResource("font:vazirmatn_bold", set)
            }
            27 -> {
                val set = setOf(ResourceItem("composeResources/com.weltevan.shared.resources/font/vazirmatn_medium.ttf"))
                return FontResource("font:vazirmatn_medium", set)
            }
            28 -> {
                val set = setOf(ResourceItem("composeResources/com.weltevan.shared.resources/font/vazirmatn_regular.ttf"))
                return FontResource("font:vazirmatn_regular", set)
            }
            else -> {
                // Any id above 28 or below 0 falls through to here and builds the pin icon through
                // Icons.icon from its name, its vector path data and a false flag.
                return Icons.icon(
                    "pin",
                    "M12 2C8.13 2 5 5.13 5 9c0 5.25 7 13 7 13s7-7.75 7-13c0-3.87-3.13-7-7-7zm0 9.5c-1.38 0-2.5-1.12-2.5-2.5s1.12-2.5 2.5-2.5 2.5 1.12 2.5 2.5-1.12 2.5-2.5 2.5z",
                    false,
                )
            }
        }
    }

}
