/*
 * Runs one button action on the shared app state, chosen by kind. The state field holds whatever
 * that action reads or writes: a String, a Boolean or a ConnState, so its cast must match kind.
 * Network-bound work (ping, logout, connect and ticket reply) runs in coroutines launched in
 * appState.scope. Flag resets, clipboard pastes and sign-out steps happen immediately in invoke.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.runtime.MutableState

import com.weltevan.shared.AppState
import com.weltevan.shared.logout
import com.weltevan.shared.model.Ticket
import com.weltevan.shared.platform.ConnState
import com.weltevan.shared.replyTicket
import com.weltevan.shared.submitTotpDigits

import kotlinx.coroutines.launch

// Button actions on the app state; kind selects the action
class PagesAppActionLambda(
    @JvmField val appState: AppState,
    @JvmField val state: MutableState<Any?>,
    @JvmField val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val value = state.value as String
                appState.scope.launch { appState.pingSub(value) }
            }
            1 -> {
                state.value = false
                // The token is captured before forceSignOut, and the logout request is sent only
                // when one was held. Any running attempt job is cancelled first.
                val token = appState.api.token
                val attemptJob = appState.attemptJob
                if (attemptJob != null) {
                    attemptJob.cancel(null)
                }
                appState.forceSignOut()
                if (token != null) {
                    appState.scope.launch { appState.logout(token) }
                }
            }
            2 -> {
                val value = state.value as String
                val pendingTotp = appState.pendingTotp
                if (pendingTotp != null) {
                    appState.authCall(submitTotpDigits(pendingTotp, value))
                }
            }
            3 -> {
                val clip = appState.platform.clipboardText()
                if (clip != null) {
                    state.value = clip.trim()
                }
            }
            4 -> appState.signInWithCode(state.value as String)
            5 -> {
                // dnsMode is cleared only when starting from Idle or Failed. From any other state,
                // toggle runs with dnsMode left as it is.
                if (state.value as ConnState is ConnState.Idle || state.value as ConnState is ConnState.Failed) {
                    appState.dnsMode = false
                }
                appState.toggle()
            }
            6 -> {
                val clip = appState.platform.clipboardText()
                if (clip != null) {
                    state.value = clip.trim()
                }
            }
            7 -> {
                val conn = state.value as ConnState
                appState.scope.launch {
                    // Inside the coroutine, a live connection is disconnected before connect runs,
                    // so the steps happen in order. From Idle or Failed it connects directly.
                    if (conn !is ConnState.Idle && conn !is ConnState.Failed) appState.disconnect()
                    appState.connect()
                }
            }
            8 -> {
                appState.totpSetup = null
                state.value = ""
            }
            else -> {
                val value = state.value as String
                val ticket: Ticket? = appState.currentTicket
                if (ticket != null) {
                    val id = ticket.id
                    // ticketBusy is set before the launch so a second tap while the reply runs is
                    // dropped. Blank text or no current ticket does nothing, and the callback
                    // clears the field once the reply calls it.
                    if (!appState.ticketBusy && !value.isBlank()) {
                        appState.ticketBusy = true
                        appState.scope.launch { appState.replyTicket(id, { state.value = "" }, value) }
                    }
                }
            }
        }
        return Unit
    }
}
