package com.weltevan.shared.ui.screens

import com.weltevan.shared.Page
import com.weltevan.shared.model.Notice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SupportPagesTest {
    @get:Rule val app = SignedIn()
    private val state = app.state

    @Test
    fun closingSetsItsStatus() {
        val id = app.openTicket("Refund")
        SupportPagesLambda1(state, 9).invoke()
        await { state.currentTicket?.status == "closed" }
        assertEquals("closed", state.tickets!!.single { it.id == id }.status)
    }

    @Test
    fun markingAllNoticesReadClearsTheBadge() {
        SupportPagesLambda1(state, 0).invoke()
        await { state.notices?.size == 2 }
        assertEquals(2, state.unreadNotices)
        SupportPagesLambda1(state, 12).invoke()
        assertEquals(0, state.unreadNotices)
        assertTrue(state.notices!!.all { it.read })
        // The server keeps them read.
        await { app.get("/notices").second.contains("\"unread\":0") }
    }

    @Test
    fun aNoticeLinkedToATicketOpensItAndIsMarkedRead() {
        val id = app.openTicket("Linked")
        state.page = Page.INBOX
        state.currentTicket = null
        SupportPagesLambda1(state, 0).invoke()
        await { state.notices != null }
        PlansScreenKtExternalSyntheticLambda2(1, state, Notice(id = 1, link = "ticket:$id")).invoke()
        await { state.currentTicket?.id == id }
        assertEquals(Page.TICKET, state.page)
        assertEquals(1, state.unreadNotices)
    }
}
