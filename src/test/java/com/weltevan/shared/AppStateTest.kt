/*
 * Exercises the app's shared state holder against a local StubServer. It covers sign-in and
 * sign-out, a wrong password, pings, a purchase with a discount code, the subscription check on
 * premium profiles and a login link without a code. Before each test, start() points the API at
 * the server, counts one visible activity and gives the active network the internet capability.
 * State changes land asynchronously, so each test drains the main looper and sleeps until a
 * condition holds or ten seconds pass.
 */
package com.weltevan.shared

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.weltevan.app.MitzuApplication
import com.weltevan.shared.model.Profile
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class AppStateTest {
    private val app = ApplicationProvider.getApplicationContext<MitzuApplication>()
    private val state get() = app.state
    private lateinit var server: StubServer

    @Before
    fun start() {
        // Port 0 picks a free port; the API host is set to it before any call is made.
        server = StubServer().start(0)
        state.setApiHost(server.host)
        // The free network's public ping host is the stand-in server here.
        state.prefs.kv.put("ping.fallback", "127.0.0.1:${server.port}")
        // The app is on screen, as pings and the connect check need.
        app.visibleActivities.set(1)
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        // Gives the active network the internet capability, so code that checks the active network
        // finds internet.
        shadowOf(cm).setNetworkCapabilities(
            cm.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) },
        )
    }

    @After
    fun stop() = server.stop()

    /**
     * Fails with the given description after ten seconds. Between checks it runs the main looper's
     * due tasks, where results posted to the main thread land, and sleeps 20 ms to let background
     * work proceed.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    private fun signIn(user: String, password: String) {
        // Waiting on all three conditions, not the screen alone, ensures the profiles and the
        // account are loaded before the test reads them.
        state.authCall { state.signIn(user, password) }
        waitFor("sign-in") { state.screen == Screen.MAIN && state.profiles.isNotEmpty() && state.me?.user?.username == user }
    }

    @Test
    fun signInLoadsTheAccountThenSignOutClearsItAndStopsItsJobs() {
        signIn("demo", "demo1234")
        assertTrue(state.isLoggedIn())
        assertTrue(state.me!!.user.isPaid)
        // afterLogin also loads the paid account's locations and the ads.
        waitFor("locations and ads") { state.exitLocations != null && state.bannerAd != null }
        // Both jobs are captured before sign-out so their cancellation can still be checked
        // afterwards.
        val heartbeat = state.heartbeatJob!!
        state.openOrder(com.weltevan.shared.model.Order(code = "X", status = "pending"))
        val poll = state.orderJob!!

        val token = state.prefs.token!!
        // logout runs on the state's scope with the saved token, while forceSignOut clears the
        // session at once; the assertions check what forceSignOut left.
        state.scope.launch { state.logout(token) }
        state.forceSignOut()
        assertFalse(state.isLoggedIn())
        assertEquals(Screen.AUTH, state.screen)
        assertNull(state.me)
        assertTrue(heartbeat.isCancelled && poll.isCancelled)
    }

    @Test
    fun wrongPasswordStaysOnTheAuthScreenWithTheServersError() {
        state.authCall { state.signIn("demo", "nope") }
        waitFor("error") { state.authError != null }
        assertFalse(state.isLoggedIn())
        assertEquals(state.s.error("invalid_credentials"), state.authError)
    }

    @Test
    fun pingAllKeysProfilesAndPresetsAsTheScreensReadThem() {
        signIn("demo", "demo1234")
        state.pingAll(null)
        waitFor("pings") { !state.pinging }
        // Profile pings are keyed "p:" plus the profile id, and DNS presets "d:" plus the preset
        // id.
        val free = state.profiles.first { it.isFree }
        assertTrue(state.pings["p:${free.id}"] != null)
        // Every preset has a key, a null one meaning no answer.
        assertTrue(state.dnsPresets.all { state.pings.containsKey("d:${it.id}") })
    }

    @Test
    fun buySendsTheDiscountCodeAsTheDiscount() {
        signIn("demo", "demo1234")
        state.loadStore()
        waitFor("store") { state.store != null }
        // The code is padded with spaces: the order must carry it trimmed to SAVE10, apply a
        // discount above zero and switch the page to ORDER.
        state.buy(state.store!!.plans.first(), "card", null, " SAVE10 ")
        waitFor("order") { state.order != null }
        assertEquals("SAVE10", state.order!!.discountCode)
        assertTrue(state.order!!.discountApplied > 0)
        assertEquals(Page.ORDER, state.page)
    }

    @Test
    fun premiumProfileIsRefusedWithoutAnActiveSubscription() {
        // A fresh registration gives an account without an active subscription, so connecting with
        // a premium profile selected must show the subscription error as a toast.
        state.authCall { state.register("newbie", "newbie1234", "") }
        waitFor("sign-up") { state.screen == Screen.MAIN && state.me?.user?.username == "newbie" && state.profiles.isNotEmpty() }
        val premium: Profile = state.profiles.first { it.premium }
        state.selectProfile(premium.id)
        state.connectVpn(false)
        assertEquals(state.s.errSubscription, state.toast?.text)
    }

    @Test
    fun loginLinkWithoutItsCodeIsNotFound() {
        // The link has only the scheme and host, so the call sets qrNotFound at once, with no wait
        // needed.
        state.signInWithCode("weltevan://login")
        assertEquals(state.s.qrNotFound, state.authError)
    }
}
