package com.weltevan.shared.ui.screens

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.weltevan.app.ShadowTunBuilder
import com.weltevan.app.VpnBus
import com.weltevan.shared.platform.ConnState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DnsScreenTest : ScreenTest() {
    @Test
    fun aPresetActivatesDnsModeAndDeactivatingEndsIt() {
        show { DnsScreen(state) {} }
        compose.onNodeWithText("Google").performClick()
        compose.onNodeWithText(s.activateDns).performScrollTo().performClick()
        assertTrue(state.dnsMode)
        deliver()
        await { VpnBus.state.value is ConnState.Connected }
        assertEquals("DNS · Google", (VpnBus.state.value as ConnState.Connected).target)
        // Only the preset's resolvers go through the tunnel.
        assertEquals(listOf("8.8.8.8", "8.8.4.4"), ShadowTunBuilder.dns)
        assertEquals(listOf("8.8.8.8/32", "8.8.4.4/32"), ShadowTunBuilder.routes)

        compose.onNodeWithText(s.deactivateDns).performScrollTo().performClick()
        deliver()
        await { VpnBus.state.value is ConnState.Idle }
        assertFalse(state.dnsMode)
    }
}
