package com.weltevan.app

import android.content.Context
import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import com.weltevan.shared.Screen
import com.weltevan.shared.ui.UiProbe
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

/**
 * Starts the app against the stand-in server and shows its first screen: the texts on it, and
 * target/screenshot.png. Left out of the test run; started by
 * `mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h852dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<MitzuApplication>()
        UiProbe.freeUiDispatcher()
        val server = StubServer().start(0)
        try {
            app.getSharedPreferences("mitzu", Context.MODE_PRIVATE).edit().putString("api.hosts", server.host).commit()
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            UiProbe.waitFor("the splash to pass") { app.state.screen != Screen.SPLASH }
            // The next screen fades in.
            UiProbe.idle(1000)
            println("Screen ${app.state.screen}, stand-in server ${server.host}:")
            UiProbe.texts(activity.window.decorView).forEach { println("  $it") }
            val png = File("target/screenshot.png")
            png.outputStream().use { UiProbe.draw(activity).compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${png.absolutePath}")
        } finally {
            server.stop()
        }
    }
}
