/*
 * Shows each emitted ConnState on the service's Quick Settings tile. Connected and Connecting make
 * the tile active and anything else makes it inactive, the subtitle comes from the app state's
 * localized strings, and updateTile pushes the change.
 */
package com.weltevan.app

import android.service.quicksettings.Tile
import com.weltevan.shared.platform.ConnState
import kotlinx.coroutines.flow.FlowCollector

internal class QuickTileCollector(private val service: QuickTileService) : FlowCollector<ConnState> {
    override suspend fun emit(state: ConnState) {
        val tile = service.qsTile
        // With no tile there is nothing to draw on, so this emission is dropped.
        if (tile != null) {
            val s = MitzuApplication.instance.state.s
            tile.setState(
                if (state is ConnState.Connected || state is ConnState.Connecting) {
                    Tile.STATE_ACTIVE
                } else {
                    Tile.STATE_INACTIVE
                },
            )
            tile.setSubtitle(
                when (state) {
                    is ConnState.Connected -> s.statusConnected
                    is ConnState.Connecting -> s.statusConnecting
                    else -> s.statusDisconnected
                },
            )
            tile.updateTile()
        }
    }
}
