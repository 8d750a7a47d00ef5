/*
 * Posts a heartbeat carrying the app version and platform, then copies the reply's subscription,
 * unread counts, exit location and update state into the shared AppState. Error replies go to
 * handleAuthError instead. After each round the loop waits, then posts again until the scope is
 * cancelled or the user is logged out. When a renew hint is present, it also posts a renewal
 * reminder at most once per day key, which is recorded in prefs under "renew.notified".
 */
package com.weltevan.shared

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.weltevan.app.MainActivity
import com.weltevan.app.MitzuApplication
import com.weltevan.app.R
import com.weltevan.shared.data.ApiResult
import com.weltevan.shared.model.HeartbeatReply
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class AppStateHeartbeat(private val state: AppState) {

    // Keeps the session alive while the app is open; its response also carries
    // the subscription, unread counts, exit location and update state.
    suspend fun heartbeatLoop(scope: CoroutineScope) {
        // Checked before the first request, so a cancelled scope or a logged-out user sends
        // nothing.
        if (!scope.isActive || !state.isLoggedIn()) return
        var r = state.api.post("/me/heartbeat", buildJsonObject {
            put("version", "1.2.4")
            put("platform", "android")
        }, HeartbeatReply.serializer())
        while (true) {
            when (r) {
                is ApiResult.Ok -> {
                    // If me is null it stays null, so the reply's subscription is dropped until a
                    // profile is loaded.
                    state.me = state.me?.copy(subscription = r.value.subscription)
                    state.unreadNotices = r.value.unreadNotices
                    state.unreadTickets = r.value.unreadTickets
                    state.exitLocation = r.value.location
                    state.onUpdateState(r.value.update)
                    val hint = state.renewHint
                    // The day key is written before the permission and manager checks, so a
                    // reminder that cannot be shown still counts as sent for that day.
                    if (hint != null && state.prefs.kv.getString("renew.notified", null) != AppState.dayKey()) {
                        state.prefs.kv.put("renew.notified", AppState.dayKey())
                        val title = state.s.renewTitle
                        val text = state.renewText(hint)
                        val app = state.platform.app
                        // Below API 33 there is no runtime notification permission; 0 is
                        // PERMISSION_GRANTED.
                        if (Build.VERSION.SDK_INT < 33 ||
                            app.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == 0
                        ) {
                            val manager = app.getSystemService(NotificationManager::class.java)
                            if (manager != null) {
                                // Creating a channel whose id already exists does not add a second
                                // channel, so calling this on every reminder is harmless.
                                manager.createNotificationChannel(
                                    NotificationChannel("reminders", title, NotificationManager.IMPORTANCE_DEFAULT)
                                )
                                val intent = Intent(app, MainActivity::class.java)
                                    .putExtra("com.weltevan.app.OPEN", "plans")
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                // FLAG_UPDATE_CURRENT refreshes the extras of an earlier pending
                                // intent with request code 7, and FLAG_IMMUTABLE is required on
                                // recent Android versions.
                                val pending = PendingIntent.getActivity(
                                    app, 7, intent,
                                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                )
                                val notification = NotificationCompat.Builder(app, "reminders")
                                    .setSmallIcon(R.drawable.ic_stat_mitzu)
                                    .setContentTitle(title)
                                    .setContentText(text)
                                    .setStyle(NotificationCompat.BigTextStyle().bigText(text))
                                    .setContentIntent(pending)
                                    .setAutoCancel(true)
                                    .build()
                                try {
                                    // The fixed id 4102 makes each new reminder replace the
                                    // previous one instead of stacking.
                                    manager.notify(4102, notification)
                                } catch (e: Throwable) {
                                    // A failed reminder is not worth surfacing.
                                }
                            }
                        }
                    }
                }
                is ApiResult.Err -> state.handleAuthError(r, true)
            }
            // Check in more often while an activity is visible.
            val visible = MitzuApplication.instance.visibleActivities.get()
            // With one visible activity the wait is 5 × 60 × 1000 = 300000 ms; with none it is
            // 1800000 ms.
            val intervalMs = if (visible > 0) 5L * 60 * 1000 else 30L * 60 * 1000
            delay(intervalMs)
            // Checked after the wait, so logging out during a delay ends the loop without another
            // request.
            if (!scope.isActive || !state.isLoggedIn()) break
            r = state.api.post("/me/heartbeat", buildJsonObject {
                put("version", "1.2.4")
                put("platform", "android")
            }, HeartbeatReply.serializer())
        }
    }

}
