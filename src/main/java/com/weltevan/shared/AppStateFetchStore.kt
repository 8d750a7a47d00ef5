package com.weltevan.shared

import com.weltevan.shared.data.ApiResult
import com.weltevan.shared.model.StoreView

private suspend fun AppState.fetchStore() {
    // The reply depends on lang.code, so it reflects the language at call time.
    val r = api.get("/store?lang=${lang.code}", StoreView.serializer())
    when (r) {
        is ApiResult.Ok -> store = r.value
        is ApiResult.Err -> loadError("store", r, store != null)
    }
}
