/*
 * Checks that signing out another device from its session row ends that device's session on the
 * server. A second login is made over raw HTTP to the login endpoint, so demo holds two sessions;
 * the row for the one that is not current is rendered and its Sign out button clicked. SignedIn is
 * a rule that supplies the signed-in state, the server and the show and get helpers used here.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.weltevan.shared.ui.theme.mitzu
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DevicesPageTest {
    @get:Rule val compose = createEmptyComposeRule()
    @get:Rule val app = SignedIn()
    private val state = app.state

    /** Signs demo in on a second device, the way another client would; returns its token. */
    private fun signInElsewhere(): String {
        // A plain POST with a JSON body, the way another client would sign in, so the app's own
        // session stays current.
        val c = URL(app.server.host + "/mapi/v1/auth/login").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use {
            it.write("""{"username":"demo","password":"demo1234","device":{"":"laptop-1","name":"Laptop","platform":"windows","version":"2.0"}}""".toByteArray())
        }
        // Takes the first token value made of lowercase hex from the response body; !! fails the
        // test when none is found.
        return Regex("\"token\":\"([0-9a-f]+)\"").find(c.inputStream.use { it.readBytes().decodeToString() })!!.groupValues[1]
    }

    @Test
    fun revokingAnotherSessionSignsItOut() {
        val other = signInElsewhere()
        state.loadSessions()
        await { state.sessions.size == 2 }
        // single throws unless exactly one listed session is not the current one.
        val laptop = state.sessions.single { !it.current }
        app.show { DeviceSessionRow(mitzu, laptop, state.s, state) }
        compose.onNodeWithText("Laptop").assertExists()
        compose.onNodeWithText("Sign out").performClick()
        await { state.sessions.size == 1 }
        assertTrue(state.sessions.single().current)
        // The first value of get's result is the HTTP status, and the revoked token must now be
        // refused with 401.
        assertEquals(401, app.get("", other).first)
    }
}
