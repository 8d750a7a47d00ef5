package com.weltevan.shared

import com.weltevan.shared.data.ApiResult
import com.weltevan.shared.model.TotpSetup
import kotlinx.coroutines.launch

/** Begin enabling TOTP: request the setup data from the server. */
internal fun AppState.beginTotpSetup() {
    scope.launch {
        // On error totpSetup keeps its previous value and only a message is shown.
        when (val r = api.post("/me/2fa/setup", null, TotpSetup.serializer())) {
            is ApiResult.Ok -> totpSetup = r.value
            is ApiResult.Err -> show(s.error(r.code), true)
        }
    }
}
