package com.weltevan.shared.ui.screens

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.test.core.app.ApplicationProvider
import com.weltevan.app.MitzuApplication
import com.weltevan.shared.AppState
import com.weltevan.shared.createTicket
import com.weltevan.shared.data.ThemeMode
import com.weltevan.shared.i18n.Lang
import com.weltevan.shared.signIn
import com.weltevan.shared.ui.theme.MitzuTheme
import com.weltevan.shared.ui.theme.ThemeStyle
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.launch
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.StubServer

/** A rule: the app signed in as demo against a fresh stand-in server, stopped after the test. */
class SignedIn : ExternalResource() {
    lateinit var server: StubServer
    val state: AppState = ApplicationProvider.getApplicationContext<MitzuApplication>().state

    override fun before() {
        server = StubServer().start(0)
        state.setApiHost(server.host)
        state.scope.launch { state.signIn("demo", "demo1234") }
        await { state.me?.user?.username == "demo" }
    }

    override fun after() = server.stop()

    /** Opens a new ticket through the app, which shows it; returns its id. */
    fun openTicket(subject: String): Int {
        state.scope.launch { state.createTicket(subject, "billing", "First message") }
        await { state.currentTicket?.subject == subject }
        return state.currentTicket!!.id
    }

    /** Status and body of a GET of [path] under the API root, with [token] (the app's by default). */
    fun get(path: String, token: String? = state.prefs.token): Pair<Int, String> {
        val c = URL(server.host + "/mapi/v1" + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer $token")
        return c.responseCode to ((if (c.responseCode < 400) c.inputStream else c.errorStream)?.use { it.readBytes().decodeToString() } ?: "")
    }

    private var shown: ActivityController<ComponentActivity>? = null

    /** Shows [content] in the app's theme on an activity of its own, in place of the last one. */
    fun show(content: @Composable () -> Unit) {
        shown?.pause()?.stop()?.destroy()
        shown = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        shown!!.get().setContent { MitzuTheme(ThemeMode.DARK, Lang.EN, ThemeStyle.OCEAN, false, "", content) }
    }
}

/** Runs the main looper, its clock included, until [done] holds; fails after about 30 s. */
internal fun await(done: () -> Boolean) {
    repeat(600) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        Thread.sleep(50)
    }
    throw AssertionError("condition not met in time")
}
