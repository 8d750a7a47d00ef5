package com.weltevan.shared

import com.weltevan.shared.data.ApiResult
import com.weltevan.shared.model.TicketsReply

/**
 * Fetches the ticket list, its categories and the number of tickets
 * with unread replies for the user.
 */
internal suspend fun AppState.fetchTickets() {
    val r = api.get("/tickets", TicketsReply.serializer())
    when (r) {
        is ApiResult.Ok -> {
            val t = r.value
            tickets = t.tickets
            // An empty category list keeps the previously known categories rather than wiping
            // them.
            if (t.categories.isNotEmpty()) ticketCategories = t.categories
            // Counted locally from unreadUser flags, e.g. 2 flagged of 5 tickets gives 2.
            unreadTickets = t.tickets.count { it.unreadUser }
        }
        is ApiResult.Err -> loadError("tickets", r, tickets != null)
    }
}
