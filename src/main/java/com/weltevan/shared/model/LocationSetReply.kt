/*
 * Serializable reply with the current location, defaulting to empty when that key is missing.
 */
package com.weltevan.shared.model

import kotlinx.serialization.Serializable

@Serializable
data class LocationSetReply(
    val current: String = ""
)
