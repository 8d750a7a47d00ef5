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
import java.nio.ByteBuffer
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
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

/** Two-factor setup and sign-out, through the actions the account pages run, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class TwoFactorPageTest {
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
        PagesLambda10(code, 19)(totp(secret))
        state.scope.launch { state.enableTotp(code.value as String) }
        until { state.me?.user?.totpEnabled == true }
        assertEquals(null, state.totpSetup)

        PagesAppActionLambda(state, mutableStateOf<Any?>(true), 1)()
        until { state.screen == Screen.AUTH }
        state.scope.launch { state.signIn("demo", "demo1234") }
        until { state.authMode == AuthMode.TOTP }
        PagesAppActionLambda(state, mutableStateOf<Any?>(totp(secret)), 2)()
        until { state.me != null }
    }

    @Test
    fun aWrongCodeLeavesTwoFactorOff() {
        PagesLambda3(state, 7)()
        until { state.totpSetup != null }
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
        until { state.screen == Screen.AUTH && status(token) == 401 }
    }

    private fun status(token: String): Int {
        val c = URL(server.host + "/mapi/v1/me/sessions").openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer $token")
        return c.responseCode.also { c.disconnect() }
    }

    private fun until(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}

/** RFC 6238 code (SHA-1, 30 s, 6 digits) of a base32 secret. */
private fun totp(secret: String): String {
    var acc = 0
    var bits = 0
    val key = java.io.ByteArrayOutputStream()
    for (c in secret) {
        acc = (acc shl 5) or "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(c)
        bits += 5
        if (bits >= 8) { bits -= 8; key.write((acc shr bits) and 0xFF) }
    }
    val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(key.toByteArray(), "HmacSHA1")) }
    val h = mac.doFinal(ByteBuffer.allocate(8).putLong(System.currentTimeMillis() / 30_000).array())
    val o = h[19].toInt() and 15
    return "%06d".format((ByteBuffer.wrap(h, o, 4).int and 0x7FFFFFFF) % 1_000_000)
}
