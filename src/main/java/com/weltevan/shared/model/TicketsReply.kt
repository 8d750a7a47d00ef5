/*
 * Serializable reply carrying tickets and category names; either list is empty when omitted from
 * the input.
 */
package com.weltevan.shared.model

import kotlinx.serialization.Serializable

@Serializable
data class TicketsReply(
    val tickets: List<Ticket> = emptyList(),
    val categories: List<String> = emptyList(),
)
