package com.weltevan.shared

import com.weltevan.shared.data.ApiResult
import com.weltevan.shared.model.NoticesReply

private suspend fun AppState.fetchNotices() {
    val r = api.get("/notices", NoticesReply.serializer())
    // On error, loadError is told whether notices from an earlier fetch are still held.
    when (r) {
        is ApiResult.Ok -> {
            val d = r.value
            notices = d.items
            unreadNotices = d.unread
        }
        is ApiResult.Err -> loadError("notices", r, notices != null)
    }
}
