package com.weltevan.shared

import com.weltevan.shared.data.ApiResult
import com.weltevan.shared.model.Ticket
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/** Send a reply on a ticket; on success the updated ticket becomes the current one
 *  and replaces its entry in the ticket list. */
suspend fun AppState.replyTicket(id: Int, onSent: () -> Unit, body: String) {
    val trimmed = body.trim()
    when (val r = api.post("/tickets/$id/reply", buildJsonObject {
        put("body", JsonPrimitive(trimmed))
    }, Ticket.serializer())) {
        is ApiResult.Ok -> {
            val updated = r.value
            currentTicket = updated
            // A null list stays null; only the entry with a matching id is swapped.
            tickets = tickets?.map { if (it.id == id) updated.copy() else it }
            onSent()
        }
        is ApiResult.Err -> show(s.error(r.code), true)
    }
    // Runs after both outcomes, so a failed reply also clears the busy flag.
    ticketBusy = false
}
