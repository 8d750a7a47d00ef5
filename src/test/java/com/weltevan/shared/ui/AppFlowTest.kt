/*
 * Runs MainActivity under Robolectric against a local StubServer and reads its Compose window
 * through UiProbe. start() frees the shared UI dispatcher and writes the server's host into the
 * mitzu preferences before any activity exists. stop() tears down the activity, if one is still
 * held, and then stops the server. For the device test, signInElsewhere fills the account's slots
 * with direct HTTP logins.
 */
package com.weltevan.shared.ui

import android.content.Context
import android.view.View
import androidx.compose.ui.unit.LayoutDirection
import androidx.test.core.app.ApplicationProvider
import com.weltevan.app.MainActivity
import com.weltevan.app.MitzuApplication
import com.weltevan.shared.Screen
import com.weltevan.shared.i18n.Lang
import com.weltevan.shared.signIn
import com.weltevan.shared.ui.UiProbe.click
import com.weltevan.shared.ui.UiProbe.node
import com.weltevan.shared.ui.UiProbe.texts
import com.weltevan.shared.ui.UiProbe.waitFor
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer

/** The app from MainActivity: first-run language choice, layout direction, a device-in-use dialog. */
@RunWith(RobolectricTestRunner::class)
class AppFlowTest {
    private val app = ApplicationProvider.getApplicationContext<MitzuApplication>()
    private val state get() = app.state
    private lateinit var server: StubServer
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun start() {
        // Runs before any activity is built, so a wake-up mark left by an earlier test cannot
        // stall this test's frames.
        UiProbe.freeUiDispatcher()
        server = StubServer().start(0)
        // The state's first calls are still queued on the main looper: they find the stand-in.
        app.getSharedPreferences("mitzu", Context.MODE_PRIVATE).edit().putString("api.hosts", server.host).commit()
    }

    @After
    fun stop() {
        // Null-safe, because the device test destroys the activity itself and clears the
        // controller.
        controller?.pause()?.stop()?.destroy()
        server.stop()
    }

    /** MainActivity's window. */
    private fun launch(): View = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get().window.decorView

    @Test
    fun aFirstRunChoosesALanguageThenSignsIn() {
        val screen = launch()
        waitFor("the language screen") { state.screen == Screen.LANGUAGE }
        // The screen value can change before the options are composed, so this waits for the
        // Persian entry to appear.
        waitFor("the options") { Lang.FA.nativeName in texts(screen) }
        click(screen, Lang.EN.nativeName)
        waitFor("the sign-in screen") { state.screen == Screen.AUTH && state.s.signIn in texts(screen) }
        // Choosing English is saved as the language preference.
        assertEquals(Lang.EN, state.prefs.language)
    }

    @Test
    fun persianLaysTheScreenOutRightToLeft() {
        val screen = launch()
        waitFor("the options") { Lang.FA.nativeName in texts(screen) }
        // Before any choice, the list is laid out left to right, the Persian entry included.
        assertEquals(LayoutDirection.Ltr, node(screen, Lang.FA.nativeName).layoutInfo.layoutDirection)
        click(screen, Lang.FA.nativeName)
        waitFor("the sign-in screen in Persian") { state.screen == Screen.AUTH && state.s.signIn in texts(screen) }
        // After Persian is chosen, the sign-in text, now in Persian, sits in a right-to-left
        // layout.
        assertEquals(LayoutDirection.Rtl, node(screen, state.s.signIn).layoutInfo.layoutDirection)
    }

    @Test
    fun aDeviceInUseIsSignedOutForThisOne() {
        // The account's two device slots are taken by two other phones.
        for (phone in listOf("Pixel 7", "Pixel 8")) signInElsewhere(phone)
        // A saved language skips the language screen, so the launch lands on sign-in.
        state.prefs.kv.put("lang", "en")
        launch()
        waitFor("the sign-in screen") { state.screen == Screen.AUTH }
        state.authCall { state.signIn("demo", "demo1234") }
        waitFor("the devices in use") { state.deviceInUse != null }
        waitFor("the dialog") { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // The dialog's message names both other devices, joined by a comma and a space.
        assertTrue(String.format(state.s.deviceInUseMsgFmt, "Pixel 7, Pixel 8") in texts(dialog))
        click(dialog, state.s.signOutOtherDevice)
        // The home screen's glow asks for a frame on every frame, which the looper would run
        // without end: the window goes before the sign-in goes on.
        controller?.pause()?.stop()?.destroy()
        // Cleared so that stop() does not destroy the activity a second time.
        controller = null
        waitFor("the home screen") { state.screen == Screen.MAIN }
        assertEquals(null, state.deviceInUse)
    }

    private fun signInElsewhere(name: String) {
        // Logs in as demo directly over HTTP, with the phone name as the device name, taking one
        // device slot; any reply other than 200 fails the test.
        val login = URL(server.host + "/mapi/v1/auth/login").openConnection() as HttpURLConnection
        login.requestMethod = "POST"
        login.doOutput = true
        login.setRequestProperty("Content-Type", "application/json")
        login.outputStream.use {
            it.write("""{"username":"demo","password":"demo1234","device":{"":"$name","name":"$name"}}""".toByteArray())
        }
        assertEquals(200, login.responseCode)
    }
}
