/*
 * Builds the process-wide objects at startup and keeps the widgets and the visible-activity count
 * in step with them. onCreate stores the instance first, then builds the platform and the AppState
 * from it, and starts that state. It then creates the notification channel, publishes the
 * shortcuts and registers the lifecycle counters. Last, it starts a long-lived collector that
 * re-renders the widgets whenever the connection state changes. The companion's authorize turns an
 * activity-result launch into a suspend call: the CompletableDeferred kept in pendingResult is the
 * hand-off point for the result.
 */
package com.weltevan.app

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import com.weltevan.shared.AppState
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.platform.ConnState
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** Process-wide access to the single [AppState] and platform. */
class MitzuApplication : Application() {
    lateinit var platform: AndroidPlatform
        private set
    lateinit var state: AppState
        private set

    /** Live foreground-Activity count: >0 means the user is in the app. */
    val visibleActivities = AtomicInteger(0)

    /** Process-lifetime scope for background observers (not tied to any Activity). */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCreate() {
        super.onCreate()
        instance = this
        platform = AndroidPlatform(this)
        state = AppState(platform)
        state.start()
        // The channel needs state to exist, because its visible name is taken from the strings for
        // state.lang at the time it is created.
        getSystemService(NotificationManager::class.java)?.createNotificationChannel(
            NotificationChannel(
                "status",
                Strings.of(state.lang).notificationChannel,
                NotificationManager.IMPORTANCE_LOW,
            ).apply {
                setShowBadge(false)
            },
        )

        // Long-press app-icon shortcuts.
        ConnectWidget.publishShortcuts(this)

        // Process-wide visibility tracking.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityStarted(a: Activity) { visibleActivities.incrementAndGet() }
            // The count is clamped at zero, so a stop with no matching start cannot push it below
            // zero and make the user look present.
            override fun onActivityStopped(a: Activity) { visibleActivities.updateAndGet { if (it > 0) it - 1 else 0 } }
            override fun onActivityCreated(a: Activity, b: Bundle?) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {}
        })

        // Redraw every placed widget on each connection state change.
        scope.launch {
            // Each state becomes a key that holds only its kind and target, so other fields of the
            // state do not reach the collector. The key itself is dropped: render is given only
            // the context, the manager and the widget ids.
            state.conn
                .map { state ->
                    when (state) {
                        is ConnState.Connected -> "connected:${state.target}"
                        is ConnState.Connecting -> "connecting:${state.target}"
                        else -> "idle"
                    }
                }
                .collect {
                    val mgr = AppWidgetManager.getInstance(this@MitzuApplication)
                    // If getAppWidgetIds throws, the result is null and this change is skipped.
                    // The collector keeps running for later changes.
                    val ids = kotlin.runCatching {
                        mgr.getAppWidgetIds(
                            ComponentName(this@MitzuApplication, ConnectWidget::class.java),
                        )
                    }.getOrNull()
                    if (ids != null && ids.isNotEmpty()) ConnectWidget.render(this@MitzuApplication, mgr, ids)
                }
        }
    }

    companion object {
        lateinit var instance: MitzuApplication

        /**
         * Starts [intent] through the activity's launcher and waits for its result. Null when no
         * activity is on screen, the launch fails, or a newer request replaces this one.
         */
        suspend fun authorize(intent: Intent): ActivityResult? {
            val launcher = forResult ?: return null
            if (activity?.get() == null) return null
            val deferred = CompletableDeferred<ActivityResult>()
            // Cancelling the earlier deferred makes its caller's await throw, and runCatching
            // turns that into null. So only the newest request can receive a result.
            pendingResult?.cancel()
            pendingResult = deferred
            if (runCatching { launcher.launch(intent) }.isFailure) return null
            return runCatching { deferred.await() }.getOrNull()
        }
    }
}
