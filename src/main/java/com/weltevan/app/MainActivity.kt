/*
 * Hosts the app's Compose UI and connects it to the shared AppState held by the application
 * object. onCreate installs the splash screen, publishes this activity and its result launchers
 * through shared top-level variables, sets up back handling and the UI, then handles the launch
 * intent. Launcher callbacks complete whatever pending request outside code has stored.
 * onNewIntent routes later intents through the same link handling, and onDestroy clears the shared
 * references.
 */
package com.weltevan.app

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import com.weltevan.shared.ui.MitzuApp
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import com.weltevan.shared.AppState
import com.weltevan.shared.Page
import com.weltevan.shared.Tab
import com.weltevan.shared.ui.theme.isDarkTheme
import java.lang.ref.WeakReference

class MainActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen()
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // activity-result launchers shared with code outside this activity
        activity = WeakReference(this)
        // If nothing is waiting in pendingResult when the result arrives, the result is simply
        // dropped.
        forResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            pendingResult?.complete(result)
        }
        getImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            pendingImage?.complete(uri)
        }
        // The permission outcome is ignored here; callers can only learn it by checking the
        // permission themselves.
        notifications = registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

        // Passing this as the lifecycle owner ties the callback to the activity. Because it is
        // always enabled, every back press comes here, and the system default never runs.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // back: the app's own step back (ticket, order, page, auth step, home tab), else send
            // the app to the background
            override fun handleOnBackPressed() {
                val state = getState()
                if (!state.onBack()) moveTaskToBack(true)
            }
        })

        setContent {
            val state = getState()
            val dark = isDarkTheme(state.themeMode)

            // re-assert status/nav bar icon contrast on every theme change
            LaunchedEffect(dark) {
                val controller = WindowCompat.getInsetsController(window, window.decorView)
                controller.isAppearanceLightStatusBars = !dark
                controller.isAppearanceLightNavigationBars = !dark
            }

            MitzuApp(state)
        }

        handleLink(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleLink(intent)
    }

    override fun onDestroy() {
        // A recreated activity may already have replaced the shared reference. Only the instance
        // still registered clears it and cancels outstanding requests, so a newer activity's
        // pending work is left alone, and a recreation keeps them for the new instance's result.
        if (activity?.get() === this) {
            activity = null
            if (!isChangingConfigurations) {
                pendingResult?.cancel(null)
                pendingImage?.cancel(null)
            }
        }
        super.onDestroy()
    }

    /**
     * Runs for the launch intent and for every later one delivered to onNewIntent.
     */
    private fun handleLink(intent: Intent?) {
        // open requests (handled only when logged in)
        val open = intent?.getStringExtra("com.weltevan.app.OPEN")
        if (intent != null && open != null) {
            intent.removeExtra("com.weltevan.app.OPEN") // handle once
            // The extra is removed even when logged out, so such a request is discarded rather
            // than deferred. Unknown values are ignored.
            if (getState().isLoggedIn()) when (open) {
                "toggle" -> getState().toggle()
                "locations" -> {
                    getState().page = Page.NONE
                    getState().tab = Tab.LOCATIONS
                }
                "speedtest" -> getState().page = Page.SPEED_TEST
                "plans" -> {
                    getState().page = Page.NONE
                    getState().tab = Tab.PLANS
                }
            }
        }

        // deep link: weltevan://login
        val uri = intent?.data
        // The whole URI string is handed to signInWithCode, and nothing happens if a user is
        // already logged in.
        if (uri?.scheme == "weltevan" && uri.host == "login" && !getState().isLoggedIn()) {
            getState().signInWithCode(uri.toString())
            intent?.data = null // handle once, so a recreated activity doesn't send the code again
        }
    }

    companion object {
        /**
         * The state lives on the application instance, so it outlives recreation of this activity.
         */
        fun getState(): AppState = MitzuApplication.instance.state
    }
}
