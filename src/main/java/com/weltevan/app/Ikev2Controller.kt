/*
 * Builds an Android platform IKEv2 VPN profile from the selected profile's string settings,
 * provisions it through VpnManager, and starts the tunnel that the OS owns. When provisioning
 * returns a consent intent, the application is asked to show it. Progress and outcome are
 * published to VpnBus.state as Connecting, Connected, Failed or Idle. A ConnectivityManager
 * callback on VPN networks reports Connected or connection_lost, and a 35-second coroutine reports
 * connect_failed. The active flag gates both, and unwatch cancels the timer and unregisters the
 * callback before a new watch, on start failure, on loss and on stop.
 */
package com.weltevan.app

import android.net.ConnectivityManager
import android.net.Ikev2VpnProfile
import android.net.Network
import android.net.NetworkRequest
import android.net.VpnManager
import android.os.Build
import com.weltevan.shared.platform.ConnState
import com.weltevan.shared.platform.ConnectTarget
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Android native IKEv2/IPsec — the OS owns the tunnel.
 *
 * One [Ikev2VpnProfile] (username/password with an optional CA cert, or IKE
 * PSK) is built from the selected IKEv2 profile, provisioned and started.
 */
class Ikev2Controller(private val context: MitzuApplication) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val cm = context.getSystemService(ConnectivityManager::class.java)!!
    private var callback: ConnectivityManager.NetworkCallback? = null
    private var timeout: Job? = null
    /**
     * Read by the network callback and the timer coroutine, which can run on other threads. It
     * becomes true only after startProvisionedVpnProfile returns normally.
     */
    @Volatile private var active = false

    suspend fun connect(target: ConnectTarget.ProfileTarget) {
        val p = target.profile
        VpnBus.state.value = ConnState.Connecting(ConnState.Stage.PREPARING, target.label)

        val vpnManager = context.getSystemService(VpnManager::class.java)!!
        val profile: Ikev2VpnProfile = try {
            val b = Ikev2VpnProfile.Builder(
                p.str("server").ifBlank { p.server },
                if (p.str("authMode") == "psk" && p.str("identity").isNotBlank()) p.str("identity")
                else p.str("username"),
            )
            if (p.str("authMode") == "psk") {
                // Kotlin's toByteArray encodes the key as UTF-8 bytes.
                b.setAuthPsk(p.str("psk").toByteArray())
            } else {
                b.setAuthUsernamePassword(
                    p.str("username"), p.str("password"), caCert(p.str("caCert")),
                )
            }
            b.setMaxMtu(1360)
            // Other IKE parameters are left at their defaults.
            b.build()
        } catch (e: Throwable) {
            VpnBus.log("error", "ikev2 profile: ${e.message}")
            VpnBus.state.value = ConnState.Failed("bad_config", e.message ?: "")
            return
        }

        // Consent: provision, show the returned consent intent, then provision
        // again; a non-null second result means consent was not granted.
        val intent = try {
            vpnManager.provisionVpnProfile(profile)
        } catch (e: Throwable) {
            VpnBus.state.value = ConnState.Failed("bad_config", e.message ?: "")
            return
        }
        if (intent != null) {
            withContext(Dispatchers.Main) { MitzuApplication.authorize(intent) }
            // A failing second provision call does not abort the connect.
            val check = try { vpnManager.provisionVpnProfile(profile) } catch (_: Throwable) { null }
            if (check != null) {
                VpnBus.state.value = ConnState.Failed("permission_denied", "")
                return
            }
        }

        // Drops any earlier callback and timer so that only one watch is registered at a time.
        unwatch()
        // NetworkRequest.Builder includes NOT_VPN by default, which would exclude every VPN
        // network. Removing it lets the request match the VPN transport.
        val req = NetworkRequest.Builder()
            .addTransportType(android.net.NetworkCapabilities.TRANSPORT_VPN)
            .removeCapability(android.net.NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
            .build()
        val label = target.label
        val cb = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Events that arrive before a successful start, or after stop or loss, leave the
                // state untouched.
                if (!active) return
                timeout?.cancel()
                VpnBus.state.value = ConnState.Connected(label, System.currentTimeMillis())
                VpnBus.log("info", "IKEv2: connected")
            }
            override fun onLost(network: Network) {
                if (!active) return
                // Cleared first so that the timer and any later callbacks do nothing.
                active = false
                VpnBus.state.value = ConnState.Failed("connection_lost", "")
                unwatch()
            }
        }
        callback = cb
        runCatching { cm.registerNetworkCallback(req, cb) }

        // After 35000 ms this acts only on API 30 or newer, while still active and not yet
        // Connected. stopIfActive sets Idle, which the Failed state then overwrites.
        timeout = scope.launch {
            delay(35000L)
            if (active && VpnBus.state.value !is ConnState.Connected &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                stopIfActive()
                VpnBus.state.value = ConnState.Failed("connect_failed", "")
            }
        }

        VpnBus.state.value = ConnState.Connecting(ConnState.Stage.SECURING, label)
        val started = runCatching { vpnManager.startProvisionedVpnProfile() }
        // active is still false here, so stopIfActive would return false. The watch is removed
        // directly instead.
        if (started.isFailure) {
            unwatch()
            VpnBus.state.value =
                ConnState.Failed("connect_failed", started.exceptionOrNull()?.message ?: "")
            return
        }
        active = true
        VpnBus.log("info", "IKEv2: connecting to ${p.server}")
    }

    /**
     * Returns true only when it tore down a running session. Otherwise nothing happens, so callers
     * can invoke it unconditionally.
     */
    fun stopIfActive(): Boolean {
        if (!active) return false
        active = false
        unwatch()
        runCatching { context.getSystemService(VpnManager::class.java)!!.stopProvisionedVpnProfile() }
        VpnBus.state.value = ConnState.Idle
        VpnBus.log("info", "IKEv2: disconnected")
        return true
    }

    private fun unwatch() {
        timeout?.cancel()
        // Unregister errors are swallowed, for example when registration failed earlier.
        callback?.let { runCatching { cm.unregisterNetworkCallback(it) } }
        callback = null
    }

    /**
     * A blank or unparsable PEM both yield null, so the profile is built without a CA certificate
     * instead of failing.
     */
    private fun caCert(pem: String): X509Certificate? {
        if (pem.isBlank()) return null
        return runCatching {
            CertificateFactory.getInstance("X.509")
                .generateCertificate(pem.trim().byteInputStream()) as X509Certificate
        }.getOrNull()
    }
}
