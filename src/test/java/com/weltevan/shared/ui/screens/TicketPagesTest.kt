/*
 * Works the ticket screens through their nodes, with the SignedIn rule supplying the account and
 * the server. A sent ticket must open and then appear in the list. A ticket with an empty message
 * must show the required-field error and leave the page at NONE. A reply must become the open
 * ticket's second message on screen.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.weltevan.shared.Page
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The ticket pages as the user works them; they join the build with the pages they call. */
@RunWith(RobolectricTestRunner::class)
class TicketPagesTest {
    /**
     * An empty rule hosts nothing itself; app.show supplies each activity, and the rule only finds
     * and acts on nodes.
     */
    @get:Rule val compose = createEmptyComposeRule()
    @get:Rule val app = SignedIn()
    private val state = app.state

    @Test
    fun aNewTicketAppearsInTheList() {
        app.show { NewTicketPage(state) {} }
        compose.onNodeWithText("Subject").performTextInput("Cannot connect")
        compose.onNodeWithText("Message").performTextInput("It stops at securing.")
        compose.onNodeWithText("Send").performClick()
        await { state.page == Page.TICKET }
        app.show { TicketsPage(state) {} }
        // Each test gets a fresh server with no tickets, so one ticket is the new one.
        await { state.tickets?.size == 1 }
        compose.onNodeWithText("Cannot connect").assertExists()
    }

    @Test
    fun blankFieldsSendNoTicket() {
        app.show { NewTicketPage(state) {} }
        compose.onNodeWithText("Subject").performTextInput("Only a subject")
        compose.onNodeWithText("Send").performClick()
        compose.onNodeWithText("This field is required.").assertExists()
        assertEquals(Page.NONE, state.page)
    }

    @Test
    fun aReplyShowsInTheThread() {
        app.openTicket("Slow speeds")
        app.show { TicketPage(state) {} }
        compose.onNodeWithText("Write a reply…").performTextInput("Still slow today")
        compose.onNodeWithContentDescription("Send").performClick()
        await { state.currentTicket?.messages?.size == 2 }
        compose.onNodeWithText("Still slow today").assertExists()
    }
}
