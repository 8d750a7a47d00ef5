/*
 * Suspend helpers called on AppState and from UI effects: they gather ping jobs for profiles, DNS
 * presets and sub-nodes, run them through Net.all and write each result into pings under a "p:" or
 * "d:" key. They also auto-pick and connect the lowest-latency free profile, time toast dismissal,
 * and decode bundled globe files into GlobeData. The rest are small loops and animations for
 * connection pulses, speed-test marks, ticket refresh and list scrolling. Most of these run until
 * their calling coroutine is cancelled.
 */
package com.weltevan.shared

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.ImageBitmap
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.model.Profile
import com.weltevan.shared.model.Ticket
import com.weltevan.shared.platform.ConnState
import com.weltevan.shared.platform.ConnectTarget
import com.weltevan.shared.resources.Res
import com.weltevan.shared.ui.components.GlobeData
import com.weltevan.shared.util.Fmt
import com.weltevan.shared.util.Net.all
import com.weltevan.shared.util.Net
import com.weltevan.shared.util.SpeedTest.Live
import com.weltevan.shared.util.SpeedTest.Phase
import kotlin.Pair
import kotlin.math.cos
import kotlin.math.sin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import org.jetbrains.compose.resources.ResourceEnvironment
import org.jetbrains.compose.resources.decodeToImageBitmap
import java.util.ArrayList

internal suspend fun AppState.pingAllProfiles(sections: Set<String>?) {
    val targets = ArrayList<Pair<String, suspend () -> Int?>>()
    // A missing subscription counts as active, so only an explicitly inactive one removes paid
    // access to premium profiles.
    val hasPaid = me?.user?.isPaid == true && me?.subscription?.active != false
    profiles
        .filter { it.isFree && (sections == null || it.inSection in sections) }
        .forEach { p ->
            targets += "p:${p.id}" to { freeOrEndpointPing(p) }
        }
    usableProfiles().filter {
        !it.isFree &&
            (hasPaid || !it.premium) &&
            (sections == null || it.inSection in sections)
    }.forEach { p ->
        val server = p.server.ifBlank { p.str("server") }
        targets += "p:${p.id}" to { profilePing(p, server) }
    }
    // DNS presets are pinged only for a full refresh or when the "game" section is requested.
    if (sections == null || "game" in sections) {
        dnsPresets.forEach { d ->
            targets += "d:${d.id}" to { d.dnsPingStep() }
        }
    }
    val subNodes: List<Profile> = this.subNodes
    // Sub-nodes are pinged on every call, whatever the sections filter.
    subNodes.forEach { p ->
        targets += "p:${p.id}" to { endpointPing(p) }
    }
    val result = all(targets, 8) { it.second() }
    // Each pair's key string becomes the pings key, so a profile queued twice under the same
    // "p:id" keeps whichever result is written last.
    result.forEach { (k, v) -> pings[k.first] = v }
    pinging = false
}

internal suspend fun AppState.autoPickFree(list: ArrayList<Profile>) {
    autoBusy = true
    val res = all(list, 8) { p -> freeOrEndpointPing(p) }
    res.forEach { (k, v) -> pings["p:${k.id}"] = v }
    autoBusy = false
    // The lowest non-null latency wins, e.g. pings 120, null and 45 pick the 45 ms profile; if
    // every ping is null the first profile is used, so the list must be non-empty.
    val best =
        res.entries
            .filter { it.value != null }
            .minByOrNull { it.value!! }
            ?.key ?: list.first()
    autoPick = best
    selectProfile(best.id)
    selectedProfileId = best.id
    val (servers, enabled) = tunnelDns()
    connectFreePicked(best, servers, enabled)
}

private suspend fun AppState.connectDns(target: ConnectTarget.DnsTarget) {
    platform.androidVpn.connect(target)
}

internal suspend fun bestPing(host: Pair<String, Int>, p: Profile): Int? = Net.tcpPing(host.first, host.second)

internal suspend fun AppState.dismissToast(t: Toast) {
    // Errors stay on screen for 4.2 s, other toasts for 2.6 s; the id check keeps a newer toast
    // from being cleared by an older timer.
    delay(if (t.error) 4200L else 2600L)
    if (toast?.id == t.id) toast = null
}

private suspend fun loadGlobe(): Unit = coroutineScope {
    // If the land file can't be read, GlobeData is left unchanged.
    val b = runCatching { Res.readBytes("files/globe/land.bin") }.getOrNull() ?: return@coroutineScope
    // Each 4-byte record holds latitude and longitude as little-endian shorts in hundredths of a degree.
    val n = b.size / 4
    val pts = FloatArray(n * 3)
    val r = 0.017453292f
    for (i in 0 until n) {
        val o = i * 4
        // The low byte is masked and the high byte is kept signed by toShort, e.g. bytes 0x88,
        // 0x13 give 0x1388 = 5000, which is 50.00°.
        val latDeg =
            (((b[o + 1].toInt() shl 8) or (b[o].toInt() and 0xFF)).toShort()) / 100f
        val lngDeg =
            (((b[o + 3].toInt() shl 8) or (b[o + 2].toInt() and 0xFF)).toShort()) / 100f
        val lat = latDeg * r
        val lngR = lngDeg * r
        val j = i * 3
        // Points lie on a unit sphere with y toward the north pole, so latitude 0 and longitude 0
        // map to (0, 0, 1).
        pts[j] = cos(lat) * sin(lngR)
        pts[j + 1] = sin(lat)
        pts[j + 2] = cos(lat) * cos(lngR)
    }
    val names =
        runCatching {
            Res.readBytes("files/globe/countries.txt").decodeToString()
        }.getOrDefault("")
            .lineSequence()
            .mapNotNull { l ->
                val t = l.indexOf('\t')
                // Lines need a tab after a non-empty code; later duplicates of a code overwrite
                // earlier ones.
                if (t <= 0) null else l.substring(0, t) to l.substring(t + 1).trim()
            }
            .toMap()
    GlobeData.countries = names
    GlobeData.land = pts
}

internal suspend fun fetchFlagBitmap(code: String): ImageBitmap? =
    runCatching { Res.readBytes("files/flags/$code.png").decodeToImageBitmap() }.getOrNull()

private suspend fun AppState.pickQr(s: Strings) {
    val txt = platform.pickQrImage() ?: return
    // A null result leaves everything unchanged, while an empty decode reports that no QR code was
    // found.
    if (txt.isEmpty()) authError = s.qrNotFound else signInWithCode(txt)
}

private suspend fun ConnState.pulseTimer(stamp: MutableLongState) {
    // The receiver never changes, so the stamp updates once a second until the coroutine is
    // cancelled, or never if not connected.
    while (this is ConnState.Connected) {
        stamp.longValue = System.currentTimeMillis()
        delay(1_000)
    }
}

private suspend fun ConnState.pulseAlpha(a: Animatable<Float, AnimationVector1D>) {
    if (this !is ConnState.Connected) return
    // Each call restarts the pulse at full opacity and fades it out over 700 ms.
    a.snapTo(1f)
    a.animateTo(0f, tween(700))
}

private suspend fun scrollToLast(
    items: State<List<*>>,
    listState: LazyListState,
) {
    if (items.value.isNotEmpty()) listState.scrollToItem(items.value.lastIndex)
}

private suspend fun pulseMarks(
    seen: MutableState<Boolean>,
    live: Live,
) {
    // The marks are hidden at once and shown again 1.6 s later, but only when the test has
    // finished.
    seen.value = false
    if (live.phase == Phase.DONE) {
        delay(1_600)
        seen.value = true
    }
}

internal suspend fun AppState.refreshTicketLoop(ticketId: Ticket?) {
    ticketId ?: return
    // The first refresh comes 20 s after start, and refreshes repeat until cancelled.
    while (true) {
        delay(20_000)
        refreshTicket(ticketId.id)
    }
}

internal suspend fun scrollToEnd(tk: Ticket?, listState: LazyListState) {
    tk ?: return
    // The size check guards against scrolling to index -1 when there are no messages.
    if (!tk.messages.isNullOrEmpty()) listState.animateScrollToItem(tk.messages.size - 1)
}

private suspend fun <T> forwardTo(collector: FlowCollector<T>, value: T) {
    collector.emit(value)
}

private suspend fun <T> withEnvironment(
    environment: ResourceEnvironment,
    block: suspend (ResourceEnvironment) -> T,
): T = block(environment)
