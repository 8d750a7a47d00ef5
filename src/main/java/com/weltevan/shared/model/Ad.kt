/*
 * An ad from the API; defaults fill absent fields, and frequency with version decide when it shows
 * again.
 */
package com.weltevan.shared.model

import kotlinx.serialization.Serializable

@Serializable
data class Ad(
    val id: Int = 0,
    val placement: String = "fullscreen",
    val image: String = "",
    val link: String = "",
    val closeAfter: Int = 0,
    val frequency: String = "daily",
    val version: Long = 0,
)
