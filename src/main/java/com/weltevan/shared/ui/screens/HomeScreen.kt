/*
 * Draws the home tab around the connection state, which it collects from state.conn. The Connected
 * and Connecting checks drive the button's colours, the glow animation and the icon's description.
 * StatusLine maps each ConnState to a text and colour. FeatureCarousel holds four features whose
 * taps set state.page or state.tab. It tracks the centred card through a derived state over the
 * list's layout, scrolls back to the stored index on entry, and writes the index back whenever the
 * centred card changes. FeatureCard makes the centred card taller and highlighted.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.weltevan.shared.AppState
import com.weltevan.shared.Page
import com.weltevan.shared.Tab
import com.weltevan.shared.platform.ConnState
import com.weltevan.shared.ui.components.IconTile
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.MCard
import com.weltevan.shared.ui.theme.mitzu

/** The home tab: the connect button over its glow, the status line and the feature carousel. */
@Composable
fun HomeScreen(state: AppState) {
    val s = state.s
    val c = mitzu
    // collectAsState recomposes the screen whenever a new ConnState is emitted.
    val conn by state.conn.collectAsState()
    val connected = conn is ConnState.Connected
    val connecting = conn is ConnState.Connecting
    // This transition runs in every state. It is up to the glow lambda which values it actually
    // uses.
    val transition = rememberInfiniteTransition()
    // The pulse runs from 0.9 to 1.05 in 1400 ms, then back again.
    val pulse = transition.animateFloat(0.9f, 1.05f, infiniteRepeatable(tween(1400), RepeatMode.Reverse))
    // The rotation makes one full 360° turn every 1600 ms at constant speed and restarts from 0.
    val rotation = transition.animateFloat(0f, 360f, infiniteRepeatable(tween(1600, easing = LinearEasing)))
    // This fades to full strength when connected and back to 0.45 otherwise, instead of jumping.
    val glowAlpha = animateFloatAsState(if (connected) 1f else 0.45f)
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp)) { HomeBanners(state) }
        Spacer(Modifier.height(24.dp))
        // The 200 × 160 dp box is larger than the 96 dp button, which leaves room for the glow
        // drawn behind it.
        Box(
            Modifier.size(200.dp, 160.dp).drawBehind(HomeGlowLambda(connected, connecting, c, pulse, glowAlpha, rotation)),
            contentAlignment = Alignment.Center,
        ) {
            // clip comes before clickable, so the ripple is round. A tap calls toggle in every
            // connection state.
            Box(
                Modifier.size(96.dp).clip(CircleShape).background(if (connected) c.orange else c.surface)
                    .clickable { state.toggle() },
                contentAlignment = Alignment.Center,
            ) {
                // The description reads connect for Idle or Failed, and disconnect while
                // connecting, connected or disconnecting.
                Icon(
                    Icons.Power, if (conn is ConnState.Idle || conn is ConnState.Failed) s.connect else s.disconnect,
                    Modifier.size(40.dp), if (connected) Color.White else c.orange,
                )
            }
        }
        // Passing false adds the second line with the target.
        StatusLine(state, conn, false)
        Spacer(Modifier.height(24.dp))
        FeatureCarousel(state)
        Spacer(Modifier.height(24.dp))
    }
}

/** The connection's state in words; unless [compact], a second line names the target. */
@Composable
fun StatusLine(state: AppState, conn: ConnState, compact: Boolean) {
    val s = state.s
    val c = mitzu
    // Both when expressions cover every case with no else, so a new ConnState subtype or Stage
    // value has to be added here. Every connecting stage uses the warning colour.
    val (text, color) = when (conn) {
        is ConnState.Idle -> s.statusDisconnected to c.textMuted
        is ConnState.Connecting -> when (conn.stage) {
            ConnState.Stage.PREPARING -> s.stagePreparing
            ConnState.Stage.FINDING_ROUTE -> s.stageFindingRoute
            ConnState.Stage.SECURING -> s.stageSecuring
            ConnState.Stage.ALTERNATIVE -> s.stageAlternative
        } to c.warning
        is ConnState.Connected -> s.statusConnected to c.success
        is ConnState.Failed -> s.error(conn.code) to c.danger
        is ConnState.Disconnecting -> s.statusDisconnecting to c.textMuted
    }
    Text(text, color = color, textAlign = TextAlign.Center, style = MaterialTheme.typography.titleMedium)
    if (!compact) {
        // Only Connected and Connecting name a target; Idle, Failed and Disconnecting all show the
        // tap-to-connect hint.
        val detail = when (conn) {
            is ConnState.Connected -> conn.target
            is ConnState.Connecting -> conn.target
            else -> s.tapToConnect
        }
        Text(detail, color = c.textMuted, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodySmall)
    }
}

/** Cards for the tools, the centred one larger; a tap on it opens its page. */
@Composable
fun FeatureCarousel(state: AppState) {
    val s = state.s
    // The list is keyed by state and s, so a change of language, which brings new strings,
    // rebuilds it with the new texts.
    val features = remember(state, s) {
        listOf(
            Feature(Icons.Speed, s.speedTest, s.speedTestDesc) { state.page = Page.SPEED_TEST },
            Feature(Icons.Dns, s.dnsTitle, s.dnsSubtitle) { state.tab = Tab.DNS },
            Feature(Icons.Apps, s.splitTunneling, s.splitTunnelingDesc) { state.page = Page.SPLIT_TUNNEL },
            Feature(Icons.Link, s.subLinkTitle, s.subLinkDesc) { state.page = Page.SUBSCRIPTION },
        )
    }
    val listState = rememberLazyListState()
    // derivedStateOf reads the layout on every scroll, but it notifies readers only when the
    // centred index changes. With no visible items, the fallback is the stored index, then 1.
    val centred = remember(listState) { derivedStateOf(CentredCardIndex(listState, state, true)) }
    val scope = rememberCoroutineScope()
    // The last centred card comes back to the middle.
    LaunchedEffect(listState) { FeatureCarouselScroll(listState, state.homeCardIndex ?: 1, 0)(this) }
    // Each new centred index is saved on the shared state, so the carousel returns to that card
    // the next time it appears.
    LaunchedEffect(centred.value) { state.homeCardIndex = centred.value }
    // The content lambda receives the constraints scope as this, along with the list state,
    // features, scope and centred index.
    BoxWithConstraints(Modifier.fillMaxWidth()) { HomeScreenContentLambda(listState, features, scope, centred, 0)(this) }
}

/** One feature: icon, title and a two-line description; [selected] is the centred card. */
@Composable
fun FeatureCard(f: Feature, selected: Boolean, modifier: Modifier, onClick: () -> Unit) {
    val c = mitzu
    // The centred card is 150 dp tall and highlighted, and the others are 136 dp.
    MCard(modifier.height(if (selected) 150.dp else 136.dp), onClick, highlight = selected) {
        IconTile(f.icon)
        Spacer(Modifier.height(10.dp))
        // The title is cut to one line and the description to two, so long texts do not change the
        // fixed card heights.
        Text(f.title, color = c.text, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleSmall)
        Text(f.subtitle, color = c.textMuted, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
    }
}

