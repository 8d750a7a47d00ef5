package com.weltevan.shared.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.readResourceBytes

/**
 * The app's compose resources. Their files ship as assets under
 * composeResources/com.weltevan.shared.resources/ (src/main/assets).
 */
object Res {
    /** Reads a file by its path under the resource folder, e.g. "files/globe/land.bin". */
    @OptIn(InternalResourceApi::class)
    suspend fun readBytes(path: String): ByteArray =
        readResourceBytes("composeResources/com.weltevan.shared.resources/$path")

    object drawable

    object font
}
