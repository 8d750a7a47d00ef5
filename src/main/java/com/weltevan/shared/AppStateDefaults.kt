/*
 * Produces one value per classId: constant strings, null or Unit, fresh random UUIDs, serializers
 * for model list and map fields, or an exception for a composition local read with no provider.
 * Nothing is cached, so each call builds a new serializer or UUID.
 */
package com.weltevan.shared

import com.weltevan.shared.model.Ad
import com.weltevan.shared.model.DnsPreset
import com.weltevan.shared.model.ExitLocation
import com.weltevan.shared.model.InUseDevice
import com.weltevan.shared.model.Notice
import com.weltevan.shared.model.Plan

import java.util.UUID

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * One provider class shared by several default values: constant strings,
 * composition-local fallbacks, random ids and the child serializers of the
 * model classes' list and map fields. [classId] selects which value is produced.
 */
internal class AppStateDefaults(
    private val classId: Int,
) : () -> Any? {

    /**
     * The AppState argument is discarded; this constructor only forwards classId.
     */
    constructor(state: AppState, classId: Int) : this(classId)

    override fun invoke(): Any? = when (classId) {
        0 -> "android"
        1 -> null
        // These branches throw on every call instead of returning a fallback value.
        2 -> throw IllegalStateException("CompositionLocal LocalTextToolbar not present")
        3 -> throw IllegalStateException("CompositionLocal LocalUriHandler not present")
        4 -> null
        5, 6, 7 -> Unit
        // A new random UUID is made on each call, so separate invocations give different ids.
        8 -> UUID.randomUUID()
        9 -> "DEFAULT_TEST_TAG"
        10 -> UUID.randomUUID()
        11 -> throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
        12 -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
        // Client version string
        13 -> "1.2.4"
        // Each serializer branch builds a fresh instance; ids with the same shape, such as 15, 16
        // and 17, return separate serializers of that shape.
        14 -> ListSerializer(Ad.serializer())
        15 -> MapSerializer(String.serializer(), String.serializer())
        16 -> MapSerializer(String.serializer(), String.serializer())
        17 -> MapSerializer(String.serializer(), String.serializer())
        18 -> ListSerializer(DnsPreset.serializer())
        19 -> ListSerializer(Plan.serializer())
        20 -> ListSerializer(String.serializer())
        21 -> ListSerializer(String.serializer())
        22 -> ListSerializer(String.serializer())
        23 -> ListSerializer(String.serializer())
        24 -> MapSerializer(String.serializer(), String.serializer())
        25 -> ListSerializer(InUseDevice.serializer())
        26 -> MapSerializer(String.serializer(), String.serializer())
        27 -> ListSerializer(ExitLocation.serializer())
        28 -> MapSerializer(String.serializer(), String.serializer())
        else -> ListSerializer(Notice.serializer())
    }
}
