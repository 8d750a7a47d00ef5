/*
 * Asks the server to re-check a payment, stores the returned order, and on a first move to "paid"
 * notifies and refreshes everything; checkResult and checkingPaid report the outcome.
 */
package com.weltevan.shared

import com.weltevan.shared.data.ApiResult
import com.weltevan.shared.model.OrderReply
import kotlinx.coroutines.launch

/** Re-check the open order's payment status. */
fun AppState.checkOrderNow(code: String) {
    scope.launch {
        when (val r = api.post("/store/orders/$code/check", null, OrderReply.serializer())) {
            is ApiResult.Ok -> {
                // Read before order is overwritten, so the notice and refresh fire only on an
                // unpaid-to-paid change.
                val wasPaid = order?.status == "paid"
                order = r.value.order
                val nowPaid = r.value.order.status == "paid"
                if (nowPaid && !wasPaid) {
                    show(s.paymentDone, false)
                    refreshAll(true)
                }
                checkResult = nowPaid
            }
            is ApiResult.Err -> {
                checkResult = false; handleAuthError(r, true)
            }
        }
        // Runs after both the success and error branches.
        checkingPaid = false
    }
}
