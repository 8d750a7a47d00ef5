package com.weltevan.app

import android.appwidget.AppWidgetManager
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.test.core.app.ApplicationProvider
import com.weltevan.shared.platform.ConnState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConnectWidgetTest {
    private val app = ApplicationProvider.getApplicationContext<MitzuApplication>()

    @Test
    fun drawsEachStateAndOpensTheAppWhenItCantToggle() {
        val s = app.state.s
        val manager = AppWidgetManager.getInstance(app)
        val id = shadowOf(manager).createWidget(ConnectWidget::class.java, R.layout.widget_connect)
        fun draw(state: ConnState): View {
            VpnBus.state.value = state
            ConnectWidget.render(app, manager, intArrayOf(id))
            return shadowOf(manager).getViewFor(id)
        }
        fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
        fun View.color(id: Int) = (findViewById<View>(id)!!.background as GradientDrawable).color!!.defaultColor
        val on = 0xFF22B573.toInt()
        val off = 0xFF8A94A6.toInt()

        val idle = draw(ConnState.Idle)
        assertEquals(s.statusDisconnected, idle.text(R.id.widget_status))
        assertEquals(s.tapToConnect, idle.text(R.id.widget_detail))
        assertEquals(off, idle.color(R.id.widget_button))
        assertEquals(0xFFB0B7C3.toInt(), idle.color(R.id.widget_dot))

        val connecting = draw(ConnState.Connecting(ConnState.Stage.SECURING, "Germany"))
        assertEquals(s.statusConnecting, connecting.text(R.id.widget_status))
        assertEquals("Germany", connecting.text(R.id.widget_detail))
        assertEquals(on, connecting.color(R.id.widget_button))
        assertEquals(0xFFB0B7C3.toInt(), connecting.color(R.id.widget_dot))

        val connected = draw(ConnState.Connected("Germany", 0))
        assertEquals(s.statusConnected, connected.text(R.id.widget_status))
        assertEquals("Germany", connected.text(R.id.widget_detail))
        assertEquals(on, connected.color(R.id.widget_button))
        assertEquals(0xFF34D27A.toInt(), connected.color(R.id.widget_dot))

        // Signed out, the button can't toggle in place: it opens the app with the toggle request.
        connected.findViewById<View>(R.id.widget_button)!!.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component?.className)
        assertEquals("toggle", opened.getStringExtra("com.weltevan.app.OPEN"))
    }

    @Test
    fun shortcutsOpenTheActionsMainActivityHandles() {
        val shortcuts = ShortcutManagerCompat.getDynamicShortcuts(app).associateBy { it.intent.getStringExtra("com.weltevan.app.OPEN") }
        assertEquals(setOf("toggle", "locations", "speedtest", "plans"), shortcuts.keys)
        assertEquals(app.state.s.speedTest, shortcuts["speedtest"]!!.shortLabel)
    }
}
