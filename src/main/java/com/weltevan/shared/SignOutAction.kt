package com.weltevan.shared

import kotlinx.serialization.json.JsonObject

internal suspend fun AppState.logout(oldToken: String) {
    // The given token authorises this call, and the body is an empty object.
    api.call("/auth/logout", "POST", "{}", JsonObject.serializer(), oldToken)
}

// Cancels a pending store order and returns to the plan list.
internal suspend fun AppState.cancelOrder(orderId: String) {
    api.post("/store/orders/$orderId/cancel", null, JsonObject.serializer())
    order = null
    page = Page.NONE
    tab = Tab.PLANS
    // Reloads the store only after the order is cleared.
    loadStore()
}
