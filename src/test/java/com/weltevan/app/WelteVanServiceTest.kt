/*
 * Drives the VPN service end to end under Robolectric. The app's androidVpn connects to a
 * ConnectTarget, and the test plays the system's part by handing the intent the app started to
 * WelteVanService. The shadowed tunnel builder records the routes and DNS servers, while a temp
 * file serves as the tun device. Progress is read by polling VpnBus.state, since the service works
 * off the test thread. In one test a loopback ServerSocket acts as the remote server; in the
 * other, a port that was just closed gives a refused connection.
 */
package com.weltevan.app

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.weltevan.shared.model.Profile
import com.weltevan.shared.platform.ConnState
import com.weltevan.shared.platform.ConnectTarget
import com.weltevan.shared.platform.SplitList
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit.SECONDS
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowVpnService

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTunBuilder::class])
class WelteVanServiceTest {
    private val app = ApplicationProvider.getApplicationContext<MitzuApplication>()
    private val vpn get() = app.platform.androidVpn

    @Before
    fun consentGivenAndIdle() {
        // A null prepare result means consent is already given, so connecting needs no consent
        // screen. The state, routes and DNS lists are reset because they live in shared objects
        // that outlast a single test.
        ShadowVpnService.setPrepareResult(null)
        VpnBus.state.value = ConnState.Idle
        ShadowTunBuilder.routes.clear()
        ShadowTunBuilder.dns.clear()
        // One packet waits in the tunnel.
        ShadowTunBuilder.tun = File.createTempFile("tun", null).apply { writeText("packet"); deleteOnExit() }
    }

    private fun target(port: Int, split: SplitList = SplitList(emptyList(), emptyList(), emptyList(), false)) =
        ConnectTarget.ProfileTarget(Profile(id = "t", kind = "xray", name = "Test", server = "127.0.0.1", port = port), "Test",
            dns = listOf("1.1.1.1"), split = split, forceDns = false)

    /** Hands the service the intent the app last started it with, as the system would. */
    private fun deliver(service: ServiceController<WelteVanService>?): ServiceController<WelteVanService> {
        // Polls up to 100 times at 50 ms, about five seconds, because the start request may not
        // have been made yet. If none arrives, the intent stays null.
        var intent: Intent? = shadowOf(app).nextStartedService
        for (i in 1..100) {
            if (intent != null) break
            Thread.sleep(50)
            intent = shadowOf(app).nextStartedService
        }
        // With no controller, a new service is built and created with the intent. Otherwise the
        // running one receives it, so a disconnect reaches the same instance that connected.
        // startCommand passes flags 0 and start id 1.
        return (service?.withIntent(intent) ?: Robolectric.buildService(WelteVanService::class.java, intent).create())
            .startCommand(0, 1)
    }

    private fun await(test: (ConnState) -> Boolean): ConnState {
        // Checks every 50 ms for up to 200 tries, about ten seconds, and returns the first state
        // that passes. Otherwise it fails, reporting the last state seen.
        repeat(200) { VpnBus.state.value.let { if (test(it)) return it }; Thread.sleep(50) }
        throw AssertionError("state stayed ${VpnBus.state.value}")
    }

    @Test
    fun connectsToALocalServerThroughTheServiceAndDisconnects() = runBlocking {
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            val received = CompletableFuture<String>()
            val ended = CompletableFuture<Boolean>()
            // Acts as the server: reads the six bytes of the packet in the tun file, answers with
            // the four bytes of "pong", then reads until the client closes, which completes ended.
            thread {
                server.accept().use { s ->
                    received.complete(String(s.getInputStream().readNBytes(6)))
                    s.getOutputStream().write("pong".toByteArray())
                    while (s.getInputStream().read(ByteArray(64)) >= 0) Unit
                    ended.complete(true)
                }
            }
            vpn.connect(target(server.localPort, SplitList(emptyList(), emptyList(), listOf("5.0.0.0/8"), true)))
            assertTrue(VpnBus.state.value is ConnState.Connecting)
            val service = deliver(null)

            assertEquals("packet", received.get(10, SECONDS))
            // Waiting for rx above zero waits for the four-byte reply to come back through the
            // tunnel; tx counts at least the six packet bytes sent.
            val connected = await { it is ConnState.Connected && it.rx > 0 } as ConnState.Connected
            assertEquals("Test", connected.target)
            assertEquals(4L, connected.rx)
            assertTrue(connected.tx >= 6)
            assertEquals(listOf("1.1.1.1"), ShadowTunBuilder.dns)
            assertEquals("status", shadowOf(service.get()).lastForegroundNotification.channelId)
            // The bypassed range and the local networks stay outside the tunnel.
            assertTrue("4.0.0.0/8" in ShadowTunBuilder.routes)
            assertFalse(ShadowTunBuilder.routes.any { it.startsWith("5.") || it.startsWith("192.168.") || it == "0.0.0.0/0" })

            // disconnect runs on another dispatcher so that this thread can deliver the stop
            // intent it starts. Awaiting it afterwards makes Idle the settled state.
            val stop = async(Dispatchers.Default) { vpn.disconnect() }
            deliver(service)
            stop.await()
            assertEquals(ConnState.Idle, VpnBus.state.value)
            assertTrue(ended.get(10, SECONDS))
        }
    }

    @Test
    fun aServerThatRefusesEndsInConnectFailed() = runBlocking {
        // Binding port 0 and closing the socket leaves a loopback port with nothing listening, so
        // the connect is refused.
        val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        vpn.connect(target(closedPort))
        deliver(null)
        assertEquals("connect_failed", (await { it is ConnState.Failed } as ConnState.Failed).code)
    }
}
