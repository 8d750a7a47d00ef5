/*
 * Posts the trimmed gift code to the wallet redeem endpoint and shows a success or error message.
 * Both branches clear storeBusy before calling onDone. Only success calls loadMe(true).
 */
package com.weltevan.shared

import com.weltevan.shared.data.ApiResult
import com.weltevan.shared.model.RedeemReply
import com.weltevan.shared.util.Fmt

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** POST /wallet/redeem; reports success and the error code (if any) to [onDone]. */
suspend fun AppState.redeemGiftCode(trimmed: String, onDone: (Boolean, String?) -> Unit) {
    when (val r = api.post(
        "/wallet/redeem", buildJsonObject { put("code", trimmed) }, RedeemReply.serializer(),
    )) {
        is ApiResult.Ok -> {
            // The added amount is rendered with Fmt.digits for the current lang and followed by
            // the toman label.
            show(s.redeemOkFmt.format("${Fmt.digits(r.value.added.toString(), lang)} ${s.toman}"), false)
            storeBusy = false
            loadMe(true)
            onDone(true, null)
        }
        is ApiResult.Err -> {
            show(s.redeemError(r.code), true)
            storeBusy = false
            // The caller receives the server's error code alongside false.
            onDone(false, r.code)
        }
    }
}
