package com.weltevan.shared

import com.weltevan.shared.model.Ad
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The reply is decoded as a bare JsonObject and the result is ignored, so failed events go
 * unreported.
 */
fun AppState.adViewed(ad: Ad) {
    scope.launch {
        api.post("/ads/${ad.id}/event", buildJsonObject { put("type", "view") }, JsonObject.serializer())
    }
}

fun AppState.adClicked(ad: Ad) {
    scope.launch {
        api.post("/ads/${ad.id}/event", buildJsonObject { put("type", "click") }, JsonObject.serializer())
    }
}
