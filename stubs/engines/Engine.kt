package stubs.engines

import android.net.VpnService
import android.os.ParcelFileDescriptor

/**
 * A VPN engine as WelteVanService drives it. The real engines are outside code that can't be had
 * here; [of] gives each kind its stand-in (StandInEngine.kt says what it stands in for).
 */
interface Engine {
    /**
     * Links [tun] to [server]:[port] (the free core also gets [args]); returns once linked and
     * throws when the server can't be reached. [vpn] protects the engine's sockets from the tunnel.
     */
    fun start(tun: ParcelFileDescriptor, server: String, port: Int, args: List<String>, vpn: VpnService, log: (String) -> Unit)

    /** Bytes received from the server so far. */
    val rx: Long

    /** Bytes sent to the server so far. */
    val tx: Long

    /** False once the link to the server has dropped or the engine stopped. */
    val alive: Boolean

    fun stop()

    companion object {
        /** The engine for a profile's kind; "dns" relays a DNS-only tunnel. */
        fun of(kind: String): Engine = StandInEngine(kind, kind in setOf("wireguard", "amneziawg", "l2tp", "dns"))
    }
}
