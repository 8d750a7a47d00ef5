package com.weltevan.shared.util

import com.weltevan.shared.resources.Res
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.jetbrains.compose.resources.ExperimentalResourceApi

object IranRoutes {
    val domains = listOf("ir", "digikala.com", "digistyle.com", "aparat.com", "filimo.com", "telewebion.com", "varzesh3.com", "torob.com", "sheypoor.com", "eitaa.com", "bale.ai", "ninisite.com", "blogfa.com", "mihanblog.com", "jabama.com", "tasnimnews.com")

    private var cached: List<String>? = null
    private val lock = Mutex()

    @OptIn(ExperimentalResourceApi::class)
    suspend fun ranges(): List<String> = lock.withLock {
        cached?.let { return it }
        // Iranian IPv4 CIDRs bundled as a compose resource; a missing or unreadable file
        // yields an empty list.
        val asset = runCatching {
            val bytes = Res.readBytes("files/split/ir-ipv4.txt")
            // One CIDR per line; whitespace and blank lines are dropped.
            bytes.toString(Charsets.UTF_8).lineSequence().map { it.trim() }.filter { it.isNotEmpty() }.toList()
        }.getOrElse { emptyList() }
        // An empty result is returned uncached so a later call can try again.
        if (asset.isNotEmpty()) cached = asset
        asset
    }

}
