package com.weltevan.shared.ui.screens

import com.weltevan.shared.signIn
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ApplicationProvider
import com.weltevan.app.MitzuApplication
import com.weltevan.shared.Page
import com.weltevan.shared.Screen
import com.weltevan.shared.data.ThemeMode
import com.weltevan.shared.i18n.Lang
import com.weltevan.shared.ui.theme.MitzuTheme
import com.weltevan.shared.ui.theme.ThemeStyle
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import stubs.server.StubServer

/** Signs in to a fresh stand-in server as demo and shows the plans tab, or the order page once one opens. */
internal class StoreScreens(private val rule: ComposeTestRule) {
    val app = ApplicationProvider.getApplicationContext<MitzuApplication>()
    /**
     * A getter, so every read goes back to the application for its current state.
     */
    val state get() = app.state
    val server: StubServer = StubServer().start(0)

    /** Runs the main looper and the frames until [cond] holds. */
    fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            ShadowLooper.idleMainLooper()
            rule.waitForIdle()
            if (cond()) return
            // The failure message names the auth error or else the toast text, whichever the app
            // last set.
            check(System.currentTimeMillis() < end) { "timed out; error: ${state.authError ?: state.toast?.text}" }
            Thread.sleep(20)
        }
    }

    fun signInAndShow() {
        state.setApiHost(server.host)
        state.authCall { state.signIn("demo", "demo1234") }
        waitFor { state.screen == Screen.MAIN && state.me?.user?.username == "demo" }
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            MitzuTheme(ThemeMode.DARK, Lang.EN, ThemeStyle.OCEAN, amoled = false, toneHex = "") {
                if (state.page == Page.ORDER) OrderPage(state) { state.onBack() } else PlansScreen(state) {}
            }
        }
        // Returns only once store data is present, so callers can look for plans at once.
        waitFor { state.store != null }
    }
}
