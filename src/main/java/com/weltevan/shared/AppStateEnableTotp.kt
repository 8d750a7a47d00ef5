package com.weltevan.shared

import com.weltevan.shared.data.ApiResult
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Finish enabling TOTP: the server checks [code] against the secret of [beginTotpSetup]. */
suspend fun AppState.enableTotp(code: String) {
    when (val r = api.post("/me/2fa/enable", buildJsonObject { put("code", code) }, JsonObject.serializer())) {
        is ApiResult.Ok -> {
            totpSetup = null
            show(s.twoFactorEnabledMsg, false)
            loadMe(true)
        }
        is ApiResult.Err -> show(s.error(r.code), true)
    }
}
