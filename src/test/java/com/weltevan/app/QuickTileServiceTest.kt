/*
 * Checks under Robolectric that QuickTileService's tile follows the connection state published on
 * VpnBus.state, and that clicking the tile starts a service with the DISCONNECT action. The tile
 * must be listening before any state is pushed. After each push the main looper is drained, so any
 * update posted there has run before the tile is read.
 */
package com.weltevan.app

import android.os.Looper
import android.service.quicksettings.Tile
import androidx.test.core.app.ApplicationProvider
import com.weltevan.shared.platform.ConnState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuickTileServiceTest {
    private val app = ApplicationProvider.getApplicationContext<MitzuApplication>()

    @Test
    fun tileFollowsTheStateAndAClickDisconnects() {
        val s = app.state.s
        val tile = Robolectric.setupService(QuickTileService::class.java)
        tile.onStartListening()
        // Publishes a state, then runs the main looper's queued work, so the tile has reacted
        // before the assertions read it.
        fun show(state: ConnState) {
            VpnBus.state.value = state
            shadowOf(Looper.getMainLooper()).idle()
        }

        show(ConnState.Connecting(ConnState.Stage.PREPARING, "Germany"))
        assertEquals(Tile.STATE_ACTIVE, tile.qsTile.state)
        assertEquals(s.statusConnecting, tile.qsTile.subtitle)
        show(ConnState.Idle)
        assertEquals(Tile.STATE_INACTIVE, tile.qsTile.state)
        assertEquals(s.statusDisconnected, tile.qsTile.subtitle)
        show(ConnState.Connected("Germany", 0))
        assertEquals(Tile.STATE_ACTIVE, tile.qsTile.state)
        assertEquals(s.statusConnected, tile.qsTile.subtitle)

        // The last state shown is Connected, so the click is made while connected.
        tile.onClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("com.weltevan.app.DISCONNECT", shadowOf(app).nextStartedService.action)
    }
}
