/*
 * Activates and deactivates DNS mode from DnsScreen and checks what the tunnel was built with,
 * using ScreenTest's helpers. Each activate or deactivate click starts the tunnel service, so
 * deliver must hand it that intent before await polls VpnBus.state for Connected or Idle.
 * ShadowTunBuilder records the DNS servers and routes the service added, which are compared for a
 * preset and for a custom IPv6 resolver.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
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
        compose.onNodeWithText("Local B").performClick()
        compose.onNodeWithText(s.activateDns).performScrollTo().performClick()
        // dnsMode is set by the click itself, before the service has run.
        assertTrue(state.dnsMode)
        deliver()
        await { VpnBus.state.value is ConnState.Connected }
        // The connected target names the mode and the chosen preset.
        assertEquals("DNS · Local B", (VpnBus.state.value as ConnState.Connected).target)
        // Only the preset's resolvers go through the tunnel.
        assertEquals(listOf("127.0.1.53", "127.0.1.54"), ShadowTunBuilder.dns)
        assertEquals(listOf("127.0.1.53/32", "127.0.1.54/32"), ShadowTunBuilder.routes)

        compose.onNodeWithText(s.deactivateDns).performScrollTo().performClick()
        deliver()
        await { VpnBus.state.value is ConnState.Idle }
        assertFalse(state.dnsMode)

        // A custom IPv6 resolver is routed as one address.
        compose.onNodeWithText(s.customDns).performScrollTo().performClick()
        compose.onNodeWithText(s.primaryDns).performScrollTo().performTextInput("::1")
        // Routes are cleared so that only the second session's routes are compared; the IPv4
        // entries above each use /32, while this IPv6 one uses /128.
        ShadowTunBuilder.routes.clear()
        compose.onNodeWithText(s.activateDns).performScrollTo().performClick()
        deliver()
        await { VpnBus.state.value is ConnState.Connected }
        assertEquals(listOf("::1/128"), ShadowTunBuilder.routes)
        compose.onNodeWithText(s.deactivateDns).performScrollTo().performClick()
        deliver()
        await { VpnBus.state.value is ConnState.Idle }
    }
}
