package com.weltevan.shared

import com.weltevan.shared.data.ApiResult
import com.weltevan.shared.model.UnreadReply
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/**
 * Tells the server which notices the user has seen.
 * The server returns the remaining-unread count, which we apply immediately.
 */
internal suspend fun AppState.postNoticesRead(ids: List<Int>) {
    // Body is {"ids":[...]}, e.g. ids 4 and 7 give {"ids":[4,7]}; an empty list still posts.
    val body = buildJsonObject { put("ids", JsonArray(ids.map { JsonPrimitive(it) })) }
    val r = api.post("/notices/read", body, UnreadReply.serializer())
    // On error the local unread count stays unchanged.
    if (r is ApiResult.Ok) unreadNotices = r.value.unread
}
