package com.weltevan.shared

import com.weltevan.shared.data.ApiResult
import com.weltevan.shared.model.Ticket

/** Reloads one ticket and updates the ticket list and the unread count. */
suspend fun AppState.refreshTicket(id: Int?) {
    when (val r = api.get("/tickets/$id", Ticket.serializer())) {
        is ApiResult.Ok -> {
            // Read before the list is replaced, because the replacement loses the old unread flag.
            val wasUnread = tickets?.find { it.id == id }?.unreadUser == true
            currentTicket = r.value
            tickets = tickets?.map { if (it.id == id) r.value.copy() else it }
            // Clamped so a stale count never drops below zero.
            if (wasUnread) unreadTickets = maxOf(0, unreadTickets - 1)
        }
        is ApiResult.Err -> loadError("ticket", r, currentTicket?.id == id)
    }
}
