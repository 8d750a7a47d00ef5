/*
 * Exercises the plans screen through StoreScreens: buying a plan by card and redeeming gift codes.
 * The card test checks that the order page shows the card details given in the server's settings.
 * The gift test reads its code and amount from the same settings file, so it follows whatever that
 * file holds, then checks that an unknown code replaces the success line with the error.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.weltevan.shared.Page
import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlansScreenTest {
    @get:Rule val rule = createEmptyComposeRule()
    private lateinit var store: StoreScreens
    private val state get() = store.state

    @Before fun show() { store = StoreScreens(rule); store.signInAndShow() }

    @After fun stop() = store.server.stop()

    @Test
    fun buyingAPlanWithCardOpensItsOrderPageWithTheServersCardDetails() {
        // substring = true because the buy buttons' text holds more than s.buy; [0] takes the
        // first plan's button.
        rule.onAllNodesWithText(state.s.buy, substring = true)[0].performClick()
        rule.onNodeWithText(state.s.payCard).performClick()
        store.waitFor { state.page == Page.ORDER }
        val order = state.order!!
        assertEquals("card", order.method)
        assertEquals("pending", order.status)
        // The stand-in's card, as its settings give it.
        rule.onNodeWithText("6037-0000-0000-0000").assertExists()
        rule.onNodeWithText("Stand-in Holder").assertExists()
        rule.onNodeWithText("Stand-in Bank").assertExists()
    }

    @Test
    fun aGiftCodeFromTheServerAddsToTheWalletAndAnUnknownOneShowsTheError() {
        // The first gift code in the base settings file, the same file the server is expected to
        // serve.
        val gift = Json.parseToJsonElement(File("stubs/server/settings.json").readText()).jsonObject["giftCodes"]!!
            .jsonArray.first().jsonObject
        val before = state.me!!.user.walletToman
        rule.onNode(hasSetTextAction()).performTextInput(gift["code"]!!.jsonPrimitive.content)
        rule.onNodeWithContentDescription(state.s.giftCodeApply).performClick()
        // Waits for the wallet to grow by exactly the code's amount.
        store.waitFor { state.me!!.user.walletToman == before + gift["amount"]!!.jsonPrimitive.long }
        rule.onNodeWithText(state.s.giftCodeSuccess).assertExists()

        // Replaces the redeemed code instead of appending to it, so the server receives only the
        // unknown code.
        rule.onNode(hasSetTextAction()).performTextReplacement("NO-SUCH-CODE")
        rule.onNodeWithContentDescription(state.s.giftCodeApply).performClick()
        // storeBusy going false marks the end of the redeem request, after which the error line
        // can be checked.
        store.waitFor { !state.storeBusy }
        rule.onNodeWithText(state.s.redeemError("redeem_not_found")).assertExists()
        // The failure replaces the success line.
        rule.onNodeWithText(state.s.giftCodeSuccess).assertDoesNotExist()
    }
}
