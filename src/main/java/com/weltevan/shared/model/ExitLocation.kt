/*
 * Serializable exit record; every field has a default, so absent keys decode without error.
 */
package com.weltevan.shared.model

import kotlinx.serialization.Serializable

@Serializable
data class ExitLocation(
    val code: String = "",
    val name: String = "",
    val delay: Long = 0,
    val alive: Int = 0,
    val total: Int = 0,
    val online: Boolean = false,
)
