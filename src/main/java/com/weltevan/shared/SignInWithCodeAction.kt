package com.weltevan.shared

import com.weltevan.shared.model.AuthReply
import com.weltevan.shared.util.LoginCode
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

// -----------------------------------------------------------------------------------------------
// Sign in with an account handed over by another device's QR code. The attempt is repeated with a
// 2FA code when one is asked for, or with `replace = true` to take over an existing device slot.

internal suspend fun AppState.signInWithCode(code: LoginCode) {
    // Each retry calls this again with one input changed and the other kept, so a 2FA retry still
    // replaces the slot if that was already chosen.
    suspend fun attempt(totp: String, replace: Boolean) {
        val result = api.post("/auth/qr", buildJsonObject {
            put("username", code.username)
            put("key", code.key)
            // An empty code means no 2FA yet, so the first attempt omits the field.
            if (totp.isNotEmpty()) put("totp", totp)
            put("device", deviceJson(replace))
        }, AuthReply.serializer())
        completeAuth(result, { attempt(totp, true) }) { newTotp -> attempt(newTotp, replace) }
    }
    attempt("", false)
}
