package com.weltevan.app

import android.Manifest
import android.content.Intent
import android.net.VpnService
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import com.weltevan.shared.model.Profile
import com.weltevan.shared.platform.ConnState
import com.weltevan.shared.platform.ConnectTarget
import com.weltevan.shared.platform.LogEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

class AndroidVpn(val context: MitzuApplication) {
    /** The tunnel's live state and log, as the service publishes them. */
    val state: StateFlow<ConnState> get() = VpnBus.state
    val logs: StateFlow<List<LogEntry>> get() = VpnBus.logs

    private val ikev2 by lazy { Ikev2Controller(context) }

    companion object {
        /**
         * True when this app can drive a profile of [kind] itself on Android:
         * L2TP only in its raw form, IKEv2 only from API 30, and only when the
         * profile lists no platforms or lists "android".
         */
        @JvmStatic
        fun supports(kind: String, profile: Profile): Boolean {
            val handled = when (kind) {
                "openvpn", "wireguard", "openconnect", "amneziawg", "free", "xray" -> true
                "ikev2" -> Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                "l2tp" -> profile.bool("raw")
                else -> false
            }
            // An empty platforms list means the profile runs everywhere.
            return handled && (profile.platforms.isEmpty() || "android" in profile.platforms)
        }
    }

    /** Asks for the VPN permission if needed, then starts the tunnel service for [target]. */
    suspend fun connect(target: ConnectTarget) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val act = activity?.get()
            if (act != null && ContextCompat.checkSelfPermission(act, Manifest.permission.POST_NOTIFICATIONS) !=
                android.content.pm.PackageManager.PERMISSION_GRANTED
            ) {
                // Errors here are ignored; the connection goes ahead whether or not notifications
                // are allowed.
                try {
                    notifications?.launch(Manifest.permission.POST_NOTIFICATIONS)
                } catch (_: Throwable) {}
            }
        }
        val prev = VpnBus.state.value
        // Set when the last attempt for this same label ended in Failed; a free profile then shows
        // the ALTERNATIVE stage instead of PREPARING.
        val fromFailure = prev is ConnState.Failed &&
            VpnBus.active?.label == target.label
        val profile = (target as? ConnectTarget.ProfileTarget)?.profile

        // IKEv2 runs as a system VPN on API 30+; stop our own service first.
        if (profile?.kind == "ikev2") {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                VpnBus.state.value = ConnState.Failed("ikev2_android", "")
                return
            }
            // Errors are ignored, so a stopped or missing service does not block the IKEv2
            // attempt.
            try {
                context.startService(
                    Intent(context, WelteVanService::class.java).setAction("com.weltevan.app.DISCONNECT"),
                )
            } catch (_: Throwable) {}
            VpnBus.active = target
            // profile is non-null only for a ProfileTarget, so this cast holds.
            ikev2.connect(target as ConnectTarget.ProfileTarget)
            return
        }
        // another profile: stop an IKEv2 system tunnel, if any
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ikev2.stopIfActive()

        VpnBus.state.value = ConnState.Connecting(
            if (fromFailure && profile != null && profile.isFree) ConnState.Stage.ALTERNATIVE else ConnState.Stage.PREPARING,
            target.label,
        )

        val prepare = VpnService.prepare(context)
        if (prepare != null) {
            val result: ActivityResult? = withContext(Dispatchers.Main) { MitzuApplication.authorize(prepare) }
            // A non-null result only means the dialog returned, so consent is checked again:
            // prepare returns null once the user has granted it.
            if (result == null || VpnService.prepare(context) != null) {
                VpnBus.state.value = ConnState.Failed("permission_denied", "")
                return
            }
        }

        // Set before the service is started.
        VpnBus.pending = target
        val intent = Intent(context, WelteVanService::class.java).setAction("com.weltevan.app.CONNECT")
        try {
            context.startForegroundService(intent)
        } catch (t: Throwable) {
            VpnBus.log("error", "start service: ${t.message}")
            // Failing to start the service ends the attempt as Failed, with an empty detail when
            // the exception has no message.
            VpnBus.state.value = ConnState.Failed("engine_error", t.message ?: "")
        }
    }

    suspend fun disconnect() {
        // IKEv2 runs as a system VPN, not in our service, so end it here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && ikev2.stopIfActive()) return
        // Already idle: return now, since setting Disconnecting with no service to clear it would
        // wait the full 4 s.
        if (VpnBus.state.value is ConnState.Idle) return
        VpnBus.state.value = ConnState.Disconnecting
        try {
            context.startService(
                Intent(context, WelteVanService::class.java).setAction("com.weltevan.app.DISCONNECT"),
            )
        } catch (_: Throwable) {}
        // wait up to 4 s for the service to leave Disconnecting, then force Idle
        repeat(40) {
            if (VpnBus.state.value !is ConnState.Disconnecting) return
            delay(100)
        }
        VpnBus.state.value = ConnState.Idle
    }
}
