package com.weltevan.shared

import com.weltevan.shared.data.ApiResult
import com.weltevan.shared.model.SessionsReply

private suspend fun AppState.fetchSessions() {
    val r = api.get("/me/sessions", SessionsReply.serializer())
    when (r) {
        is ApiResult.Ok -> {
            val d = r.value
            // Cleared before adding so the list mirrors the reply exactly; errors leave it
            // untouched.
            sessions.clear()
            sessions += d.sessions
        }
        is ApiResult.Err -> loadError("sessions", r, sessions.isNotEmpty())
    }
}
