package com.weltevan.shared

/** The speed test's server, "mitzu" (the API's own) or "cloudflare", kept for the next start. */
fun AppState.chooseSpeedServer(id: String) {
    speedServer = id
    prefs.kv.put("speed.server", id)
}
