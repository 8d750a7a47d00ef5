/*
 * Drives the sign-in and sign-up forms with Compose UI actions against a StubServer started fresh
 * for each test. The content block reads state.authMode while composing, so when a sign-in
 * switches the mode to TOTP the same activity recomposes into TotpForm without being rebuilt. Each
 * test waits with waitFor, which idles Robolectric's main looper on every poll, and then checks
 * AppState fields such as screen, me, authError and page.
 */
package com.weltevan.shared.ui.screens

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.weltevan.app.MitzuApplication
import com.weltevan.shared.AuthMode
import com.weltevan.shared.Page
import com.weltevan.shared.Screen
import com.weltevan.shared.ui.theme.MitzuTheme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.server.StubServer
import stubs.server.totp

@RunWith(RobolectricTestRunner::class)
class AuthScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val state = ApplicationProvider.getApplicationContext<MitzuApplication>().state
    private val s get() = state.s
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer().start(0)
        state.setApiHost(server.host)
        // Set before content is shown, so assertions that the screen stays AUTH or reaches MAIN
        // start from a known value.
        state.screen = Screen.AUTH
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            MitzuTheme(state.themeMode, state.lang, state.themeStyle, state.pureBlack, state.brand.accent) {
                if (state.authMode == AuthMode.TOTP) TotpForm(state) else CredentialsForm(state, state.authMode, false)
            }
        }
    }

    @After
    fun stop() = server.stop()

    // The app's calls finish on the main looper, which the rule leaves alone while it waits.
    private fun waitFor(cond: () -> Boolean) = compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); cond() }

    private fun signIn(user: String, password: String) {
        compose.onNodeWithText(s.username).performTextInput(user)
        compose.onNodeWithText(s.password).performTextInput(password)
        // The tab and the button both read "Sign in"; the button comes last.
        compose.onAllNodesWithText(s.signIn).onLast().performClick()
    }

    @Test
    fun signInReachesTheMainScreen() {
        signIn("demo", "demo1234")
        waitFor { state.screen == Screen.MAIN }
        assertEquals("demo", state.me?.user?.username)
    }

    @Test
    fun wrongPasswordShowsTheErrorLine() {
        signIn("demo", "nope")
        waitFor { state.authError != null }
        compose.onNodeWithText(s.error("invalid_credentials")).assertExists()
        assertEquals(Screen.AUTH, state.screen)
    }

    @Test
    fun twoStepAccountAsksForTheCodeThenSignsIn() {
        signIn("guard", "guard1234")
        waitFor { state.authMode == AuthMode.TOTP }
        // totp derives the current code from the account's secret; typing it alone has to complete
        // sign-in, since no button is clicked afterwards.
        compose.onNodeWithText(s.twoFactor).performTextInput(totp("JBSWY3DPEHPK3PXP"))
        waitFor { state.screen == Screen.MAIN }
        assertEquals("guard", state.me?.user?.username)
    }

    @Test
    fun theSignUpFormOpensTheTerms() {
        // The sign-up tab has to show the terms link, and clicking it sets the page rather than
        // changing the screen.
        compose.onNodeWithText(s.signUp).performClick()
        compose.onNodeWithText(s.termsOfUse).performClick()
        assertEquals(Page.TERMS, state.page)
    }
}
