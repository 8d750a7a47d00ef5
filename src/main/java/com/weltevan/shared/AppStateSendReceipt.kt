package com.weltevan.shared

import com.weltevan.shared.data.ApiResult
import com.weltevan.shared.model.OrderReply
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/** Receipt upload: the typed metadata is the JSON `data` part and the photo
 *  (when picked) the `image` part. On success the returned order is stored and opened. */
suspend fun AppState.sendReceipt(
    code: String, image: ByteArray?, reference: String, last4: String,
) {
    val data = buildJsonObject {
        put("reference", JsonPrimitive(reference.trim()))
        // Only digits are kept, so "12 34" becomes "1234".
        put("cardLast4", JsonPrimitive(last4.filter(Char::isDigit)))
    }.toString()
    when (val r = api.postMultipart(
        path = "/store/orders/$code/receipt",
        fields = mapOf("data" to data),
        file = image?.let { Triple("image", "receipt.jpg", it) },
        serializer = OrderReply.serializer(),
    )) {
        is ApiResult.Ok -> {
            order = r.value.order
            show(s.receiptSent, false)
            openOrder(r.value.order)
        }
        is ApiResult.Err -> show(s.error(r.code), true)
    }
    // Reached on success and failure alike, so the store never stays busy after an error.
    storeBusy = false
}
