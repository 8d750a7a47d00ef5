package com.weltevan.shared

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings

import androidx.compose.runtime.withFrameNanos

import com.weltevan.shared.data.ApiResult

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs the refresh fetches concurrently. The profile fetch's error goes to
 * [onProfErr]; the config fetch (paid users only) decides the return value.
 */
internal suspend fun AppState.refreshAllFetch(
    onProfErr: (ApiResult.Err?) -> Unit,
): ApiResult.Err? = coroutineScope {
        val usage = async { loadMe(true) }
        val prof = async { loadProfiles(true) }
        val devs = async { loadSessions() }
        val u = me?.user
        // me is read once, before any await, so only a user who is paid at this moment gets a
        // config fetch.
        val cfgDef = if (u != null && u.isPaid) async { refreshConfig(); null } else null
        // All fetches are already running; these awaits only fix when results are seen, so
        // onProfErr fires after the usage fetch finishes.
        usage.await()
        onProfErr(prof.await())
        devs.await()
        // Null when no config fetch was started; a throw in any fetch cancels the others through
        // coroutineScope.
        cfgDef?.await()
    }

/** Calls [onFrame] on every frame until cancelled; the refs keep state between frames. */
internal suspend fun animationFrameLoop(
    onFrame: (frameTimeNanos: Long, lastTickNs: Ref.LongRef, lastTickMs: Ref.FloatRef) -> Unit,
): Nothing {
    // Created outside the loop so values written in one frame are visible in the next.
    val lastTickNs = Ref.LongRef()
    val lastTickMs = Ref.FloatRef()
    while (true) {
        withFrameNanos { onFrame(it, lastTickNs, lastTickMs) }
    }
}

/**
 * Registers [observer] for [uri] and emits the current animator duration
 * scale each time [channel] is signalled; the observer is unregistered when
 * collection ends.
 */
internal suspend fun ContentResolver.watchAnimationScale(
    observer: ContentObserver, uri: Uri,
    channel: Channel<Unit>,
    context: Context,
    collector: FlowCollector<Float>) {
    // Registered before listening; finally unregisters even when collection is cancelled.
    registerContentObserver(uri, false, observer)
    try {
        for (ignored in channel) {
            val scale = Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
            collector.emit(scale)
        }
    } finally { unregisterContentObserver(observer) }
}
