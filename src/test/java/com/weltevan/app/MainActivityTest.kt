package com.weltevan.app

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.weltevan.shared.Page
import com.weltevan.shared.Tab
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = ApplicationProvider.getApplicationContext<MitzuApplication>()
    private val open = "com.weltevan.app.OPEN"

    @Test
    fun openRequestsAndTheLoginLinkAreRouted() {
        val state = app.state
        // Signed out, the login link goes to the code sign-in and an open request is dropped.
        val launch = Intent(Intent.ACTION_VIEW, Uri.parse("weltevan://login")).putExtra(open, "plans")
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        assertEquals(state.s.qrNotFound, state.authError)
        assertEquals(Tab.HOME, state.tab)
        assertFalse(launch.hasExtra(open))
        // Recreated while an image pick is outstanding, the activity leaves it for the new instance's result.
        val pick = CompletableDeferred<Uri?>().also { pendingImage = it }
        activity.recreate()
        assertFalse(pick.isCancelled)

        state.authError = null
        state.prefs.kv.put("token", "t")
        val locations = Intent().putExtra(open, "locations")
        activity.newIntent(locations)
        assertEquals(Tab.LOCATIONS, state.tab)
        assertFalse(locations.hasExtra(open))
        activity.newIntent(Intent().putExtra(open, "speedtest"))
        assertEquals(Page.SPEED_TEST, state.page)
        // Signed in, the login link is left alone.
        activity.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("weltevan://login")))
        assertEquals(null, state.authError)
    }
}
