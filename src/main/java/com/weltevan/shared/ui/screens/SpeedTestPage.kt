/*
 * Renders the speed-test screen from the live reading and the stored results kept on AppState.
 * SpeedTestPage reads state.speedLive on each recomposition. Its phase picks the accent colour,
 * the running flag and the label under the gauge. Its mbps value drives an animated fraction that
 * SpeedGaugeDrawer receives. The tiles, ResultCard and HistoryRow all format speeds through the
 * mbps helper, so a missing speed shows as an em dash everywhere. ResultCard records its own
 * drawing into a graphics layer and passes that layer to the share callback.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import com.weltevan.shared.AppState
import com.weltevan.shared.chooseSpeedServer
import com.weltevan.shared.i18n.Lang
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.LinkButton
import com.weltevan.shared.ui.components.MCard
import com.weltevan.shared.ui.components.PageHeader
import com.weltevan.shared.ui.components.PrimaryButton
import com.weltevan.shared.ui.components.SecondaryButton
import com.weltevan.shared.ui.components.SectionTitle
import com.weltevan.shared.ui.theme.mitzu
import com.weltevan.shared.util.Fmt
import com.weltevan.shared.util.SpeedTest
import java.util.Locale

/**
 * Formats with Locale.US so the decimal separator is always a dot before Fmt.digits adapts the
 * digits to the language. For example, 12.36 becomes "12.4" and null becomes an em dash.
 */
private fun mbps(value: Double?, lang: Lang): String =
    value?.let { Fmt.digits(String.format(Locale.US, "%.1f", it), lang) } ?: "\u2014"

/** Speed test against the service's API or Cloudflare: live gauge, tiles, result and history. */
@Composable
fun SpeedTestPage(state: AppState, onBack: () -> Unit) {
    val s = state.s
    val c = mitzu
    val live = state.speedLive
    // Only the three measuring phases count as running. IDLE, DONE and FAILED show the start
    // button instead of the stop button.
    val running = live.phase in setOf(SpeedTest.Phase.PING, SpeedTest.Phase.DOWNLOAD, SpeedTest.Phase.UPLOAD)
    // Upload uses violet and every other phase uses cyan, matching the colours of the upload and
    // download tiles below.
    val accent = if (live.phase == SpeedTest.Phase.UPLOAD) c.violet else c.cyan
    // animateFloatAsState eases toward gaugeFraction's result for the current speed, so each new
    // sample moves the gauge smoothly instead of jumping.
    val progress = animateFloatAsState(gaugeFraction(live.mbps))
    val measurer = rememberTextMeasurer()
    val labelStyle = MaterialTheme.typography.labelSmall.copy(color = c.textFaint)
    Column(Modifier.fillMaxSize()) {
        PageHeader(s.speedTest, onBack)
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
            // The server choice appears only when config.speedTest is on; otherwise
            // state.speedServer is left as it is.
            if (state.config.speedTest) {
                val servers = listOf("mitzu", "cloudflare")
                // indexOf returns -1 for a name missing from the list, and coerceAtLeast(0) turns
                // that into the first segment. The tapped index maps back through the same list,
                // so the labels and the names must stay in the same order.
                Segmented(listOf(s.serverMitzu, s.serverCloudflare), servers.indexOf(state.speedServer).coerceAtLeast(0),
                    { i: Int -> state.chooseSpeedServer(servers[i]) })
            }
            Box(Modifier.fillMaxWidth().height(250.dp)) {
                // The animation's State object is passed to the drawer, not a snapshot of its
                // value.
                Canvas(Modifier.fillMaxSize(), onDraw = SpeedGaugeDrawer(accent, c, progress, measurer, labelStyle))
                Column(Modifier.align(Alignment.BottomCenter), horizontalAlignment = Alignment.CenterHorizontally) {
                    // Shows live.mbps, the reading for whichever phase is currently running.
                    Text(mbps(live.mbps, state.lang), color = c.text, style = MaterialTheme.typography.headlineMedium)
                    Text(when (live.phase) {
                        SpeedTest.Phase.PING -> s.phasePing
                        SpeedTest.Phase.DOWNLOAD -> s.phaseDownload
                        SpeedTest.Phase.UPLOAD -> s.phaseUpload
                        SpeedTest.Phase.DONE -> s.phaseDone
                        SpeedTest.Phase.FAILED -> s.speedFailed
                        // IDLE shows the unit in place of a phase name.
                        SpeedTest.Phase.IDLE -> "Mbps"
                    }, color = c.textMuted, style = MaterialTheme.typography.labelMedium)
                }
            }
            // A line needs at least two points, so the sparkline appears only from the second
            // sample on.
            if (live.samples.size > 1) {
                Canvas(Modifier.fillMaxWidth().height(44.dp), onDraw = SparklineDrawer(live.samples, accent))
            }
            Spacer(Modifier.height(12.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Ping and jitter are printed as they come through a string template, without the
                // one-decimal formatting of mbps, and null gives an em dash.
                StatTile(Icons.Clock, s.ping, live.pingMs?.let { Fmt.digits("$it", state.lang) } ?: "\u2014", "ms", c.accent, Modifier.weight(1f))
                StatTile(Icons.Stats, s.jitter, live.jitterMs?.let { Fmt.digits("$it", state.lang) } ?: "\u2014", "ms", c.accent, Modifier.weight(1f))
                StatTile(Icons.ArrowDown, s.download, mbps(live.downMbps, state.lang), "Mbps", c.cyan, Modifier.weight(1f))
                StatTile(Icons.ArrowUp, s.upload, mbps(live.upMbps, state.lang), "Mbps", c.violet, Modifier.weight(1f))
            }
            Spacer(Modifier.height(16.dp))
            // While a test runs, the single button is the red stop button. Both remembered
            // callbacks are keyed on state only, so each is rebuilt only when the AppState
            // instance changes.
            if (running) {
                SecondaryButton(s.stopTest, remember(state) { SupportPagesLambda1(state, 3) }, Modifier.fillMaxWidth(), Icons.Pause, danger = true)
            } else {
                // The label switches to testAgain once a result exists.
                PrimaryButton(if (state.speedResult == null) s.startTest else s.testAgain, remember(state) { SupportPagesLambda1(state, 4) },
                    Modifier.fillMaxWidth(), icon = Icons.Speed)
            }
            state.speedResult?.let {
                Spacer(Modifier.height(16.dp))
                ResultCard(state, it)
            }
            // The title and the card appear only when at least one test has been stored.
            if (state.speedHistory.isNotEmpty()) {
                SectionTitle(s.recentTests)
                // The last eight tests.
                MCard(Modifier.fillMaxWidth()) { state.speedHistory.take(8).forEach { HistoryRow(state, it) } }
            }
            Spacer(Modifier.height(24.dp))
        }
    }
}

/** A live reading: icon and label over the value and its unit. */
@Composable
fun StatTile(icon: ImageVector, label: String, value: String, unit: String, color: Color, modifier: Modifier) {
    val c = mitzu
    // clip comes before background so the fill takes the rounded shape, and padding comes last so
    // it sits inside the fill.
    Column(modifier.clip(RoundedCornerShape(16.dp)).background(c.surface).padding(10.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, Modifier.size(14.dp), tint = color)
            Spacer(Modifier.width(4.dp))
            Text(label, color = c.textMuted, maxLines = 1, style = MaterialTheme.typography.labelSmall)
        }
        Spacer(Modifier.height(4.dp))
        Text(value, color = c.text, maxLines = 1, style = MaterialTheme.typography.titleMedium)
        Text(unit, color = c.textFaint, style = MaterialTheme.typography.labelSmall)
    }
}

/** A result's headline figure: icon, large value and unit. */
@Composable
fun BigValue(value: String, unit: String, color: Color, icon: ImageVector, modifier: Modifier) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(icon, null, Modifier.size(18.dp), tint = color)
        Text(value, color = mitzu.text, style = MaterialTheme.typography.headlineMedium)
        Text(unit, color = mitzu.textMuted, style = MaterialTheme.typography.labelSmall)
    }
}

/** A small figure with its label below. */
@Composable
fun StatValue(value: Long, label: String, color: Color, modifier: Modifier) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text("$value", color = color, style = MaterialTheme.typography.titleMedium)
        Text(label, color = mitzu.textMuted, style = MaterialTheme.typography.labelSmall)
    }
}

/** The last run's result; the card itself is what "share" sends as an image. */
@Composable
fun ResultCard(state: AppState, result: SpeedTest.Result) {
    val s = state.s
    val c = mitzu
    val scope = rememberCoroutineScope()
    val layer = rememberGraphicsLayer()
    // Each draw pass records the card's content into layer and then draws that layer. The card
    // shows on screen as usual while the layer holds its latest frame for the share callback.
    MCard(Modifier.fillMaxWidth().drawWithContent { layer.record { this@drawWithContent.drawContent() }; drawLayer(layer) }) {
        Row {
            BigValue(mbps(result.downMbps, state.lang), "Mbps", c.cyan, Icons.ArrowDown, Modifier.weight(1f))
            BigValue(mbps(result.upMbps, state.lang), "Mbps", c.violet, Icons.ArrowUp, Modifier.weight(1f))
        }
        Spacer(Modifier.height(12.dp))
        Row {
            // Ping and jitter are converted to the Long type that StatValue takes.
            StatValue(result.pingMs.toLong(), "${s.ping} (ms)", c.text, Modifier.weight(1f))
            StatValue(result.jitterMs.toLong(), "${s.jitter} (ms)", c.text, Modifier.weight(1f))
        }
        Spacer(Modifier.height(12.dp))
        // Blank parts are dropped before joining, so a result without a provider or location shows
        // only the rest. The data-used part always carries its label, so it always appears.
        Text(listOf(result.provider, result.location, result.ip, "${s.dataUsed}: ${Fmt.bytes(result.bytesUsed)}")
            .filter { it.isNotBlank() }.joinToString(" \u00b7 "), color = c.textMuted, style = MaterialTheme.typography.bodySmall)
        // Remembered per result, so a new result gets a new callback. The scope, layer, state and
        // strings are captured as they were when the callback was built.
        LinkButton(s.shareResult, remember(result) { PagesKtSyntheticLambda45(scope, layer, state, result, s) })
    }
}

/** One past run: when, which server, with or without the VPN, and its speeds. */
@Composable
fun HistoryRow(state: AppState, result: SpeedTest.Result) {
    val s = state.s
    val c = mitzu
    Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            // The output of Fmt.ago also goes through Fmt.digits, like every number on this page.
            Text(Fmt.digits(Fmt.ago(result.time, state.lang), state.lang), color = c.text, style = MaterialTheme.typography.bodyMedium)
            // Any server other than "mitzu" is labelled Cloudflare. viaVpnFmt is filled with "VPN"
            // by String.format, so it needs one string placeholder.
            Text((if (result.server == "mitzu") s.serverMitzu else s.serverCloudflare) + " \u00b7 " +
                (if (result.viaVpn) String.format(s.viaVpnFmt, "VPN") else s.withoutVpn), color = c.textFaint, style = MaterialTheme.typography.labelSmall)
        }
        Text("\u2193 " + mbps(result.downMbps, state.lang), color = c.cyan, style = MaterialTheme.typography.labelLarge)
        Spacer(Modifier.width(10.dp))
        Text("\u2191 " + mbps(result.upMbps, state.lang), color = c.violet, style = MaterialTheme.typography.labelLarge)
    }
}
