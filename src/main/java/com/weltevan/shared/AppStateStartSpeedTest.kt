package com.weltevan.shared

import com.weltevan.shared.data.AppJson
import com.weltevan.shared.util.SpeedTest
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.serialization.builtins.ListSerializer

/**
 * Runs [test] while the exit metadata is fetched in parallel on `Dispatchers.IO`,
 * then stores the result in the speed history (newest first, at most 12 entries).
 * A failed run marks the live panel as failed and shows an error.
 */
internal suspend fun AppState.startSpeedTestWork(
    scope: CoroutineScope,
    test: SpeedTest,
    target: SpeedTest.Target,
    via: String,
) {
    // Started before the run so the metadata lookup overlaps the test instead of following it.
    val meta = scope.async(Dispatchers.IO) { test.meta() }
    val run = runCatching {
        test.run { live -> speedLive = live }
    }
    // Awaited even when the run failed, so speedMeta is updated either way.
    speedMeta = meta.await()
    run.getOrNull()?.let { (down, up, extra) ->
        val saved = SpeedTest.Result(
            System.currentTimeMillis(),
            down,
            up,
            extra.first,
            extra.second,
            target.id,
            speedMeta.ip,
            speedMeta.provider,
            speedMeta.location,
            via.isNotEmpty(),
            test.used.get(),
        )
        speedResult = saved
        // Newest first, capped at 12: a thirteenth result drops the oldest.
        speedHistory = (listOf(saved) + speedHistory).take(12)
        prefs.kv.put(
            "speed.history",
            AppJson.encodeToString(ListSerializer(SpeedTest.Result.serializer()), speedHistory),
        )
    }
    // runCatching also catches CancellationException, so a cancelled run is not reported as a
    // failure.
    run.exceptionOrNull()?.takeUnless { it is CancellationException }?.let {
        speedLive = speedLive.copy(phase = SpeedTest.Phase.FAILED)
        show(s.speedFailed, true)
    }
}
