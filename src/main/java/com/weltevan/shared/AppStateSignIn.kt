package com.weltevan.shared

import com.weltevan.shared.model.AuthReply
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** One sign-in attempt: posts the credentials to /auth/login and hands the reply to
 *  [completeAuth] together with a retry that replaces the device and a retry with a new code. */
private suspend fun AppState.attempt(username: String, password: String, code: String, replace: Boolean) {
    val body = buildJsonObject {
        // "  Bob " and "bob" send the same username.
        put("username", username.trim().lowercase())
        put("password", password)
        // An empty code leaves `totp` out entirely; [signIn] always starts this way.
        if (code.isNotEmpty()) put("totp", code)
        put("device", deviceJson(replace))
    }
    // The device-replace retry keeps the current code, and the code retry keeps the current
    // replace flag.
    completeAuth(
        api.post("/auth/login", body, AuthReply.serializer()),
        { attempt(username, password, code, true) },
        { retryOtp -> attempt(username, password, retryOtp, replace) },
    )
}

suspend fun AppState.signIn(username: String, password: String) = attempt(username, password, "", false)
