package com.weltevan.shared.ui.screens

import com.weltevan.shared.AppState
import com.weltevan.shared.Tab
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.model.Profile
import com.weltevan.shared.platform.ConnState

/**
 * Select this profile, switch to the home tab (reconnecting when a tunnel is up and the
 * profile changed), then fire [onSelected]. Locked profiles show the subscription error instead.
 */
internal class ProfileSelectAction(
    private val subscriptionExpired: Boolean,
    private val state: AppState,
    private val strings: Strings,
    private val connState: ConnState,
    private val profile: Profile,
    private val onSelected: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (subscriptionExpired) {
            state.show(strings.errSubscription, true)
        } else {
            val live = connState is ConnState.Connected || connState is ConnState.Connecting
            // Compared before selectProfile runs, so it reflects the previous selection rather
            // than the new one.
            val changed = state.selectedProfileId != profile.id
            state.selectProfile(profile.id)
            state.dnsMode = false
            state.tab = Tab.HOME
            // Reconnects only when a tunnel is up or starting and a different profile was picked;
            // reselecting the current one leaves the connection alone.
            if (live && changed) state.connect()

            onSelected()
        }
    }
}
