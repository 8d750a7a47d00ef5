package com.weltevan.shared.ui.screens

import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import com.weltevan.app.MitzuApplication
import com.weltevan.shared.AppState
import com.weltevan.shared.AuthMode
import com.weltevan.shared.Screen
import com.weltevan.shared.enableTotp
import com.weltevan.shared.signIn
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import stubs.server.totp

/** Two-factor setup and sign-out, through the actions the account pages run, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class TwoFactorPageTest {
    /**
     * JUnit builds a new instance for each test, so each test starts its own server with fresh
     * accounts.
     */
    private val server = StubServer().start(0)
    private lateinit var state: AppState

    @Before
    fun signIn() {
        state = ApplicationProvider.getApplicationContext<MitzuApplication>().state
        state.setApiHost(server.host)
        state.scope.launch { state.signIn("demo", "demo1234") }
        until { state.me != null }
    }

    @After
    fun stop() = server.stop()

    @Test
    fun setupThenSignInAsksForTheCode() {
        PagesLambda3(state, 7)()
        until { state.totpSetup != null }
        val secret = state.totpSetup!!.secret
        val code = mutableStateOf<Any?>("")
        // The lambda writes the typed text into code, whose value is then sent to enableTotp.
        PagesLambda10(code, 19)(totp(secret))
        state.scope.launch { state.enableTotp(code.value as String) }
        until { state.me?.user?.totpEnabled == true }
        assertEquals(null, state.totpSetup)

        PagesAppActionLambda(state, mutableStateOf<Any?>(true), 1)()
        until { state.screen == Screen.AUTH }
        state.scope.launch { state.signIn("demo", "demo1234") }
        // With two-factor on, the password alone only moves the app to TOTP mode, since the server
        // demands a code.
        until { state.authMode == AuthMode.TOTP }
        PagesAppActionLambda(state, mutableStateOf<Any?>(totp(secret)), 2)()
        until { state.me != null }
    }

    @Test
    fun aWrongCodeLeavesTwoFactorOff() {
        PagesLambda3(state, 7)()
        until { state.totpSetup != null }
        // A code not derived from the secret; once it is rejected, the account keeps two-factor
        // off.
        state.scope.launch { state.enableTotp("000000") }
        until { state.toast != null }
        assertTrue(state.toast!!.error)
        assertFalse(state.me!!.user.totpEnabled)
    }

    @Test
    fun signingOutEndsTheSessionOnTheServer() {
        val token = state.api.token!!
        val confirm: MutableState<Any?> = mutableStateOf(true)
        PagesAppActionLambda(state, confirm, 1)()
        assertEquals(false, confirm.value)
        // A 401 from the sessions list means the server dropped the old token's session.
        until { state.screen == Screen.AUTH && status(token) == 401 }
    }

    private fun status(token: String): Int {
        val c = URL(server.host + "/mapi/v1/me/sessions").openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer $token")
        return c.responseCode.also { c.disconnect() }
    }

    private fun until(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // The condition is checked before any pumping; the looper then runs in 20 ms naps for up
        // to ten seconds.
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
