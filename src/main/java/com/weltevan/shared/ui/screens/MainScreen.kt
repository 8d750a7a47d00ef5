/*
 * Lays out the signed-in app as a column: an optional top bar, an animated area for the current
 * page or tab, and the tab bar. The pair of state.page and state.tab is the animation key, so a
 * change to either swaps the content with a horizontal slide. Which of the two changed sets the
 * slide's direction. PageHost maps each Page to its screen with one shared back action. The server
 * address dialog is drawn over the tabs instead of replacing them. The bars send taps through
 * MainScreenActionLambda, one numeric id per action.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.weltevan.shared.AppState
import com.weltevan.shared.Page
import com.weltevan.shared.Tab
import com.weltevan.shared.ui.components.BadgedIconButton
import com.weltevan.shared.ui.components.BrandLogo
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.theme.mitzu

/** The signed-in app: the top bar on the home tab, the open tab or page, and the tab bar. */
@Composable
fun MainScreen(state: AppState) {
    // The plans tab shows only while the service offers plans.
    val showPlans = state.config.plans.isNotEmpty()
    // Any page but the server address dialog covers the tabs and their bars.
    val onTabs = state.page == Page.NONE || state.page == Page.SERVER_ADDRESS
    Column(Modifier.fillMaxSize()) {
        // The top bar shows only on the home tab while no covering page is open.
        if (onTabs && state.tab == Tab.HOME) TopBar(state)
        // Weight 1 gives the content all height the bars leave. The page is compared first:
        // opening any page is forwards and closing to NONE is backwards, even if the tab also
        // changed. Only when the page is unchanged does a higher tab ordinal mean forwards.
        AnimatedContent(
            state.page to state.tab,
            Modifier.weight(1f),
            transitionSpec = {
                // Opening a page or a later tab slides in from the end, going back from the start.
                val forwards = if (targetState.first != initialState.first) targetState.first != Page.NONE
                    else targetState.second.ordinal > initialState.second.ordinal
                (slideInHorizontally(initialOffsetX = MainScreenOffsetLambda(0, forwards)) + fadeIn()) togetherWith
                    (slideOutHorizontally(targetOffsetX = MainScreenOffsetLambda(1, forwards)) + fadeOut())
            },
            label = "main",
        ) { key -> MainScreenContentLambda(state, showPlans, 0)(this, key) }
        // Hidden while a covering page is open.
        if (onTabs) BottomBar(state, showPlans)
    }
    // Composed outside the column, so the dialog sits on top of the tabs, which stay in place
    // beneath it.
    if (state.page == Page.SERVER_ADDRESS) PageHost(state, state.page)
}

/** The open page; its back action is the app's. */
@Composable
fun PageHost(state: AppState, page: Page) {
    // Remembered per state, so every page gets the same lambda across recompositions. It calls
    // state.onBack.
    val back: () -> Unit = remember(state) { { state.onBack() } }
    // Every Page value has a branch, and NONE draws nothing.
    when (page) {
        Page.NONE -> {}
        Page.SPLIT_TUNNEL -> SplitTunnelPage(state, back)
        Page.APPEARANCE -> AppearancePage(state, back)
        Page.SERVER_ADDRESS -> ServerAddressDialog(state, back)
        Page.SUBSCRIPTION -> SubscriptionPage(state, back)
        Page.ORDER -> OrderPage(state, back)
        Page.TERMS -> TermsPage(state, back)
        Page.CHANGE_PASSWORD -> ChangePasswordPage(state, back)
        Page.ABOUT -> AboutPage(state, back)
        Page.DEVICES -> DevicesPage(state, back)
        Page.TWO_FACTOR -> TwoFactorPage(state, back)
        Page.LOGS -> LogsPage(state, back)
        Page.SPEED_TEST -> SpeedTestPage(state, back)
        Page.TICKETS -> TicketsPage(state, back)
        Page.TICKET -> TicketPage(state, back)
        Page.INBOX -> InboxPage(state, back)
        Page.NEW_TICKET -> NewTicketPage(state, back)
    }
}

/**
 * The home tab's bar holds the logo, then the brand name, or the config name when the brand name
 * is blank. After them come the tickets and inbox buttons with their unread counts.
 */
@Composable
private fun TopBar(state: AppState) {
    val s = state.s
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        BrandLogo(34.dp, state.brandLogo)
        Spacer(Modifier.width(10.dp))
        Text(state.brand.name.ifBlank { state.config.name }, Modifier.weight(1f), mitzu.text, maxLines = 1, style = MaterialTheme.typography.titleLarge)
        // Each handler is remembered per state, so the button keeps the same lambda across
        // recompositions.
        BadgedIconButton(Icons.Chat, s.tickets, state.unreadTickets, remember(state) { MainScreenActionLambda(state, 5) })
        Spacer(Modifier.width(8.dp))
        BadgedIconButton(Icons.Bell, s.inbox, state.unreadNotices, remember(state) { MainScreenActionLambda(state, 9) })
    }
}

/**
 * One NavigationBarItem per Tab entry in enum order, except that PLANS is left out while showPlans
 * is false.
 */
@Composable
private fun BottomBar(state: AppState, showPlans: Boolean) {
    val s = state.s
    val c = mitzu
    NavigationBar(containerColor = c.surface) {
        for (tab in Tab.entries) {
            // The icon, the label and MainScreenActionLambda's id that selects the tab.
            val (icon, label, action) = when (tab) {
                Tab.HOME -> Triple(Icons.Power, s.connect, 28)
                Tab.LOCATIONS -> Triple(Icons.Globe, s.locations, 1)
                Tab.DNS -> Triple(Icons.Dns, s.dnsTitle, 2)
                // continue skips the item entirely, so no slot is kept for the plans tab.
                Tab.PLANS -> if (showPlans) Triple(Icons.Crown, s.plans, 15) else continue
                Tab.ACCOUNT -> Triple(Icons.User, s.account, 4)
                Tab.SETTINGS -> Triple(Icons.Settings, s.settings, 10)
            }
            NavigationBarItem(
                selected = state.tab == tab,
                onClick = remember(state, action) { MainScreenActionLambda(state, action) },
                icon = { Icon(icon, null) },
                label = { Text(label, maxLines = 1) },
                colors = NavigationBarItemDefaults.colors(
                    selectedIconColor = c.accent, selectedTextColor = c.accent, indicatorColor = c.accentSoft,
                    unselectedIconColor = c.textMuted, unselectedTextColor = c.textMuted,
                ),
            )
        }
    }
}
