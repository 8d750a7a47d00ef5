/*
 * Implements a no-argument callback that changes the shared AppState in one way, chosen by the
 * integer kind fixed at construction. Kinds 0 to 28 each map to one fixed action, such as
 * switching the tab, opening a page, setting the location section or starting a refresh. Any other
 * kind re-checks the current order, but only when one exists.
 */
package com.weltevan.shared.ui.screens

import com.weltevan.shared.AppState
import com.weltevan.shared.Page
import com.weltevan.shared.Tab
import com.weltevan.shared.checkOrderNow

// kind selects which navigation or state action runs.
internal class MainScreenActionLambda(
    private val state: AppState,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        // Several kinds have the same effect: 1 and 8 set LOCATIONS, 4 and 13 set ACCOUNT, and 7,
        // 17 and 20 open SUBSCRIPTION.
        when (kind) {
            0 -> state.page = Page.NONE
            1 -> state.tab = Tab.LOCATIONS
            2 -> state.tab = Tab.DNS
            3 -> state.page = Page.SPEED_TEST
            4 -> state.tab = Tab.ACCOUNT
            5 -> state.page = Page.TICKETS
            6 -> state.openTelegram()
            7 -> state.page = Page.SUBSCRIPTION
            8 -> state.tab = Tab.LOCATIONS
            9 -> state.page = Page.INBOX
            10 -> state.tab = Tab.SETTINGS
            11 -> state.page = Page.LOGS
            12 -> state.bannerAd = null
            13 -> state.tab = Tab.ACCOUNT
            14 -> {
                state.updatePrompt = true
            }

            15 -> state.tab = Tab.PLANS
            16 -> {
                // Stores today's day key in state and then writes it under "renew.dismissed", so
                // the stored value matches the field.
                var todayKey = AppState.dayKey()
                state.renewDismissedDay = todayKey
                state.prefs.kv.put("renew.dismissed", state.renewDismissedDay)
            }

            17 -> state.page = Page.SUBSCRIPTION
            18 -> {
                // Clears the free exit location both in memory and under "free.exit" before
                // reconnectFree runs.
                state.freeExitLoc = ""
                state.prefs.kv.put("free.exit", "")
                state.reconnectFree()
            }

            19 -> {
                state.refreshAll(false)
            }

            20 -> {
                state.page = Page.SUBSCRIPTION
            }

            21 -> {
                // The order matters: DNS mode is turned off, Home is shown and the "auto" profile
                // is selected before connectAuto starts.
                state.dnsMode = false
                state.tab = Tab.HOME
                state.selectProfile("auto")
                state.connectAuto()
            }

            22 -> state.locationSection = null
            23 -> state.pingAll(null)
            24 -> {
                // Fetches every subscription source by its URL, passing true each time; an empty
                // list fetches nothing.
                state.subSources.map { it.url }.forEach { state.fetchSub(it, true) }
            }

            25 -> state.locationSection = "web"
            26 -> state.locationSection = "trade"
            27 -> state.locationSection = "game"
            28 -> state.tab = Tab.HOME
            else -> state.order?.let { state.checkOrderNow(it.code) }
        }
    }
}
