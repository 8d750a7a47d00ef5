/*
 * Measures round-trip latency, jitter, download and upload throughput over HTTP against the
 * endpoints of one Target, and can separately fetch client details from its optional meta
 * endpoint. run drives the phases strictly in order (ping, download, upload), keeps one Live
 * snapshot and reports copies of it through the caller's callback. Both transfer phases go through
 * measure, whose worker coroutines share a per-phase byte counter and the instance-wide used
 * counter. Every request is built by open, so the timeouts, cache-busting and target headers apply
 * to all of them.
 */
package com.weltevan.shared.util

import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.abs
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** Local speed test, run on-device against a configurable target. */
class SpeedTest(private val target: Target) {

    /**
     * downUrl receives the number of bytes to request and must return a URL serving that many;
     * headers are applied to every request after the built-in ones.
     */
    data class Target(
        val id: String,
        val pingUrl: String,
        val downUrl: (Long) -> String,
        val upUrl: String,
        val headers: Map<String, String> = emptyMap(),
        val metaUrl: String? = null,
    )

    enum class Phase { IDLE, PING, DOWNLOAD, UPLOAD, DONE, FAILED }

    /**
     * Immutable progress snapshot; run derives each update by copying, so fields set in earlier
     * phases carry forward.
     */
    data class Live(
        val phase: Phase = Phase.IDLE,
        val mbps: Double = 0.0,     // live smoothed reading for the gauge
        val progress: Float = 0f,   // 0..1 within current phase
        val pingMs: Int? = null,
        val jitterMs: Int? = null,
        val downMbps: Double? = null,
        val upMbps: Double? = null,
        val samples: List<Double> = emptyList(),
        val bytesUsed: Long = 0L,
    )

    /**
     * Every field after server has a default, so kotlinx.serialization can decode JSON that lacks
     * them.
     */
    @Serializable
    data class Result(
        val time: Long,
        val pingMs: Int,
        val jitterMs: Int,
        val downMbps: Double,
        val upMbps: Double,
        val server: String,
        val ip: String = "",
        val provider: String = "",
        val location: String = "",
        /** True when the test ran while the VPN was connected. */
        val viaVpn: Boolean = false,
        /** Total bytes moved across the network during this test (down + up). */
        val bytesUsed: Long = 0,
    )

    data class Meta(val ip: String = "", val provider: String = "", val location: String = "")

    /**
     * Running total of bytes read or written by measure on this instance, summed over both phases;
     * nothing in this class resets it.
     */
    val used = AtomicLong(0)

    /**
     * Accept-Encoding identity keeps the counted bytes equal to the payload bytes rather than a
     * compressed size. Target headers are set last, so a same-named header replaces the default.
     */
    private fun open(url: String, method: String): HttpURLConnection =
        (URL(url).openConnection() as HttpURLConnection).apply {
            requestMethod = method
            connectTimeout = 8000
            readTimeout = 15000
            useCaches = false
            setRequestProperty("Cache-Control", "no-cache")
            setRequestProperty("User-Agent", "WelteVan-SpeedTest")
            setRequestProperty("Accept-Encoding", "identity")
            target.headers.forEach { (k, v) -> setRequestProperty(k, v) }
        }

    /** Reports instantaneous Mbps (smoothed). */
    suspend fun run(onUpdate: (Live) -> Unit): Triple<Int, Int, Pair<Double, Double>> =
        coroutineScope {
            var s = Live(phase = Phase.PING)
            onUpdate(s)
            // ----- ping / jitter -----
            val samples = mutableListOf<Long>()
            // Counts failed ping requests; the fourth failure aborts the whole run by throwing out
            // of the coroutine.
            var failed = 0
            // The first two rounds are warm-up and not sampled.
            repeat(PING_ROUNDS + 2) { i ->
                val t0 = System.nanoTime()
                runCatching {
                    val c = open(target.pingUrl, "GET")
                    try {
                        c.inputStream.use { it.readBytes() }
                    } finally {
                        c.disconnect()
                    }
                }.onSuccess { if (i >= 2) samples += (System.nanoTime() - t0) / 1_000_000L }
                    .onFailure {
                        // Throwing inside onFailure is not caught by runCatching, so it propagates
                        // to run's caller.
                        if (++failed >= 4) throw IllegalStateException("unreachable")
                    }
                // With 14 rounds, progress after the seventh (i = 6) is 7/14 = 0.5.
                s = s.copy(progress = (i + 1f) / (PING_ROUNDS + 2)); onUpdate(s)
            }
            if (samples.isEmpty()) throw IllegalStateException("unreachable")
            // Median by index: with 12 samples this picks index 6, the upper of the two middle
            // values.
            val ping = samples.sorted()[samples.size / 2]
            // Jitter is the mean absolute change between consecutive samples in arrival order,
            // e.g. 20, 24, 21 ms gives (4 + 3) / 2 = 3.
            val jitter =
                if (samples.size < 2) 0
                else samples.zipWithNext().map { abs(it.second - it.first) }.average().toInt()
            s = s.copy(pingMs = ping.toInt(), jitterMs = jitter, phase = Phase.DOWNLOAD, progress = 0f)
            onUpdate(s)

            // The callback copies s, but its live values are never stored back into s, so the next
            // phase starts from the ping snapshot plus downMbps.
            val down = measure(download = true) { mbps, prog, series ->
                onUpdate(
                    s.copy(
                        mbps = mbps,
                        progress = prog,
                        samples = series,
                        bytesUsed = used.get(),
                    )
                )
            }
            // Clearing samples and mbps makes the upload gauge start from zero instead of the last
            // download reading.
            s = s.copy(phase = Phase.UPLOAD, progress = 0f, downMbps = down, samples = emptyList(), mbps = 0.0)
            onUpdate(s)

            val up = measure(download = false) { mbps, prog, series ->
                onUpdate(
                    s.copy(
                        mbps = mbps,
                        progress = prog,
                        samples = series,
                        bytesUsed = used.get(),
                    )
                )
            }
            // Settle the gauge on the final upload figure.
            s = s.copy(phase = Phase.DONE, progress = 1f, upMbps = up, mbps = up, bytesUsed = used.get())

            onUpdate(s)
            // Returns ping, jitter and the download/upload pair; the same figures were already
            // sent in the DONE snapshot.
            Triple(ping.toInt(), jitter, down to up)
        }

    /**
     * Runs parallel transfer workers until the phase's time or byte cap is reached and returns the
     * average Mbps. Rates polled during the first 1.5 s are left out of the average as warm-up;
     * if none were polled after it, the overall bytes/time is used instead.
     */
    private suspend fun measure(
        download: Boolean,
        onProgress: (mbps: Double, progress: Float, series: List<Double>) -> Unit,
    ): Double = coroutineScope {
        val workers = if (download) 6 else 4
        val seconds = if (download) DL_S else UL_S
        val capBytes = if (download) DL_BYTES else UL_BYTES
        val moved = AtomicLong(0)
        val origin = System.nanoTime()
        // A phase ends on whichever cap hits first, e.g. download stops after 10 s or 167,772,160
        // bytes.
        val done: () -> Boolean = {
            ((System.nanoTime() - origin) / 1_000_000_000.0 >= seconds) || moved.get() >= capBytes
        }

        // Each worker loops on the IO dispatcher until done; a failed request waits 150 ms and
        // then retries instead of ending the worker.
        val jobs = List(workers) {
            async(Dispatchers.IO) {
                val buf = ByteArray(65536)
                val payload = ByteArray(262144).also { Random.nextBytes(it) }
                while (isActive && !done()) {
                    runCatching {
                        if (download) {
                            // Each GET asks for 26,214,400 bytes; when the stream ends (read
                            // returns -1) the outer loop opens a new request if the phase is still
                            // running.
                            val c = open(target.downUrl(26_214_400), "GET")
                            try {
                                c.inputStream.use { stream ->
                                    while (isActive && !done()) {
                                        val n = stream.read(buf)
                                        if (n < 0) break
                                        moved.addAndGet(n.toLong()); used.addAndGet(n.toLong())
                                    }
                                }
                            } finally {
                                c.disconnect()
                            }
                        } else {
                            val c = open(target.upUrl, "POST").apply {
                                doOutput = true
                                // Fixed-length body, not chunked.
                                setFixedLengthStreamingMode(UL_CHUNK_BYTES)
                                setRequestProperty("Content-Type", "application/octet-stream")
                            }
                            try {
                                c.outputStream.use { out ->
                                    var sent = 0L
                                    while (sent < UL_CHUNK_BYTES) {
                                        // Writes the 262,144-byte payload repeatedly, so one
                                        // 8,388,608-byte body takes 32 writes.
                                        val chunk = minOf(payload.size.toLong(), UL_CHUNK_BYTES - sent).toInt()
                                        out.write(payload, 0, chunk)
                                        sent += chunk; moved.addAndGet(chunk.toLong())
                                        used.addAndGet(chunk.toLong())
                                        if (!isActive || done()) break
                                    }
                                }
                                // Reads the response so the POST completes; errors here are
                                // ignored because the bytes were already counted.
                                runCatching { c.inputStream.use { it.readBytes() } }
                            } finally { c.disconnect() }
                        }
                    }.onFailure { delay(150) }
                }
            }
        }

        // Live smoothed curve, plus the per-poll rates recorded after the warm-up.
        val series = mutableListOf<Double>()
        val late = mutableListOf<Double>()
        val warmUp = 1.5                     // s — skipped as slow-start ramp-up
        var lastPollT = 0.0
        var lastBytes = 0L
        var smooth = 0.0
        // Polls every 250 ms while the caps are unreached and any worker is still active.
        while (!done() && jobs.any { it.isActive }) {
            delay(250)
            val now = (System.nanoTime() - origin) / 1_000_000_000.0
            val bytes = moved.get()
            // Rate over the last poll interval, e.g. 3,000,000 bytes in 0.25 s is 24,000,000 bits
            // / 0.25 / 1e6 = 96 Mbps.
            val inst = if (now > lastPollT) ((bytes - lastBytes) * 8) / (now - lastPollT) / 1e6 else 0.0
            // Exponential smoothing seeded by the first reading, e.g. smooth 100 and inst 50 gives
            // 0.4·50 + 0.6·100 = 80.
            smooth = if (smooth == 0.0) inst else 0.4 * inst + 0.6 * smooth
            series += smooth
            if (now > warmUp) late += inst     // the plateau excluding the brief ramp-up
            onProgress(smooth, (now / seconds).toFloat().coerceIn(0f, 1f), series.toList())
            lastPollT = now; lastBytes = bytes
        }
        // coroutineScope does not return until the cancelled workers finish, so no transfer
        // outlives this call.
        jobs.forEach { it.cancel() }
        val elapsed = (System.nanoTime() - origin) / 1_000_000_000.0
        // A phase that moved nothing fails the whole run rather than reporting 0 Mbps.
        if (moved.get() == 0L) throw IllegalStateException("no data")
        // Fallback when no poll came after 1.5 s, e.g. 50,000,000 bytes over 4 s gives 400,000,000
        // / 4 / 1e6 = 100 Mbps.
        if (late.isNotEmpty()) late.average() else moved.get() * 8 / elapsed / 1e6
    }

    /** Client IP / provider / location from the target's meta endpoint. */
    suspend fun meta(): Meta = coroutineScope {
        // Without a meta URL this returns an empty Meta and makes no request.
        val url = target.metaUrl ?: return@coroutineScope Meta()
        // Any failure (network, non-JSON body, non-object root) yields an empty Meta.
        runCatching {
            val c = open(url, "GET")
            try {
                val body = c.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
                val o = Json.parseToJsonElement(body).jsonObject
                // Missing keys and JSON null become an empty string; a non-primitive value throws
                // and empties the whole result.
                fun s(k: String) = o[k]?.jsonPrimitive?.contentOrNull.orEmpty()
                // Blank city or country is dropped from location, so only a city gives just that
                // name with no trailing comma.
                Meta(
                    ip = s("clientIp"),
                    provider = s("asOrganization"),
                    location = listOf(s("city"), s("country")).filter { it.isNotBlank() }.joinToString(", "),
                )
            } finally {
                c.disconnect()
            }
        }.getOrDefault(Meta())
    }

    companion object {
        private const val PING_ROUNDS = 12

        // Download phase: time cap (s) and byte cap.
        private const val DL_S = 10.0
        private const val DL_BYTES = 167_772_160L

        // Upload phase: time cap (s) and byte cap; each request sends one fixed-size body.
        private const val UL_S = 8.0
        /**
         * At 8,388,608 bytes per body, the upload byte cap is reached after about 7.5 bodies
         * across all four workers.
         */
        private const val UL_BYTES = 62_914_560L
        private const val UL_CHUNK_BYTES = 8_388_608L

        /** Default Cloudflare target. */
        val CLOUDFLARE = Target(
            id = "cloudflare",
            pingUrl = "https://speed.cloudflare.com/__down?bytes=0",
            downUrl = { n -> "https://speed.cloudflare.com/__down?bytes=$n" },
            upUrl = "https://speed.cloudflare.com/__up",
            metaUrl = "https://speed.cloudflare.com/meta",
        )
    }
}
