/*
 * Stand-in for the engines the app runs, which are outside code that can't be had here: xray-core
 * (kind "xray"), the WireGuard and AmneziaWG userspace engines ("wireguard", "amneziawg"), OpenVPN
 * ("openvpn"), OpenConnect ("openconnect"), the raw L2TP client ("l2tp"), the free network's core
 * that FreeCore.args drives ("free") and the DNS relay of a DNS-only tunnel ("dns"). It speaks none
 * of their protocols: it connects to the server and port for real, over UDP for the
 * WireGuard-like kinds and DNS and over TCP for the rest, copies the tunnel's packets there as they
 * are and what comes back into the tunnel, and counts the bytes.
 */
package stubs.engines

import android.net.VpnService
import android.os.ParcelFileDescriptor
import java.io.Closeable
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.atomic.AtomicLong
import kotlin.concurrent.thread

class StandInEngine(private val kind: String, private val udp: Boolean) : Engine {
    private val received = AtomicLong()
    private val sent = AtomicLong()
    @Volatile private var link: Closeable? = null
    @Volatile override var alive = false
        private set
    override val rx get() = received.get()
    override val tx get() = sent.get()

    override fun start(tun: ParcelFileDescriptor, server: String, port: Int, args: List<String>, vpn: VpnService, log: (String) -> Unit) {
        if (args.isNotEmpty()) log("$kind: ${args.joinToString(" ")}")
        val up: (ByteArray, Int) -> Unit
        val down: (ByteArray) -> Int
        if (udp) {
            val socket = DatagramSocket().also { link = it }
            vpn.protect(socket)
            socket.connect(InetSocketAddress(server, port))
            up = { b, n -> socket.send(DatagramPacket(b, n)) }
            down = { b -> DatagramPacket(b, b.size).also { socket.receive(it) }.length }
        } else {
            val socket = Socket().also { link = it }
            vpn.protect(socket)
            socket.connect(InetSocketAddress(server, port), 10_000)
            up = { b, n -> socket.getOutputStream().write(b, 0, n) }
            down = { b -> socket.getInputStream().read(b) }
        }
        alive = true
        log("$kind: linked to $server:$port over ${if (udp) "UDP" else "TCP"}")
        val fromTun = FileInputStream(tun.fileDescriptor)
        val toTun = FileOutputStream(tun.fileDescriptor)
        copy("up", false) { b -> fromTun.read(b).also { if (it > 0) { up(b, it); sent.addAndGet(it.toLong()) } } }
        copy("down", true) { b -> down(b).also { if (it > 0) { toTun.write(b, 0, it); received.addAndGet(it.toLong()) } } }
    }

    // Repeats [step] on its own thread until it reads the end or fails; the server's side ending
    // drops the link.
    private fun copy(name: String, fromServer: Boolean, step: (ByteArray) -> Int) = thread(isDaemon = true, name = "$kind-$name") {
        val buffer = ByteArray(32767)
        runCatching { while (step(buffer) >= 0) Unit }
        if (fromServer) alive = false
    }

    override fun stop() {
        alive = false
        runCatching { link?.close() }
    }
}
