package com.weltevan.shared.ui.components

import androidx.compose.ui.graphics.ImageBitmap

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.weltevan.shared.fetchFlagBitmap

/**
 * Caches country flag bitmaps by two-letter lowercase country code. Codes whose flag could
 * not be loaded are remembered and not tried again. Loading runs on the IO dispatcher.
 */
object FlagCache {
    val images = ConcurrentHashMap<String, ImageBitmap>()
    val missing = ConcurrentHashMap.newKeySet<String>()

    suspend fun load(countryCode: String): ImageBitmap? {
        images[countryCode]?.let { return it }
        if (countryCode in missing) return null
        // Codes that are not exactly two lowercase letters return null without being recorded in
        // missing or fetched.
        if (countryCode.length != 2 || !countryCode.all { it in 'a'..'z' }) return null
        val bmp = withContext(Dispatchers.IO) {
            fetchFlagBitmap(countryCode)
        }
        // A null result is never retried, and this object never removes entries from either
        // collection.
        if (bmp != null) images[countryCode] = bmp else missing.add(countryCode)
        return bmp
    }
}
