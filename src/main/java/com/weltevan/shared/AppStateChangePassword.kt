/*
 * Posts the current and new password to /me/password. On success it shows a confirmation and then
 * calls onDone; on an error it shows the message for the server's code and never calls onDone.
 */
package com.weltevan.shared

import com.weltevan.shared.data.ApiResult
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Replaces the account's password; the server checks [current] first. */
suspend fun AppState.changePassword(current: String, password: String, onDone: () -> Unit) {
    val body = buildJsonObject {
        put("current", current)
        put("password", password)
    }
    // The reply body is read as a plain JSON object and never used; only Ok or Err matters.
    when (val r = api.post("/me/password", body, JsonObject.serializer())) {
        is ApiResult.Ok -> {
            show(s.passwordChanged, false)
            onDone()
        }
        is ApiResult.Err -> show(s.error(r.code), true)
    }
}
