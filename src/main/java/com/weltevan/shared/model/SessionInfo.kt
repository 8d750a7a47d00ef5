/*
 * Serializable session record; absent fields decode to zero numbers and an empty platform.
 */
package com.weltevan.shared.model

import kotlinx.serialization.Serializable

@Serializable
data class SessionInfo(
    val id: Int = 0,
    val slot: Int = 0,
    val platform: String = ""
)
