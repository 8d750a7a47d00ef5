/*
 * Coroutine helpers: a loop that awaits one frame per turn until its scope is cancelled, and an
 * image pick that turns a launcher callback into a suspend call through the shared pendingImage
 * deferred, which must be completed elsewhere for the await to return.
 */
package com.weltevan.shared

import android.net.Uri

import androidx.compose.runtime.withFrameNanos

import com.weltevan.app.activity
import com.weltevan.app.getImage
import com.weltevan.app.pendingImage
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/** Keeps requesting frames while the scope is active. */
internal suspend fun CoroutineScope.frameLoop() {
    // Each turn suspends until the next frame, so the loop is paced by frames.
    while (isActive) {
        withFrameNanos { }
    }
}

/**
 * Opens the image picker and waits for the chosen image. Returns null when no picker or
 * activity is registered, when launching fails, or when waiting for the result fails.
 */
internal suspend fun pickImage(): Uri? {
    val launcher = getImage ?: return null
    if (activity?.get() == null) return null
    val deferred = CompletableDeferred<Uri?>()
    // Only one pick can be pending; a newer request cancels the older one.
    pendingImage?.cancel()
    pendingImage = deferred
    if (runCatching { launcher.launch("image/*") }.exceptionOrNull() != null) return null
    // Cancellation by a newer pick makes await throw, which runCatching turns into null.
    return runCatching { deferred.await() }.getOrNull()
}
