/*
 * Base for screen tests that connect a tunnel: each run signs demo in against a new StubServer, on
 * a network that reports internet, with the tunnel shadowed. Subclasses show a screen, click, then
 * call deliver so WelteVanService receives the start intent the app sent, and poll VpnBus.state
 * with await. ShadowTunBuilder records routes and DNS servers and supplies a temporary file as the
 * tunnel, while ShadowUdpProtect lets the DNS relay's JVM sockets through protect.
 */
package com.weltevan.shared.ui.screens

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.VpnService
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.weltevan.app.MitzuApplication
import com.weltevan.app.ShadowTunBuilder
import com.weltevan.app.VpnBus
import com.weltevan.app.WelteVanService
import com.weltevan.shared.AppState
import com.weltevan.shared.data.ThemeMode
import com.weltevan.shared.i18n.Lang
import com.weltevan.shared.platform.ConnState
import com.weltevan.shared.signIn
import com.weltevan.shared.ui.theme.MitzuTheme
import com.weltevan.shared.ui.theme.ThemeStyle
import java.io.File
import java.net.DatagramSocket
import java.time.Duration
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowVpnService
import stubs.server.StubServer

/** The screens against the stand-in server, signed in as the paid account, with a tunnel shadow. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTunBuilder::class, ScreenTest.ShadowUdpProtect::class])
abstract class ScreenTest {
    @get:Rule val compose = createEmptyComposeRule()
    protected val app = ApplicationProvider.getApplicationContext<MitzuApplication>()
    protected val state: AppState get() = app.state
    protected val s get() = state.s
    private lateinit var server: StubServer
    /**
     * Kept across deliver calls, so a later start intent reaches the same service instance instead
     * of a new one.
     */
    private var service: ServiceController<WelteVanService>? = null

    @Before
    fun signIn() {
        // With a null prepare result VpnService.prepare returns null, meaning no consent screen is
        // needed before connecting.
        ShadowVpnService.setPrepareResult(null)
        // A network with internet, which the app checks before connecting.
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // VpnBus and ShadowTunBuilder hold values outside the test instance, so each test resets
        // them before any service runs.
        VpnBus.state.value = ConnState.Idle
        ShadowTunBuilder.routes.clear()
        ShadowTunBuilder.dns.clear()
        ShadowTunBuilder.tun = File.createTempFile("tun", null).apply { deleteOnExit() }
        server = StubServer().start(0)
        // Stored in prefs before sign-in, so the app's API calls go to this server.
        state.prefs.kv.put("api.hosts", server.host)
        // The free network's public ping host is the stand-in server here.
        state.prefs.kv.put("ping.fallback", "127.0.0.1:${server.port}")
        state.scope.launch { state.signIn("demo", "demo1234") }
        // Waits until the profiles are loaded and the account is paid, which the connection tests
        // need.
        await { state.profiles.isNotEmpty() && state.me?.user?.isPaid == true }
    }

    @After
    fun stop() = server.stop()

    /** Shows [content] in an activity the app counts as visible. */
    protected fun show(content: @androidx.compose.runtime.Composable () -> Unit) {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            MitzuTheme(ThemeMode.DARK, Lang.EN, ThemeStyle.OCEAN, amoled = false, toneHex = "") { content() }
        }
        // Lets the first composition settle before callers look for nodes.
        compose.waitForIdle()
    }

    /** Runs the main looper until [test] holds. */
    protected fun await(test: () -> Boolean) {
        // Up to 800 polls, each advancing the looper clock by 50 ms and sleeping 10 ms so
        // background threads can progress: about 40 s of looper time before the test fails.
        repeat(800) {
            if (test()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        throw AssertionError("timed out; tunnel ${VpnBus.state.value}, toast ${state.toast}")
    }

    /** Hands the tunnel service the intent the app started it with, as the system would. */
    protected fun deliver() {
        var intent: Intent? = null
        // nextStartedService removes the intent it returns, so each started service is delivered
        // once.
        await { shadowOf(app).nextStartedService?.also { intent = it } != null }
        // The first call builds and creates the service; later calls reuse it with the new intent,
        // and both then run onStartCommand.
        service = (service?.withIntent(intent) ?: Robolectric.buildService(WelteVanService::class.java, intent).create())
            .startCommand(0, 1)
    }

    /** A JVM DatagramSocket has no Android descriptor to protect; the DNS relay's socket passes as is. */
    @Implements(VpnService::class)
    class ShadowUdpProtect : ShadowVpnService() {
        /**
         * Accepts the DatagramSocket overload of protect, which would otherwise need an Android
         * socket descriptor.
         */
        @Implementation
        fun protect(socket: DatagramSocket): Boolean = true
    }
}
