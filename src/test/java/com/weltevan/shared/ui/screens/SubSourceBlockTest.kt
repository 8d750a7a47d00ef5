/*
 * Drives the subscription-source UI on top of ScreenTest's signed-in account. Pasting the
 * account's link into the dialog must save it, fetch and cache its body, and show a block for it.
 * A source's block must then switch the source off, recording its key in prefs, and remove it,
 * emptying the saved links.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.weltevan.shared.AppState
import com.weltevan.shared.platform.ConnState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SubSourceBlockTest : ScreenTest() {
    /**
     * Looked up afresh on each call, so both the assertions and the composable see the current
     * list; gives null when no source has the url.
     */
    private fun source(url: String) = state.subSources.firstOrNull { it.url == url }

    @Test
    fun aPastedLinkIsSavedFetchedAndShownUnderItsSource() {
        // Signing in brought the account's own link in; the test adds it again by hand.
        val url = state.me!!.subscriptionUrl
        state.prefs.subUrls = emptyList()
        state.subSources = emptyList()
        show {
            SubLinkDialog(state) {}
            source(url)?.let { SubSourceBlock(state, it, ConnState.Idle) {} }
        }
        compose.onNodeWithText(s.subLinkTitle).performTextInput(url)
        compose.onNodeWithText(s.add).performClick()
        // source(url)?.busy == false is false while the source is missing, so this wait needs the
        // source to exist, be idle and have its body cached.
        await { source(url)?.busy == false && state.prefs.cachedSub(url) != null }
        assertEquals(listOf(url), state.prefs.subUrls)
        // The body came through api.bytes and was cached: the stand-in's four links.
        assertEquals(4, state.prefs.cachedSub(url)!!.lines().count { "://" in it })
        // No node comes out of them: SubLinks.validHost's pattern is blank, so every host fails.
        assertEquals(0, source(url)!!.nodes.size)
        compose.onNodeWithText("127.0.0.1").assertExists()
        compose.onNodeWithText(s.serversCountFmt.format(0)).assertExists()
    }

    @Test
    fun aSourceIsSwitchedOffFoldedAndRemoved() {
        // single() relies on sign-in having brought in exactly one source.
        val url = state.subSources.single().url
        val key = AppState.subKey(url)
        show { source(url)?.let { SubSourceBlock(state, it, ConnState.Idle) {} } }

        compose.onNodeWithContentDescription(s.disable).performClick()
        compose.waitForIdle()
        assertTrue(source(url)!!.disabled)
        assertTrue(key in state.prefs.subDisabled)
        compose.onNodeWithText("${s.serversCountFmt.format(0)} · ${s.off}").assertExists()

        compose.onNodeWithText(s.remove).performClick()
        compose.waitForIdle()
        assertEquals(null, source(url))
        assertEquals(emptyList<String>(), state.prefs.subUrls)
    }
}
