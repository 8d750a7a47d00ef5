/*
 * Works on a card order's page, opened in @Before by buying the first plan and waiting for
 * Page.ORDER. StoreScreens supplies the signed-in state, the server and waitFor, and the server is
 * stopped after each test. The tests cover a paid check the server answers as unpaid, a receipt
 * that moves the order to review, and a cancel that clears the order and lets its polling job end.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.weltevan.shared.Page
import com.weltevan.shared.Tab
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class OrderPageTest {
    @get:Rule val rule = createEmptyComposeRule()
    private lateinit var store: StoreScreens
    private val state get() = store.state

    /** A card order for the first plan, on its page. */
    @Before
    fun openCardOrder() {
        store = StoreScreens(rule)
        store.signInAndShow()
        // Starts the purchase through state rather than the UI; the order page must open in reply.
        state.buy(state.store!!.plans.first(), "card", null)
        store.waitFor { state.page == Page.ORDER }
    }

    @After fun stop() = store.server.stop()

    @Test
    fun checkPaidAnswersUnpaid() {
        rule.onNodeWithText(state.s.iHavePaid).performScrollTo().performClick()
        store.waitFor { state.checkResult != null }
        // false, not null, means the server answered and reported the order as unpaid, so its
        // status stays pending.
        assertEquals(false, state.checkResult)
        assertEquals("pending", state.order!!.status)
        rule.onNodeWithText(state.s.notConfirmedYet).assertExists()
    }

    @Test
    fun aReceiptSentMovesTheOrderToReview() {
        rule.onNodeWithText(state.s.trackingNumber).performTextInput("123456")
        rule.onNodeWithText(state.s.send).performScrollTo().performClick()
        store.waitFor { state.order?.status == "review" }
        assertEquals("123456", state.order!!.reference)
        rule.onNodeWithText(state.s.stReview).assertExists()
    }

    @Test
    fun cancelEndsTheOrderAndItsPolling() {
        val code = state.order!!.code
        // Captured before cancelling, since cancelling clears state.order and the job's end is
        // checked afterwards.
        val poll = state.orderJob!!
        rule.onNodeWithText(state.s.cancelOrder).performScrollTo().performClick()
        // Waits for both the page to close and the reloaded order list to include the cancelled
        // code.
        store.waitFor { state.page == Page.NONE && state.store?.orders?.any { it.code == code } == true }
        assertNull(state.order)
        assertEquals(Tab.PLANS, state.tab)
        assertEquals("cancelled", state.store!!.orders.first { it.code == code }.status)
        // The poll's wait runs out and it stops, the order being gone.
        ShadowLooper.idleMainLooper(16, TimeUnit.SECONDS)
        assertTrue(poll.isCompleted)
    }
}
