/*
 * Serializable maintenance state with an enabled flag and a string-to-string text map, both
 * defaulting when keys are missing.
 */
package com.weltevan.shared.model

import kotlinx.serialization.Serializable

@Serializable
data class Maintenance(
    val enabled: Boolean = false,
    val text: Map<String, String> = emptyMap()
)
