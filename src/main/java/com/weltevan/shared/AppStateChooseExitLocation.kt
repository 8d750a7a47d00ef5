/*
 * Sets the exit country on the server, mirrors the reply into local state and reports the result.
 */
package com.weltevan.shared

import com.weltevan.shared.data.ApiResult
import com.weltevan.shared.model.LocationSetReply
import com.weltevan.shared.util.Fmt
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Change the exit country and update the cached location list with the server's reply. */
suspend fun AppState.chooseExitLocation(code: String) {
    when (val r = api.post("/me/location", buildJsonObject { put("code", code) }, LocationSetReply.serializer())) {
        is ApiResult.Ok<LocationSetReply> -> {
            exitLocation = r.value.current
            // Only an already loaded list is updated; a null cache stays null.
            exitLocations = exitLocations?.let { it.copy(current = r.value.current) }
            // A blank code means automatic selection.
            val name = if (r.value.current.isBlank()) s.automatic else Fmt.countryName(r.value.current, lang, "")
            show(s.exitCountrySetFmt.format(name), false)
        }
        is ApiResult.Err -> {
            show(s.error(r.code), true)
            // This error code triggers a reload of the location list.
            if (r.code == "location_unavailable") loadLocations()
        }
    }
    // Cleared after either outcome.
    locationBusy = null
}
