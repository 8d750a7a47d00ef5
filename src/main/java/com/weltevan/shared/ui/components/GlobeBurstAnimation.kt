package com.weltevan.shared.ui.components

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.withFrameNanos

/**
 * Drives the connect "flash burst" progress: when [mode] is CONNECTED,
 * [burst] runs from 0 to 1 over 1.6 seconds of frames; otherwise, and once
 * finished, it is set to -1 (inactive).
 */
internal suspend fun globeBurstAnimation(mode: GlobeMode, burst: MutableFloatState) {
    if (mode != GlobeMode.CONNECTED) {
        burst.floatValue = -1f
        return
    }
    val total = 1.6f
    // Progress is timed from the first frame, not from the call.
    val t0 = withFrameNanos { it }
    while (true) {
        val t = withFrameNanos { it }
        // Nanoseconds are turned into seconds over 1.6 s; for example, 0.8 s gives 0.5.
        val p = ((t - t0) / 1.0E9f / total).coerceIn(0f, 1f)
        burst.floatValue = p
        if (p >= 1f) break
    }
    // -1 makes the draw skip the burst.
    burst.floatValue = -1f
}
