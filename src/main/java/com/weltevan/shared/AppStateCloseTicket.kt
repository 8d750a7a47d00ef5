/*
 * Closes a ticket or revokes a session with a bodiless POST, reloading the affected data on
 * success and showing the error otherwise.
 */
package com.weltevan.shared

import com.weltevan.shared.data.ApiResult
import kotlinx.serialization.json.JsonObject

// ─── Tickets / sessions ───
suspend fun AppState.closeTicket(id: Int) {
    // The reply is parsed as plain JSON and otherwise ignored.
    when (val r = api.post("/tickets/$id/close", null, JsonObject.serializer())) {
        is ApiResult.Ok -> refreshTicket(id)
        is ApiResult.Err -> show(s.error(r.code), true)
    }
}

suspend fun AppState.revokeSession(id: Int) {
    when (val r = api.post("/me/sessions/$id/revoke", null, JsonObject.serializer())) {
        is ApiResult.Ok -> loadSessions()
        is ApiResult.Err -> show(s.error(r.code), true)
    }
}
