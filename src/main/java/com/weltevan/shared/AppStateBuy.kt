package com.weltevan.shared

import com.weltevan.shared.data.ApiResult
import com.weltevan.shared.model.OrderReply
import com.weltevan.shared.model.Plan
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Buy a plan from the store. */
internal fun AppState.buy(
    plan: Plan,
    method: String,
    coin: String?,
    discountCode: String? = null,
) {
    // Set before launching, so the store shows busy at once rather than after the coroutine
    // starts.
    storeBusy = true
    scope.launch {
        val body = buildJsonObject {
            put("planId", plan.id)
            put("method", method)
            if (coin != null) put("coin", coin)
            // Blank codes are omitted; otherwise " SAVE10 " is sent as "SAVE10".
            if (!discountCode.isNullOrBlank()) put("discountCode", discountCode.trim())
        }
        when (val r = api.post("/store/orders", body, OrderReply.serializer())) {
            is ApiResult.Ok -> openOrder(r.value.order)
            is ApiResult.Err -> show(s.error(r.code), isError = true)
        }
        // Cleared after both the success and the error branch.
        storeBusy = false
    }
}
