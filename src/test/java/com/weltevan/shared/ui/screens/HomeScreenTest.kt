/*
 * Connects and disconnects with HomeScreen's main button while profile de-vless is selected, and
 * checks the target that VpnBus reports. Each click starts the tunnel service, so deliver has to
 * follow before await can see Connected or Idle.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import com.weltevan.app.VpnBus
import com.weltevan.shared.platform.ConnState
import org.junit.Assert.assertEquals
import org.junit.Test

class HomeScreenTest : ScreenTest() {
    @Test
    fun theHomeButtonConnectsAndDisconnects() {
        state.selectProfile("de-vless")
        show { HomeScreen(state) }

        compose.onNodeWithContentDescription(s.connect).performClick()
        deliver()
        await { VpnBus.state.value is ConnState.Connected }
        assertEquals("Germany VLESS", (VpnBus.state.value as ConnState.Connected).target)

        compose.onNodeWithContentDescription(s.disconnect).performClick()
        deliver()
        await { VpnBus.state.value is ConnState.Idle }
    }
}
