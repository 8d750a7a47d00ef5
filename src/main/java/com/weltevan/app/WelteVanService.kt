package com.weltevan.app

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.net.VpnService
import android.os.ParcelFileDescriptor
import androidx.core.app.NotificationCompat
import com.weltevan.shared.platform.ConnState
import com.weltevan.shared.platform.ConnectTarget
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import stubs.engines.Engine

/**
 * The tunnel. CONNECT takes [VpnBus.pending], builds the interface and starts the engine for the
 * profile's kind; DISCONNECT, or a failure, stops it. Runs in the foreground with the "status"
 * notification while a tunnel is up or on its way.
 */
class WelteVanService : VpnService() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var job: Job? = null
    @Volatile private var tun: ParcelFileDescriptor? = null
    @Volatile private var engine: Engine? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val previous = job
        when (intent?.action) {
            "com.weltevan.app.CONNECT" -> {
                val target = VpnBus.pending ?: return START_NOT_STICKY
                VpnBus.pending = null
                startForeground(4101, notification(target.label, MitzuApplication.instance.state.s.notificationConnecting))
                // Closed now to break an attempt blocked in its connect, and again after it ends.
                previous?.cancel()
                close()
                job = scope.launch {
                    previous?.join()
                    close()
                    run(target)
                }
            }
            "com.weltevan.app.DISCONNECT" -> {
                // Idle is published for a requested disconnect or this service's own end; when an
                // IKEv2 system tunnel stops the service, that tunnel owns the state.
                val ours = VpnBus.state.value is ConnState.Disconnecting ||
                    (VpnBus.active as? ConnectTarget.ProfileTarget)?.profile?.kind != "ikev2"
                // Cancelled first so the attempt publishes no failure when its link is closed.
                previous?.cancel()
                close()
                job = scope.launch {
                    previous?.join()
                    if (ours) {
                        VpnBus.state.value = ConnState.Idle
                        VpnBus.log("info", "disconnected")
                    }
                    stopForeground(STOP_FOREGROUND_REMOVE)
                    stopSelf()
                }
            }
        }
        return START_NOT_STICKY
    }

    override fun onRevoke() {
        // Another VPN took over, or the user revoked it in settings.
        onStartCommand(Intent("com.weltevan.app.DISCONNECT"), 0, 0)
    }

    override fun onDestroy() {
        close()
        scope.cancel()
        super.onDestroy()
    }

    private suspend fun run(target: ConnectTarget) {
        VpnBus.active = target
        val label = target.label
        val profile = (target as? ConnectTarget.ProfileTarget)?.profile
        val free = profile?.isFree == true
        try {
            VpnBus.state.value = ConnState.Connecting(ConnState.Stage.FINDING_ROUTE, label)
            val builder = Builder().setSession(label).setMtu(1500).addAddress("172.19.0.1", 30)
            when (target) {
                // DNS only: the resolvers are the only addresses the tunnel takes.
                is ConnectTarget.DnsTarget -> target.servers.forEach { builder.addDnsServer(it).addRoute(it, if (it.contains(':')) 128 else 32) }
                is ConnectTarget.ProfileTarget -> {
                    target.dns.forEach { builder.addDnsServer(it) }
                    val split = target.split
                    // Bypassed ranges and addresses (names go to the engine) and, when allowed,
                    // the local networks stay outside the tunnel.
                    val lan = if (split.allowLan) LAN else emptyList()
                    val outside = (split.ranges + split.bypass + lan).mapNotNull { Cidr.parse(it) }
                    Cidr.allExcept(outside).forEach { builder.addRoute(Cidr.address(it.start), it.len) }
                    // An app uninstalled since it was picked is skipped.
                    split.apps.forEach { runCatching { builder.addDisallowedApplication(it) } }
                }
            }
            // Null when the app is not (or no longer) prepared as the device's VPN.
            val fd = builder.establish() ?: return fail("tun_failed", "")
            tun = fd
            VpnBus.state.value = ConnState.Connecting(ConnState.Stage.SECURING, label)
            val e = Engine.of(profile?.kind ?: "dns").also { engine = it }
            if (target is ConnectTarget.ProfileTarget) {
                e.start(fd, target.profile.server, target.profile.port, target.freeArgs, this) { VpnBus.log("info", it) }
            } else {
                e.start(fd, (target as ConnectTarget.DnsTarget).servers.first(), 53, emptyList(), this) { VpnBus.log("info", it) }
            }
            val since = System.currentTimeMillis()
            VpnBus.state.value = ConnState.Connected(label, since)
            VpnBus.log("info", "connected: $label")
            startForeground(4101, notification(label, String.format(MitzuApplication.instance.state.s.notificationConnectedFmt, label)))
            var rx = 0L
            var tx = 0L
            while (e.alive) {
                delay(1000)
                val nowRx = e.rx
                val nowTx = e.tx
                VpnBus.state.value = ConnState.Connected(label, since, nowRx, nowTx, nowRx - rx, nowTx - tx)
                rx = nowRx
                tx = nowTx
            }
            if ((target as? ConnectTarget.ProfileTarget)?.killSwitch == true) {
                // The kill switch keeps the interface up with nothing behind it, so no traffic
                // leaves outside the tunnel until the user disconnects.
                e.stop()
                VpnBus.log("error", "link lost: traffic blocked")
                VpnBus.state.value = ConnState.Failed("killswitch_blocked", "")
                return
            }
            fail(if (free) "core_stopped" else "connection_lost", "")
        } catch (c: CancellationException) {
            throw c
        } catch (t: Throwable) {
            if (!currentCoroutineContext().isActive) return
            val code = when (t) {
                is UnknownHostException -> if (free) "core_unreachable" else "resolve_failed"
                is SocketTimeoutException -> if (free) "core_timeout" else "handshake_timeout"
                is IOException -> if (free) "core_unreachable" else "connect_failed"
                // The builder refuses an address, resolver or route it can't use.
                is IllegalArgumentException -> "bad_config"
                else -> if (free) "core_failed" else "engine_error"
            }
            fail(code, t.message ?: "")
        }
    }

    private fun fail(code: String, detail: String) {
        close()
        VpnBus.log("error", "$code $detail".trim())
        VpnBus.state.value = ConnState.Failed(code, detail)
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    private fun close() {
        engine?.stop()
        engine = null
        runCatching { tun?.close() }
        tun = null
    }

    private fun notification(title: String, text: String): Notification =
        NotificationCompat.Builder(this, "status")
            .setSmallIcon(R.drawable.ic_stat_mitzu)
            .setContentTitle(title)
            .setContentText(text)
            .setOngoing(true)
            .setContentIntent(
                PendingIntent.getActivity(this, 4, Intent(this, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE),
            )
            .build()

    private companion object {
        val LAN = listOf("10.0.0.0/8", "172.16.0.0/12", "192.168.0.0/16", "169.254.0.0/16")
    }
}
