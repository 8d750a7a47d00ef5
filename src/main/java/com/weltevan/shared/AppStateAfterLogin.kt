package com.weltevan.shared

import com.weltevan.shared.platform.ConnState
import kotlinx.coroutines.launch

/** After a successful login: load everything, start the VPN if allowed, and fetch ads.
 *  Locations only load for paying users. */
fun AppState.afterLogin(autoConnect: Boolean) {
    scope.launch {
        // Both loads finish before the paid check below, which reads me.
        loadMe(silent = true); loadProfiles(silent = true)
        // Connects only from Idle, so an already active tunnel is left untouched.
        if (autoConnect && conn.value is ConnState.Idle) connect()
        if (me?.user?.isPaid == true) loadLocations()
        loadAds()
    }
}
