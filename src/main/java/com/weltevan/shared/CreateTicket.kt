package com.weltevan.shared

import com.weltevan.shared.data.ApiResult
import com.weltevan.shared.model.Ticket
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * تیکت پشتیبانی تازه‌ای می‌سازد و در صورت موفقیت آن را به فهرست تیکت‌ها می‌افزاید
 * و به صفحهٔ تیکت می‌رود.
 */
suspend fun AppState.createTicket(
    subject: String,
    category: String,
    body: String,
) {
    ticketBusy = true
    val r =
        api.post(
            "/tickets",
            buildJsonObject {
                // Subject and body are trimmed; category is sent unchanged.
                put("subject", subject.trim())
                put("category", category)
                put("body", body.trim())
            },
            Ticket.serializer(),
        )
    when (r) {
        is ApiResult.Ok -> {
            currentTicket = r.value
            // The new ticket goes first; a null list counts as empty.
            tickets = listOf(r.value.copy()) + (tickets ?: emptyList())
            page = Page.TICKET
            show(s.ticketSent, false);
        }
        is ApiResult.Err -> show(s.error(r.code), true)
    }
    // Cleared after both Ok and Err.
    ticketBusy = false
}
