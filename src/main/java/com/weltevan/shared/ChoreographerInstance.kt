/*
 * Returns the Choreographer bound to the calling thread's Looper.
 */
package com.weltevan.shared

import android.view.Choreographer
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.choreographerInstance(): Choreographer =
    Choreographer.getInstance()
