package com.weltevan.shared

import com.weltevan.shared.model.AuthReply
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

// -----------------------------------------------------------------------------------------------
// Sign up: creates the account and signs this device in.

internal suspend fun AppState.register(username: String, password: String, email: String) {
    val result = api.post("/auth/register", buildJsonObject {
        // Only the username is normalised, so " Alice " becomes "alice". The password is sent
        // unchanged.
        put("username", username.trim().lowercase())
        put("password", password)
        put("email", email.trim())
        put("device", deviceJson(false))
    }, AuthReply.serializer())
    // A new account has no device slot to replace, so no replace retry is offered.
    completeAuth(result, null) { /* no 2FA triggered by registration */ }
}
