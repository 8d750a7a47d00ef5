package com.weltevan.shared.util

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

/** Latency probes, built from the pieces in [Fmt]. */
object Net {
    /** Runs [block] for every item, at most [n] at a time, and maps each item to its result. */
    suspend fun <T, R> all(items: List<T>, n: Int, block: suspend (T) -> R): Map<T, R> = coroutineScope {
        val gate = Semaphore(n)
        items.map { item -> async { item to gate.withPermit { block(item) } } }.awaitAll().toMap()
    }

    /** The faster of two TCP connects to [host]:[port], in ms; null when it can't be reached. */
    suspend fun tcpPing(host: String, port: Int): Int? = Fmt.bestTcpPing(host, port, isIpLiteral(host))

    /** Round trip of a DNS query to [server] on port 53, in ms; null without an answer in 3 s. */
    suspend fun dnsPing(server: String): Int? = withContext(Dispatchers.IO) {
        runCatching {
            DatagramSocket().use { socket ->
                socket.soTimeout = 3000
                val id = (System.nanoTime() and 0xFFFF).toInt()
                val query = Fmt.query(id)
                val t0 = System.nanoTime()
                socket.send(DatagramPacket(query, query.size, InetAddress.getByName(server), 53))
                val answer = DatagramPacket(ByteArray(512), 512)
                while (true) {
                    socket.receive(answer)
                    // Only the reply to this query, by its transaction id, counts.
                    val got = ((answer.data[0].toInt() and 0xFF) shl 8) or (answer.data[1].toInt() and 0xFF)
                    if (answer.length >= 12 && got == id) break
                }
                ((System.nanoTime() - t0) / 1_000_000L).toInt()
            }
        }.getOrNull()
    }
}

val ipv4Literal = Regex("^(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)(\\.(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)){3}$")
val ipv6Literal = Regex("^[0-9a-fA-F:.]+$")

// Dotted-quad IPv4, or an IPv6-looking literal with 2..7 colons
fun isIpLiteral(input: String): Boolean {
    val value = input.trim()
    // Two colons is the fewest a literal like "::1" can have, and seven is the most in the full
    // eight-group form. A single colon, as in "a:b", is rejected.
    return ipv4Literal.matches(value) || ((value.count { it == ':' } in 2..7) && ipv6Literal.matches(value))
}
