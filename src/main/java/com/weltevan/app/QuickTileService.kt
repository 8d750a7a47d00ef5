/*
 * Keeps the Quick Settings tile in step with the tunnel. While the tile is listening, a
 * main-thread scope collects VpnBus.state into a QuickTileCollector; stopping cancels that scope,
 * and a click toggles the connection through the app state.
 */
package com.weltevan.app

import android.service.quicksettings.TileService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** The Quick Settings tile: follows the tunnel's state while shown; a click connects or disconnects. */
class QuickTileService : TileService() {
    private var scope: CoroutineScope? = null

    override fun onStartListening() {
        super.onStartListening()
        // Cancels any earlier scope, so a second start without a stop leaves only one collector
        // updating the tile.
        scope?.cancel()
        scope = MainScope().also { it.launch { VpnBus.state.collect(QuickTileCollector(this@QuickTileService)) } }
    }

    override fun onStopListening() {
        scope?.cancel()
        scope = null
        super.onStopListening()
    }

    override fun onClick() {
        MitzuApplication.instance.state.toggle()
    }
}
