/*
 * Checks with Robolectric's native graphics that the splash leads straight to sign-in once a
 * language is saved, and that switching themeMode from LIGHT to DARK darkens MainActivity's
 * window. The splash test composes SplashScreen alone inside MitzuTheme in a bare
 * ComponentActivity. The theme test draws the real window to a bitmap before and after the switch
 * and compares the brightness of one pixel.
 */
package com.weltevan.shared.ui

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.test.core.app.ApplicationProvider
import com.weltevan.app.MainActivity
import com.weltevan.app.MitzuApplication
import com.weltevan.shared.Screen
import com.weltevan.shared.data.ThemeMode
import com.weltevan.shared.ui.UiProbe.draw
import com.weltevan.shared.ui.UiProbe.idle
import com.weltevan.shared.ui.UiProbe.waitFor
import com.weltevan.shared.ui.screens.SplashScreen
import com.weltevan.shared.ui.theme.MitzuTheme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

/** Where the splash leads, and the theme mode's colours in MainActivity's window. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppTest {
    private val app = ApplicationProvider.getApplicationContext<MitzuApplication>()
    private val state get() = app.state
    private lateinit var server: StubServer

    @Before
    fun start() {
        // Each test starts with the UI dispatcher freed and the API pointed at a fresh server.
        UiProbe.freeUiDispatcher()
        server = StubServer().start(0)
        app.getSharedPreferences("mitzu", Context.MODE_PRIVATE).edit().putString("api.hosts", server.host).commit()
    }

    @After
    fun stop() = server.stop()

    /**
     * Only the splash is composed, so where it leads is seen through state.screen alone.
     */
    private fun splash() = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
        MitzuTheme(state.themeMode, state.lang, state.themeStyle, state.pureBlack, "") { SplashScreen(state) }
    }

    @Test
    fun aSavedLanguageGoesStraightToSignIn() {
        state.prefs.kv.put("lang", "en")
        splash()
        waitFor("the splash to pass") { state.screen != Screen.SPLASH }
        assertEquals(Screen.AUTH, state.screen)
    }

    @Test
    fun theThemeModeSwitchChangesTheColours() {
        // Set before the activity exists, so the first frames are already drawn light.
        state.themeMode = ThemeMode.LIGHT
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(600)
        // Samples the pixel two in from the left edge at mid-height.
        val light = draw(activity).let { it.getPixel(2, it.height / 2) }
        state.themeMode = ThemeMode.DARK
        // The colours take 450 ms to change.
        idle(600)
        val dark = draw(activity).let { it.getPixel(2, it.height / 2) }
        // Light is the brighter of the two.
        assertTrue(brightness(light) > brightness(dark))
    }

    /**
     * Sums the red, green and blue bytes of an ARGB int, giving 0 to 765 and ignoring alpha; for
     * example, 0xFF102030 gives 16 + 32 + 48 = 96.
     */
    private fun brightness(c: Int) = (c shr 16 and 0xFF) + (c shr 8 and 0xFF) + (c and 0xFF)
}
