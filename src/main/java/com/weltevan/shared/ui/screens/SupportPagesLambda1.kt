/*
 * Runs one support or speed-test action on the shared AppState, chosen by kind when the object is
 * called as a click handler. Most branches call AppState methods or set state.page. The config
 * refresh, the speed test and closing a ticket are launched in state.scope, so invoke returns at
 * once. Kinds 5 and 8 both open the new-ticket page, kinds 6 and 10 both reload tickets, and any
 * kind without its own branch, such as 12, marks all notices read.
 */
package com.weltevan.shared.ui.screens

import com.weltevan.shared.AppState
import com.weltevan.shared.AppStateTasks
import com.weltevan.shared.Page
import com.weltevan.shared.closeTicket
import com.weltevan.shared.data.DEFAULT_API_HOSTS
import com.weltevan.shared.platform.ConnState
import com.weltevan.shared.startSpeedTestWork
import com.weltevan.shared.util.SpeedTest
import kotlinx.coroutines.launch

class SupportPagesLambda1(
    @JvmField val state: AppState,
    @JvmField val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        val page = Page.NEW_TICKET
        when (kind) {
            0 -> state.loadNotices()
            1 -> {
                state.scope.launch { AppStateTasks(state).startRefreshConfigUpdate() }
            }
            2 -> state.openTelegram()
            3 -> {
                // Stopping cancels the running job, drops the reference and resets the live
                // display, so a later start finds no job and can begin again.
                state.speedJob?.cancel(null)
                state.speedJob = null
                state.speedLive = SpeedTest.Live()
            }
            4 -> {
                val speedJob = state.speedJob
                // A new test starts only when there is no job or the previous one has finished, so
                // repeated taps during a test do nothing.
                if (speedJob == null || !speedJob.isActive) {
                    state.speedResult = null
                    state.speedLive = SpeedTest.Live(SpeedTest.Phase.PING)
                    val prefs = state.prefs
                    val target: SpeedTest.Target
                    // The API server target is used only when speedServer selects it and
                    // config.speedTest is on; otherwise the fixed CLOUDFLARE target is used.
                    if (state.speedServer == "mitzu" && state.config.speedTest) {
                        // Last used API host, else the first configured one, else the built-in default
                        val host = prefs.kv.kv.getString("api.last", null)
                            ?: prefs.apiHosts.firstOrNull()
                            ?: DEFAULT_API_HOSTS.first()
                        val token = prefs.token
                        // A trailing slash on the host is dropped, so host h/ gives
                        // h/mapi/v1/ping, and a 1000-byte download uses
                        // h/mapi/v1/speed/down?bytes=1000.
                        val base = host.trimEnd('/') + "/mapi/v1"
                        val ping = "$base/ping"
                        val download = { bytes: Long -> "$base/speed/down?bytes=$bytes" }
                        val upload = "$base/speed/up"
                        val headers = if (token != null) {
                            mapOf("Authorization" to "Bearer $token")
                        } else {
                            emptyMap()
                        }
                        target = SpeedTest.Target("mitzu", ping, download, upload, headers)
                    } else {
                        target = SpeedTest.CLOUDFLARE
                    }
                    val test = SpeedTest(target)
                    val conn = state.conn.value
                    // The connection target is passed on only while connected; otherwise it is an
                    // empty string.
                    val connectedTo = if (conn is ConnState.Connected) conn.target else ""
                    state.speedJob = state.scope.launch {
                        state.startSpeedTestWork(this, test, target, connectedTo)
                    }
                }
            }
            5 -> state.page = page
            6 -> state.loadTickets()
            7 -> {
                val ticket = state.currentTicket
                // Refreshes the ticket being viewed, falling back to openTicketId when no ticket
                // object is loaded.
                state.refreshTicket(ticket?.id ?: state.openTicketId)
            }
            8 -> state.page = page
            9 -> {
                val ticket = state.currentTicket
                if (ticket != null) {
                    val id = ticket.id
                    state.scope.launch { state.closeTicket(id) }
                }
            }
            10 -> state.loadTickets()
            11 -> {
                state.page = Page.TICKETS
                state.loadTickets()
            }
            else -> state.markNoticesRead(null)
        }
    }
}
