/*
 * Tests the location hub and the locations list: choosing a section, picking a server row, pinging
 * every profile, and passing the free network's custom choices to the engine. Picking a row or a
 * choice only changes AppState, and state.toggle followed by deliver then starts the tunnel
 * service with that selection. The free-network test reads the engine's arguments back from the
 * last matching line in VpnBus.logs.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.weltevan.app.VpnBus
import com.weltevan.shared.Tab
import com.weltevan.shared.platform.ConnState
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LocationsScreenTest : ScreenTest() {
    /**
     * connectionFmt filled with 1 is the label of the first server row under an expanded country.
     */
    private val firstServer get() = s.connectionFmt.format(1)

    /** Opens Finland's servers and returns the list. */
    private fun openFinland() = compose.onNode(hasScrollAction()).apply {
        performScrollToNode(hasText("Finland"))
        compose.onNodeWithText("Finland").performClick()
        performScrollToNode(hasText(firstServer))
    }

    @Test
    fun theHubOpensASectionsList() {
        show { LocationHub(state) {} }
        compose.onNodeWithText(s.tradeSection).performClick()
        assertEquals("trade", state.locationSection)
        assertEquals(Tab.LOCATIONS, state.tab)
    }

    @Test
    fun aLocationPickedInTheListIsTheOneConnected() {
        show { LocationsScreen(state) {} }
        openFinland()
        compose.onNodeWithText(firstServer).performClick()
        // A picked row selects its profile and switches to the home tab without connecting.
        assertEquals("fi-ovpn", state.selectedProfileId)
        assertEquals(Tab.HOME, state.tab)

        // Connects with the profile selected in the list, which must be the one whose target is
        // reported below.
        state.toggle()
        deliver()
        await { VpnBus.state.value is ConnState.Connected }
        assertEquals("Finland OpenVPN", (VpnBus.state.value as ConnState.Connected).target)
        state.toggle()
        deliver()
        await { VpnBus.state.value is ConnState.Idle }
    }

    @Test
    fun pingAllFillsTheLatencyOfEachRow() {
        show { LocationsScreen(state) {} }
        // The header's buttons: back, then ping all.
        compose.onAllNodes(hasClickAction())[1].performClick()
        await { !state.pinging && state.pings.isNotEmpty() }
        // Each usable profile needs a ping entry keyed by "p:" plus its id.
        assertTrue(state.usableProfiles().all { "p:" + it.id in state.pings })
        // The stand-in server answers the TCP ping of Finland's server, and its row shows it.
        val ms = state.pings["p:fi-ovpn"]!!
        openFinland()
        // The row must hold both the server label and the measured value formatted with msFmt.
        compose.onNode(hasText(firstServer) and hasText(s.msFmt.format(ms))).assertExists()
        // Tapped again, the country folds its servers away.
        compose.onNodeWithText("Finland").performClick()
        compose.onNodeWithText(firstServer).assertDoesNotExist()
    }

    @Test
    fun theFreeNetworksCustomChoicesReachTheEngine() {
        // The exit countries come with the service's settings.
        val config = state.scope.launch { state.refreshConfig() }
        await { config.isCompleted }
        show { LocationsScreen(state) {} }
        val list = compose.onNode(hasScrollAction())
        for (choice in listOf(s.routeCustom, "MASQUE · TCP", s.obfStrong, "Netherlands")) {
            list.performScrollToNode(hasText(choice))
            compose.onNodeWithText(choice).performClick()
        }
        state.selectProfile(state.profiles.first { it.isFree }.id)
        state.toggle()
        deliver()
        await { VpnBus.state.value is ConnState.Connected }
        // The last log line that begins "free: --" holds the arguments the free engine was started
        // with.
        val args = VpnBus.logs.value.map { it.message }.last { it.startsWith("free: --") }
        // The line itself is the failure message, so a mismatch shows the full arguments.
        assertTrue(args, args.startsWith("free: --masque --h2") && "--noize aggressive" in args && "--exit-loc NL" in args)
        state.toggle()
        deliver()
        await { VpnBus.state.value is ConnState.Idle }
    }
}
