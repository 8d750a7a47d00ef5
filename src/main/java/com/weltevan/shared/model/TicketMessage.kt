package com.weltevan.shared.model

import kotlinx.serialization.Serializable

/** A single message in a support ticket thread. */
@Serializable
data class TicketMessage(
    val id: Int = 0,
    val fromUser: Boolean = false,
    val author: String = "",
    val body: String = "",
    val createdAt: Long = 0,
)
