/*
 * Renders the main screen's animated content for one target key, and the kind set at construction
 * decides what type that key is. With kind 0 the key is a Pair of Page and Tab. A page other than
 * NONE or SERVER_ADDRESS takes over the whole area. Otherwise the current tab's screen is shown
 * and given a shared callback that returns to Home. Any other kind treats the key as an AuthMode
 * and shows the matching sign-in form.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.weltevan.shared.AppState
import com.weltevan.shared.AuthMode
import com.weltevan.shared.Page
import com.weltevan.shared.Tab

// kind 0 renders the page/tab content, any other kind renders the auth form for an AuthMode.
internal class MainScreenContentLambda(
    private val state: AppState,
    private val showPlans: Boolean,
    private val kind: Int,
) {

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        key: Any?,
    ) {
        when (kind) {
            0 -> {
                // The cast is unchecked, so a key that is not a Pair fails here with
                // ClassCastException.
                val (subPage, subTab) = key as Pair<Page, Tab>
                if (subPage != Page.NONE && subPage != Page.SERVER_ADDRESS) {
                    PageHost(state, subPage)
                    return
                }
                // Remembered per state, so the kind-28 callback that sets Tab.HOME stays the same
                // instance across recompositions.
                val openHome = remember(state) { MainScreenActionLambda(state, 28) }
                when (subTab) {
                    Tab.HOME -> HomeScreen(state)
                    // No section open: the sections hub; a section's list leads back to it.
                    Tab.LOCATIONS -> if (state.locationSection == null) LocationHub(state, openHome) else LocationsScreen(state, openHome)
                    Tab.DNS -> DnsScreen(state, openHome)
                    // When showPlans is false, the Plans tab shows the Home screen instead.
                    Tab.PLANS -> if (showPlans) {
                        PlansScreen(state, openHome)
                    } else {
                        HomeScreen(state)
                    }

                    Tab.ACCOUNT -> AccountScreen(state, openHome)
                    Tab.SETTINGS -> SettingsScreen(state, openHome)
                }
            }

            else -> {
                val mode = key as AuthMode
                // Ordinals 0 and 1 share the credentials form; any ordinal above 3 throws.
                when (mode.ordinal) {
                    0, 1 -> CredentialsForm(state, mode, showPlans)
                    2 -> QrForm(state)
                    3 -> TotpForm(state)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
