/*
 * Serializable location reply with enabled and paid flags, the current location and an
 * ExitLocation list; each field has a default, so missing keys still decode.
 */
package com.weltevan.shared.model

import kotlinx.serialization.Serializable

@Serializable
data class LocationsReply(
    val enabled: Boolean = false,
    val paid: Boolean = false,
    val current: String = "",
    val locations: List<ExitLocation> = emptyList()
)
