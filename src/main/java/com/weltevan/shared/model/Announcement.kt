/*
 * Serializable announcement record; absent keys decode to defaults, leaving it disabled and empty
 * with level info.
 */
package com.weltevan.shared.model

import kotlinx.serialization.Serializable

@Serializable
data class Announcement(
    val enabled: Boolean = false,
    val id: String = "",
    val level: String = "info",
    val text: Map<String, String> = emptyMap(),
    val link: String = "",
)
