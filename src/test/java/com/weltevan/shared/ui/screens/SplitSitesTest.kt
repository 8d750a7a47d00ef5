package com.weltevan.shared.ui.screens

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.weltevan.app.Cidr
import com.weltevan.app.ShadowTunBuilder
import com.weltevan.app.VpnBus
import com.weltevan.shared.platform.ConnState
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Checks split sites end to end. A URL typed into the field is kept as its bare address beside a
 * seeded entry, and removing an entry drops it from prefs. Connecting a profile then routes
 * everything but the kept address into the tunnel, as the shadow builder records.
 */
class SplitSitesTest : ScreenTest() {
    @Test
    fun anAddedSiteStaysOutsideTheTunnelAndARemovedOneIsRoutedBack() {
        // Seeded straight into the key-value store, so the list starts with an entry the UI never
        // added.
        state.prefs.kv.put("split.bypass", "9.9.9.9")
        show { SplitSites(state) }
        compose.onNode(hasSetTextAction()).performTextInput("https://5.6.7.8:443/x")
        compose.onNodeWithText(s.add).performClick()
        assertEquals(listOf("5.6.7.8", "9.9.9.9"), state.prefs.splitBypass)
        SplitSiteRemove("9.9.9.9", state, mutableStateOf(state.prefs.splitBypass))()
        assertEquals(listOf("5.6.7.8"), state.prefs.splitBypass)

        state.selectProfile("de-vless")
        state.toggle()
        deliver()
        await { VpnBus.state.value is ConnState.Connected }
        // Everything but the site left in the list goes through the tunnel.
        val routes = Cidr.allExcept(listOf(Cidr.parse("5.6.7.8"))).map { Cidr.address(it.start) + "/" + it.len }
        assertEquals(routes, ShadowTunBuilder.routes)
        state.toggle()
        deliver()
        // The test ends only after the connection is back to Idle.
        await { VpnBus.state.value is ConnState.Idle }
    }
}
