package com.weltevan.shared.ui.screens

import androidx.compose.runtime.MutableState

import com.weltevan.shared.AppState
import com.weltevan.shared.`AppState$pingSub$1`
import com.weltevan.shared.`AppState$replyTicket$1`
import com.weltevan.shared.`AppState$signOut$1`
import com.weltevan.shared.`AppState$submitTotp$1`
import com.weltevan.shared.model.Ticket
import com.weltevan.shared.platform.ConnState
import com.weltevan.shared.ui.AppStateCallbackLambda

import kotlin.Unit
import kotlin.jvm.functions.Function0

import kotlinx.coroutines.DelayKt

// Button actions on the app state; kind selects the action
class PagesAppActionLambda(
    @JvmField val appState: AppState,
    @JvmField val state: MutableState<Any?>,
    @JvmField val kind: Int,
) : Function0<Any?> {

    /**
     * The type of state depends on kind: a String for 0, 2, 4 and the ticket reply, a Boolean for
     * 1, a ConnState for 5. The casts fail on anything else.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val value = state.value as String
                val callback = AppStateCallbackLambda(state, 18)
                DelayKt.`launch$default`(appState.scope, null, `AppState$pingSub$1`(appState, callback, value, null), 3)
            }
            1 -> {
                state.value = false
                // The token is read before forceSignOut. The sign-out request is launched only if
                // a token was held.
                val token = appState.api.token
                val attemptJob = appState.attemptJob
                // Any running attempt is cancelled before the forced sign-out.
                if (attemptJob != null) {
                    attemptJob.cancel(null)
                }
                appState.forceSignOut()
                if (token != null) {
                    DelayKt.`launch$default`(appState.scope, null, `AppState$signOut$1`(appState, token, null, 0), 3)
                }
            }
            2 -> {
                val value = state.value as String
                val pendingTotp = appState.pendingTotp
                // Without a pending TOTP challenge the entered code is ignored.
                if (pendingTotp != null) {
                    appState.authCall(`AppState$submitTotp$1`(pendingTotp, value, null, 0))
                }
            }
            3 -> {
                // An empty clipboard (null) leaves the field unchanged. Otherwise the text is
                // trimmed before it is stored.
                val clip = appState.platform.clipboardText()
                if (clip != null) {
                    state.value = clip.trim()
                }
            }
            4 -> appState.signInWithCode(state.value as String)
            5 -> {
                // DNS mode is reset only when starting from Idle or Failed. toggle runs in every
                // state.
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
                val block = `DnsScreenKt$DnsScreen$1$2$7$1$1`(appState, state, null, 1)
                DelayKt.`launch$default`(appState.scope, null, block, 3)
            }
            8 -> {
                // Drops the setup and clears the entered code together.
                appState.totpSetup = null
                state.value = ""
            }
            else -> {
                val value = state.value as String
                val callback = AppStateCallbackLambda(state, 23)
                val ticket: Ticket? = appState.currentTicket
                if (ticket != null) {
                    val id = ticket.id
                    // Blank replies are ignored. ticketBusy is set before the launch, so repeated
                    // taps while busy send nothing.
                    if (!appState.ticketBusy && !value.isBlank()) {
                        appState.ticketBusy = true
                        DelayKt.`launch$default`(appState.scope, null,
                                `AppState$replyTicket$1`(appState, id, callback, value, null), 3)
                    }
                }
            }
        }
        return Unit
    }
}
