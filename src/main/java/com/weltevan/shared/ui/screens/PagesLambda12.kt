package com.weltevan.shared.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.weltevan.shared.AppState
import com.weltevan.shared.i18n.Lang
import com.weltevan.shared.ui.components.LinkButton

/**
 * Renders one page chosen by classId and passes the shared AppState and the same callback to each.
 * Any classId above 26 renders NewTicketPage. Some ids share a page: 8 and 9 both show
 * LocationsScreen, and 13 and 14 both show OrderPage.
 */
class PagesLambda12(
    val state: AppState,
    val function: () -> Unit,
    val classId: Int
) {

    // The third argument is not used; only the last one selects the page.
    constructor(state: AppState, function: () -> Unit, ignored: Int, classId: Int) : this(state, function, classId)

    @Composable
    operator fun invoke() {
        when (classId) {
            0 -> {
                SplitTunnelPage(
                    state,
                    function,
                )
            }
            1 -> {
                AccountScreen(
                    state,
                    function,
                )
            }
            2 -> {
                AppearancePage(
                    state,
                    function,
                )
            }
            3 -> {
                ServerAddressDialog(
                    state,
                    function,
                )
            }
            4 -> {
                // The button is labelled with state.s.close and calls the supplied callback.
                LinkButton(state.s.close, function)
            }
            5 -> {
                // Scrollable column holding one option per language
                // The list grows with its content up to 460 dp and scrolls beyond that.
                // Options are spaced 8 dp apart and aligned to the start.
                Column(
                    Modifier.heightIn(max = 460.dp).verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Each language takes one remembered slot, in Lang.entries order, so a cached
                    // click handler is matched to its language by position.
                    for (lang in Lang.entries) {
                        val selected = state.lang == lang
                        // The handler is rebuilt only when the AppState instance, this language's
                        // ordinal or the callback changes, or when the slot is still empty.
                        // Otherwise the stored lambda is reused.
                        val onClick = remember(state, lang.ordinal, function) {
                            // The language is set before the callback runs, so the callback
                            // already sees the new state.lang.
                            {
                                state.lang = lang
                                function.invoke()
                            }
                        }
                        LanguageOption(lang, selected, onClick)
                    }
                }
            }
            6 -> {
                LanguageDialog(
                    state,
                    function,
                )
            }
            7 -> {
                DnsScreen(
                    state,
                    function,
                )
            }
            8 -> {
                LocationsScreen(
                    state,
                    function,
                )
            }
            9 -> {
                LocationsScreen(
                    state,
                    function,
                )
            }
            10 -> {
                SubscriptionPage(
                    state,
                    function,
                )
            }
            11 -> {
                LocationHub(
                    state,
                    function,
                )
            }
            12 -> {
                SubLinkDialog(
                    state,
                    function,
                )
            }
            13 -> {
                OrderPage(
                    state,
                    function,
                )
            }
            14 -> {
                OrderPage(
                    state,
                    function,
                )
            }
            15 -> {
                TermsPage(
                    state,
                    function,
                )
            }
            16 -> {
                ChangePasswordPage(
                    state,
                    function,
                )
            }
            17 -> {
                AboutPage(
                    state,
                    function,
                )
            }
            18 -> {
                DevicesPage(
                    state,
                    function,
                )
            }
            19 -> {
                TwoFactorPage(
                    state,
                    function,
                )
            }
            20 -> {
                LogsPage(
                    state,
                    function,
                )
            }
            21 -> {
                PlansScreen(
                    state,
                    function,
                )
            }
            22 -> {
                SettingsScreen(
                    state,
                    function,
                )
            }
            23 -> {
                SpeedTestPage(
                    state,
                    function,
                )
            }
            24 -> {
                TicketsPage(
                    state,
                    function,
                )
            }
            25 -> {
                TicketPage(
                    state,
                    function,
                )
            }
            26 -> {
                InboxPage(
                    state,
                    function,
                )
            }
            else -> {
                NewTicketPage(
                    state,
                    function,
                )
            }
        }
    }
}
