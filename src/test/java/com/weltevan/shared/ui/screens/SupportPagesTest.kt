/*
 * Exercises support actions by running the pages' numbered lambdas directly under the SignedIn
 * rule: closing a ticket, marking every notice read on the device and on the server, and opening a
 * ticket from a notice that links to it. LoadFailedTest instead shows InboxPage against a bare
 * HttpServer that answers 503 to every call. It expects exactly two notice loads, after which the
 * failed flag for notices stays set.
 */
package com.weltevan.shared.ui.screens

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.weltevan.app.MitzuApplication
import com.weltevan.shared.Page
import com.weltevan.shared.data.ThemeMode
import com.weltevan.shared.i18n.Lang
import com.weltevan.shared.model.Notice
import com.weltevan.shared.ui.UiProbe
import com.weltevan.shared.ui.theme.MitzuTheme
import com.weltevan.shared.ui.theme.ThemeStyle
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SupportPagesTest {
    @get:Rule val app = SignedIn()
    private val state = app.state

    @Test
    fun closingSetsItsStatus() {
        val id = app.openTicket("Refund")
        SupportPagesLambda1(state, 9).invoke()
        await { state.currentTicket?.status == "closed" }
        // The list entry is checked as well as the open ticket, so both copies must read closed.
        assertEquals("closed", state.tickets!!.single { it.id == id }.status)
    }

    @Test
    fun markingAllNoticesReadClearsTheBadge() {
        SupportPagesLambda1(state, 0).invoke()
        await { state.notices?.size == 2 }
        assertEquals(2, state.unreadNotices)
        SupportPagesLambda1(state, 12).invoke()
        // Checked without waiting: the badge and the read flags change on the device before any
        // server reply.
        assertEquals(0, state.unreadNotices)
        assertTrue(state.notices!!.all { it.read })
        // The server keeps them read.
        await { app.get("/notices").second.contains("\"unread\":0") }
    }

    @Test
    fun aNoticeLinkedToATicketOpensItAndIsMarkedRead() {
        val id = app.openTicket("Linked")
        // Reset to the inbox with no ticket open, so the wait below passes only if the notice
        // opens the ticket.
        state.page = Page.INBOX
        state.currentTicket = null
        SupportPagesLambda1(state, 0).invoke()
        await { state.notices != null }
        PlansScreenKtExternalSyntheticLambda2(1, state, Notice(id = 1, link = "ticket:$id")).invoke()
        await { state.currentTicket?.id == id }
        assertEquals(Page.TICKET, state.page)
        // One of the two notices stays unread, so only the tapped one was marked.
        assertEquals(1, state.unreadNotices)
    }
}

/** A load that keeps failing, against a server that answers 503 to every call. */
@RunWith(RobolectricTestRunner::class)
class LoadFailedTest {
    private val state = ApplicationProvider.getApplicationContext<MitzuApplication>().state

    @Test
    fun aFailingLoadIsRetriedOnceAndTheRetryViewStays() {
        UiProbe.freeUiDispatcher()
        val loads = AtomicInteger()
        val down = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
        // Only requests whose path ends in /notices are counted; each one, counted or not, gets
        // 503 with no body.
        down.createContext("/") { if (it.requestURI.path.endsWith("/notices")) loads.incrementAndGet(); it.sendResponseHeaders(503, -1); it.close() }
        down.start()
        try {
            state.setApiHost("http://127.0.0.1:${down.address.port}")
            state.notices = null
            Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
                .setContent { MitzuTheme(ThemeMode.DARK, Lang.EN, ThemeStyle.OCEAN, false, "") { InboxPage(state) {} } }
            await { loads.get() >= 2 }
            // Three more seconds of looper time, 30 steps of 100 ms, pass with no further request,
            // which is what shows there is no third load.
            repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
            assertEquals(2, loads.get())
            assertTrue(state.loadFailed["notices"] == true)
        } finally {
            down.stop(0)
        }
    }
}
