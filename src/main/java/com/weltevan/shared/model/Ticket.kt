/*
 * Serializable ticket: subject, category, status, user-unread flag, timestamps and its messages.
 */
package com.weltevan.shared.model

import kotlinx.serialization.Serializable

/**
 * Keys absent from input decode to these defaults, such as category "general", status "open" and
 * no messages.
 */
@Serializable
data class Ticket(
    val id: Int = 0,
    val subject: String = "",
    val category: String = "general",
    val status: String = "open",
    val unreadUser: Boolean = false,
    val createdAt: Long = 0L,
    val lastMessageAt: Long = 0L,
    val messages: List<TicketMessage> = emptyList()
)
