package com.weltevan.shared.ui.screens

import androidx.compose.runtime.Composable

import com.weltevan.shared.AppState
import com.weltevan.shared.Tab
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.theme.MitzuColors

/** Hub card for the web (0), trade (1) or game (other) section. */
internal class HubCardContent(
    private val classId: Int,
    private val strings: Strings,
    private val count: Int,
    private val colors: MitzuColors,
    private val state: AppState,
) {
    @Composable
    operator fun invoke() {
        // Any classId other than 0 or 1, including negative values, falls through to the game
        // card.
        when (classId) {
            // The web card stays on the home tab and only sets the web section; trade and game open
            // their section and then switch to the locations tab.
            0 -> HubCard(Icons.Globe, strings.webSection, count, colors.accent, {
                state.locationSection = "web"
                state.tab = Tab.HOME
            })
            1 -> HubCard(Icons.Spark, strings.tradeSection, count, colors.violet, {
                state.locationSection = "trade"
                state.tab = Tab.LOCATIONS
            })
            else -> HubCard(Icons.Gamepad, strings.gameSection, count, colors.orange, {
                state.locationSection = "game"
                state.tab = Tab.LOCATIONS
            })
        }
    }
}
