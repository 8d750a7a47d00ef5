/*
 * Each method is a thin suspend entry point that delegates to AppState. A few add a small
 * follow-up, such as prompting for an update or signing in with a scanned code.
 */
package com.weltevan.shared

import com.weltevan.shared.platform.ConnState
import kotlinx.coroutines.flow.collectLatest

class AppStateTasks(private val state: AppState) {


    suspend fun startRefreshConfig() {
        state.refreshConfig()
    }


    /**
     * The update check runs against the freshly refreshed config. A previous update error is
     * cleared only when a prompt will be shown.
     */
    suspend fun startRefreshConfigUpdate() {
        state.refreshConfig()
        val update = state.config.update
        if (update.available || update.required) {
            state.updateError = null
            state.updatePrompt = true
        } else {
            state.show(state.s.upToDate, false)
        }
    }

    /**
     * Any state other than Idle, including one still connecting, is disconnected through the
     * platform VPN rather than through state.disconnect.
     */
    suspend fun startDisconnectIfConnected() {
        val conn = state.conn
        // Skips when Idle.
        if (conn.value !is ConnState.Idle) {
            state.platform.androidVpn.disconnect()
        }
    }

    suspend fun startFetchLocations() {
        state.fetchLocations()
    }

    suspend fun startRefreshConfigOnly() {
        state.refreshConfig()
    }

    suspend fun startFetchLocationsReturn() = state.fetchLocations()

    suspend fun startLoadMe() = state.loadMe(true)

    suspend fun startLoadProfiles() = state.loadProfiles(true)

    suspend fun startRefreshOrder() {
        state.refreshOrderNow()
    }

    suspend fun startRefreshConfigTwo() {
        state.refreshConfig()
    }

    suspend fun startDisconnect() {
        state.disconnect()
        
    }

    suspend fun startDisconnectTwo() {
        state.disconnect()
        
    }

    suspend fun startScanQr() {
        val code = state.platform.scanQrWithCamera(null)
        // A null result, for example a cancelled or unreadable scan, skips sign-in.
        if (code != null) state.signInWithCode(code)
    }

    suspend fun startDisconnectDefault() {
        state.disconnect()
        
    }

}
