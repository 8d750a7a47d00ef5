/*
 * Serializable notice record whose defaults let absent keys decode, with level falling back to
 * "info" and read to false.
 */
package com.weltevan.shared.model

import kotlinx.serialization.Serializable

@Serializable
data class Notice(
    val id: Int = 0,
    val title: String = "",
    val body: String = "",
    val level: String = "info",
    val link: String = "",
    val createdAt: Long = 0,
    val read: Boolean = false
)
