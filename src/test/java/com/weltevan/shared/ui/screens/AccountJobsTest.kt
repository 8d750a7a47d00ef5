/*
 * Runs three signed-in account flows against a StubServer whose settings file comes from
 * settings(): changing the password, dismissing a full-screen ad, and postponing or accepting an
 * update offer. The @Before sign-in launches on the app's scope and polls with await until
 * state.me names demo, so every test starts signed in. Assertions read back what the flows leave
 * in the application's AppState, such as toast, fullAd, updatePrompt, updating and updateError.
 * Tests that need UI call show, which builds a fresh ComponentActivity and wraps the content in a
 * fixed dark English theme.
 */
package com.weltevan.shared.ui.screens

import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Looper
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.weltevan.app.MitzuApplication
import com.weltevan.shared.AppState
import com.weltevan.shared.Screen
import com.weltevan.shared.data.ThemeMode
import com.weltevan.shared.i18n.Lang
import com.weltevan.shared.loadAds
import com.weltevan.shared.signIn
import com.weltevan.shared.ui.UpdateDialog
import com.weltevan.shared.ui.theme.MitzuTheme
import com.weltevan.shared.ui.theme.ThemeStyle
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import stubs.server.UPDATE_FILE

/** Password change, the full-screen ad and the update offer, signed in as demo against a stand-in
 *  server whose settings add a full-screen ad and a newer version. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<MitzuApplication>()
    private val state: AppState = app.state
    /**
     * A getter, so each use reads the state's current strings instead of a copy taken when the
     * test was built.
     */
    private val s get() = state.s
    private val server = StubServer(settings()).start(0)

    @Before
    fun signIn() {
        state.setApiHost(server.host)
        // signIn is launched without waiting for it, so the await below is what holds the test
        // until the account is loaded.
        state.scope.launch { state.signIn("demo", "demo1234") }
        await { state.me?.user?.username == "demo" }
    }

    @After
    fun stop() = server.stop()

    private fun show(content: @Composable () -> Unit) {
        // setup() drives the activity through its lifecycle before content is set, so the
        // composition is attached to a live activity.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            .setContent { MitzuTheme(ThemeMode.DARK, Lang.EN, ThemeStyle.OCEAN, false, "", content) }
    }

    @Test
    fun aChangedPasswordSignsInAndTheOldOneNoLonger() {
        // Set by the page's back callback, which the test expects to run only after a successful
        // save.
        var back = false
        show { ChangePasswordPage(state) { back = true } }
        compose.onNodeWithText(s.currentPassword).performTextInput("demo1234")
        compose.onNodeWithText(s.newPassword).performTextInput("fresh5678")
        compose.onNodeWithText(s.confirmPassword).performTextInput("fresh5678")
        compose.onNodeWithText(s.save).performClick()
        await { back }
        assertEquals(s.passwordChanged, state.toast?.text)

        // Invoking PagesAppActionLambda with these arguments has to bring the screen back to AUTH,
        // and the sign-ins after it then try each password in turn.
        PagesAppActionLambda(state, mutableStateOf<Any?>(true), 1)()
        await { state.screen == Screen.AUTH }
        state.scope.launch { state.signIn("demo", "demo1234") }
        // Waits on authError rather than on the screen, since a rejected old password leaves the
        // screen unchanged and me null.
        await { state.authError != null }
        assertNull(state.me)
        state.scope.launch { state.signIn("demo", "fresh5678") }
        await { state.me?.user?.username == "demo" }
    }

    @Test
    fun aFullScreenAdShowsOnceAndItsViewIsReportedOnce() {
        // The ad that settings() adds has id 2, so id 2 is what server.adViews is checked for.
        await { state.fullAd != null }
        // Composes only when both the ad and its loaded image are present; otherwise nothing is
        // shown and the dismiss click below finds no node.
        show { state.fullAd?.let { ad -> state.adImages[ad.image]?.let { FullscreenAd(state, ad, it) } } }
        compose.onNodeWithContentDescription(s.dismiss).performClick()
        // Dismissing has to clear fullAd and also report a view of ad 2 to the server.
        await { state.fullAd == null && 2 in server.adViews }
        // As on the next start: only what adViewed stored says the ad was seen.
        state.adsShownThisRun.clear()
        val again = state.scope.launch { state.loadAds() }
        await { again.isCompleted }
        assertNull(state.fullAd)
        // Exactly one report of ad 2 means the reload neither showed the ad again nor reported it
        // a second time.
        assertEquals(1, server.adViews.count { it == 2 })
    }

    /**
     * Fetches config from the server, whose update block has to raise updatePrompt; the dialog is
     * shown only after that, so it opens with the offer.
     */
    private fun offerUpdate() {
        state.scope.launch { state.refreshConfig() }
        await { state.updatePrompt }
        show { UpdateDialog(state) }
    }

    @Test
    fun aPostponedUpdateStaysAway() {
        offerUpdate()
        compose.onNodeWithText(s.later).performClick()
        compose.onNodeWithText(s.later).assertDoesNotExist()
        // A second fetch of the same config must not raise the prompt again after Later was
        // pressed.
        val again = state.scope.launch { state.refreshConfig() }
        await { again.isCompleted }
        assertFalse(state.updatePrompt)
    }

    @Test
    fun anUpdateIsHandedToTheInstallerWhoseConfirmationStarts() {
        // Robolectric's package manager reports that installs may be requested, so the install
        // goes straight to a PackageInstaller session.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        offerUpdate()
        compose.onNodeWithText(s.updateInstall).performClick()
        await { !state.updating }
        assertNull(state.updateError)
        // The app opened exactly one installer session for the downloaded file.
        assertEquals(1, app.packageManager.packageInstaller.mySessions.size)
        // The installer answers the committed session: the user is to confirm.
        val confirm = Intent("android.content.pm.action.CONFIRM_INSTALL")
        // Looks up the PendingIntent the app registered under request code 5 for the package's
        // .UPDATE action; FLAG_NO_CREATE returns null when none exists, so !! fails the test in
        // that case. send then fills in a status of STATUS_PENDING_USER_ACTION together with the
        // confirmation intent.
        PendingIntent.getBroadcast(app, 5, Intent(app.packageName + ".UPDATE").setPackage(app.packageName), PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE)!!
            .send(app, 0, Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION).putExtra(Intent.EXTRA_INTENT, confirm))
        // Runs the queued broadcast so the app's receiver handles the status before the started
        // activity is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(confirm.action, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun withoutThePermissionItsScreenOpensAndACorruptFileSaysSo() {
        // With install requests refused, pressing install shows the update_permission error and
        // opens the unknown-sources settings screen.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
        offerUpdate()
        compose.onNodeWithText(s.updateInstall).performClick()
        compose.onNodeWithText(s.error("update_permission")).assertExists()
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(app).nextStartedActivity.action)

        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        // Replaces the expected digest with a different one, so after the permission is granted
        // the retried download fails its check.
        state.config = state.config.copy(update = state.config.update.copy(sha256 = "0".repeat(64)))
        compose.onNodeWithText(s.retry).performClick()
        await { !state.updating }
        compose.onNodeWithText(s.error("update_corrupt")).assertExists()
    }
}

/** The stand-in's settings with a full-screen ad shown once and a newer version on offer. */
private fun settings(): File {
    // Read relative to the working directory; every other key of this base file is kept as is.
    val s = Json.parseToJsonElement(File("stubs/server/settings.json").readText()).jsonObject
    val ad = Json.parseToJsonElement("""{"id": 2, "placement": "fullscreen", "image": "full-2.png", "frequency": "once", "version": 1}""")
    // Lowercase hex SHA-256 of UPDATE_FILE, two digits per byte, so the downloaded file passes the
    // app's check unless a test changes the expected value.
    val sha256 = MessageDigest.getInstance("SHA-256").digest(UPDATE_FILE).joinToString("") { "%02x".format(it) }
    val update = Json.parseToJsonElement("""{"latest": "1.3.0", "url": "http://127.0.0.1:0/app.apk", "required": false, "sha256": "$sha256"}""")
    // Adding the map replaces the ads and update keys of the base object; the new ad is appended
    // to the existing ads array, and !! fails if the base file has none.
    val json = JsonObject(s + mapOf("ads" to JsonArray(s["ads"]!!.jsonArray + ad), "update" to update))
    // Written to a temporary file that is deleted when the JVM exits, and handed to StubServer as
    // its settings.
    return File.createTempFile("settings", ".json").apply { deleteOnExit(); writeText(json.toString()) }
}
