package com.weltevan.shared.ui

import androidx.compose.runtime.MutableIntState
import com.weltevan.shared.i18n.Lang
import kotlinx.coroutines.delay

/**
 * Timing loops used by the fullscreen ad and the language screen.
 */
object Tickers {

    /** Counts an ad-slot's remaining seconds down to 0 (no-op when initial is already 0). */
    suspend fun countdown(left: MutableIntState) {
        // The value is rechecked after each tick, so changes made elsewhere during the delay take
        // effect. A start of zero or below returns at once.
        while (left.intValue > 0) {
            delay(1000)
            left.intValue = left.intValue - 1
        }
    }

    /**
     * Advances the language index by one every 1.8 seconds and wraps around after the last.
     */
    suspend fun cycleLanguages(index: MutableIntState) {
        while (true) {
            delay(1_800)
            // With 3 languages the index runs 0, 1, 2, 0, and so on. The loop ends only when the
            // coroutine is cancelled.
            index.intValue = (index.intValue + 1) % Lang.entries.size
        }
    }
}
