package com.weltevan.shared

import com.weltevan.shared.data.ApiResult
import com.weltevan.shared.data.AppJson
import com.weltevan.shared.model.Me
import com.weltevan.shared.model.SubReply

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Sends the first subscription URL to `POST /me/subscription`, stores the
 * returned client subscription in [Me] and caches it.
 */
internal suspend fun AppState.syncPrimarySub() {
    // With no saved URLs an empty string is still sent.
    val firstUrl = prefs.subUrls.firstOrNull().orEmpty()
    when (val r = api.post("/me/subscription", buildJsonObject { put("url", firstUrl) }, SubReply.serializer())) {
        is ApiResult.Ok -> {
            // A null me stays null and nothing is cached. An Err leaves me unchanged.
            me = me?.copy(clientSub = r.value.clientSub)
            me?.let { prefs.kv.put("cache.me", AppJson.encodeToString(Me.serializer(), it)) }
        }
        is ApiResult.Err -> {}
    }
}
