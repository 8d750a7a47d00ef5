package com.weltevan.shared.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.weltevan.shared.AppState
import com.weltevan.shared.model.ExitLocation
import com.weltevan.shared.model.Profile
import com.weltevan.shared.platform.ConnState
import com.weltevan.shared.ui.components.FlagCircle
import com.weltevan.shared.ui.components.IconTile
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.MCard
import com.weltevan.shared.ui.components.PageHeader
import com.weltevan.shared.ui.components.PingPill
import com.weltevan.shared.ui.theme.mitzu
import com.weltevan.shared.util.Fmt
import com.weltevan.shared.vpn.FreeCore

/** The locations tab: the profiles of the open section (or all) and the exit locations. */
@Composable
fun LocationsScreen(state: AppState, onBack: () -> Unit) {
    val s = state.s
    val c = mitzu
    val connState = state.conn.collectAsState()
    val expanded = remember { mutableStateOf(emptySet<String>()) }
    val favoritesOnly = remember { mutableStateOf(false) }
    val section = state.locationSection
    val servers = ArrayList(state.usableProfiles().filter { section == null || it.inSection == section })
    val premium = ArrayList(servers.filter { it.premium })
    Column(Modifier.fillMaxSize()) {
        PageHeader(s.locations, onBack) { HomeScreenContentLambda(state, section ?: "", c, null, 3)(this) }
        Row(Modifier.padding(horizontal = 16.dp)) {
            OptionChip(s.favorites, favoritesOnly.value, onClick = { favoritesOnly.value = !favoritesOnly.value })
        }
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp, 4.dp, 16.dp, 24.dp)) {
            LocationsListContent(
                servers, ArrayList(servers.filter { !it.premium }), section ?: "web", favoritesOnly.value, state,
                premium, ArrayList(state.subNodes),
                premium.groupBy { if (state.config.hideProtocols) "" else it.protocolLabel },
                state.exitLocations?.takeIf { it.enabled }, c, s, connState, expanded,
            )(this)
        }
    }
}

/** One profile: a card that selects it on tap (see [ProfileSelectAction]). */
@Composable
fun ProfileRow(
    appState: AppState,
    profile: Profile,
    connectionState: ConnState,
    onSelected: () -> Unit = {},
    titleOverride: String? = null,
    subtitleOverride: String? = null,
    avatarSize: Dp = 40.dp,
) {
    val s = appState.s
    val me = appState.me
    // Premium profiles are locked without a paid, active subscription.
    val locked = profile.premium && !(me?.user?.isPaid == true && me?.subscription?.active != false)
    val selected = appState.selectedProfileId == profile.id
    MCard(
        Modifier.fillMaxWidth().padding(vertical = 4.dp),
        ProfileSelectAction(locked, appState, s, connectionState, profile, onSelected),
        PaddingValues(horizontal = 14.dp, vertical = 12.dp),
        selected,
    ) {
        ProfileRowDetails(profile, avatarSize, locked, appState, s, mitzu, "p:" + profile.id, selected, titleOverride, subtitleOverride)
    }
}

/** A country's flag, or a server tile when the profile has none. */
@Composable
fun ProfileAvatar(profile: Profile, size: Dp = 40.dp) {
    if (profile.country.length == 2) FlagCircle(profile.country, size)
    else IconTile(if (profile.isFree) Icons.Bolt else Icons.Server, size)
}

/** The profile's location and protocol, the protocol left out when the config hides it. */
internal fun profileSubtitle(state: AppState, profile: Profile): String =
    listOf(profile.location, if (state.config.hideProtocols) "" else profile.protocolLabel)
        .filter { it.isNotBlank() }.joinToString(" · ")

/** A country's servers as one row; a tap expands or collapses them ([onToggle]). */
@Composable
fun CountryRow(state: AppState, code: String, servers: List<Profile>, expanded: Boolean, onToggle: () -> Unit) {
    val c = mitzu
    MCard(Modifier.fillMaxWidth().padding(vertical = 4.dp), onToggle, PaddingValues(horizontal = 14.dp, vertical = 12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            ProfileAvatar(Profile(country = code), 36.dp)
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(Fmt.countryName(code, state.lang, state.s.otherServers), color = c.text, maxLines = 1,
                    overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleSmall)
                Text(Fmt.digits(state.s.serversCountFmt.format(servers.size), state.lang), color = c.textMuted,
                    style = MaterialTheme.typography.bodySmall)
            }
            // The best latency among the country's servers.
            servers.mapNotNull { state.pings["p:" + it.id] }.minOrNull()?.let {
                PingPill(it, state.s, state.lang)
                Spacer(Modifier.width(6.dp))
            }
            Icon(if (expanded) Icons.ArrowUp else Icons.ArrowDown, null, Modifier.size(20.dp), c.textFaint)
        }
    }
}

/** An exit location, or the automatic choice when [ex] is null; a tap switches to it. */
@Composable
fun ExitRow(state: AppState, ex: ExitLocation?, selected: Boolean) {
    val loading = state.locationBusy == (ex?.code ?: "")
    val unavailable = ex != null && !ex.online
    MCard(
        Modifier.fillMaxWidth().padding(vertical = 4.dp),
        ExitRowClick(loading, state, unavailable, state.s, ex),
        PaddingValues(horizontal = 14.dp, vertical = 12.dp),
        selected,
    ) {
        ExitRowContent(ex, mitzu, state.s, state, loading, selected, unavailable)()
    }
}

/** Header of a protocol group. */
@Composable
fun ProtoHeader(group: String, profiles: List<Profile>) = ProtocolLabel(group, profiles.size)

/** A protocol's name and its number of servers. */
@Composable
fun ProtocolLabel(label: String, count: Int) {
    val c = mitzu
    Row(Modifier.padding(start = 4.dp, top = 12.dp, bottom = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, color = c.accent, style = MaterialTheme.typography.labelLarge)
        Spacer(Modifier.width(6.dp))
        Text(count.toString(), color = c.textFaint, style = MaterialTheme.typography.labelMedium)
    }
}

/** A selectable chip with an optional leading [icon]. */
@Composable
fun OptionChip(label: String, selected: Boolean, icon: (@Composable () -> Unit)? = null, onClick: () -> Unit) {
    val c = mitzu
    val shape = RoundedCornerShape(50)
    Row(
        Modifier.padding(end = 8.dp, bottom = 8.dp).clip(shape)
            .background(if (selected) c.accentSoft else c.surface)
            .border(1.dp, if (selected) c.accent else c.border, shape)
            .clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 7.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            icon()
            Spacer(Modifier.width(6.dp))
        }
        Text(label, color = if (selected) c.accent else c.text, style = MaterialTheme.typography.labelLarge)
    }
}

/** The automatic choice: connects to the fastest server of the open section. */
@Composable
fun AutoRow(state: AppState) {
    val s = state.s
    val c = mitzu
    val selected = state.isAuto()
    MCard(Modifier.fillMaxWidth().padding(vertical = 4.dp), remember(state) { MainScreenActionLambda(state, 21) },
        PaddingValues(horizontal = 14.dp, vertical = 12.dp), selected) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconTile(Icons.Bolt, 36.dp)
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(s.autoFastest, color = c.text, style = MaterialTheme.typography.titleSmall)
                Text(if (state.autoBusy) s.findingFastest else s.autoFastestDesc, color = c.textMuted,
                    style = MaterialTheme.typography.bodySmall)
            }
            if (selected) Icon(Icons.Check, null, Modifier.size(20.dp), c.accent)
        }
    }
}

/**
 * The free network's options: the route, smart or custom with its own transport and obfuscation,
 * and the exit country.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FreeOptions(state: AppState) {
    val strings = state.s
    val c = mitzu
    val custom = state.freeRoute == "custom"
    MCard(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(strings.freeRouteTitle, color = c.text, style = MaterialTheme.typography.titleSmall)
        Spacer(Modifier.height(8.dp))
        FlowRow {
            OptionChip(strings.routeSmart, !custom, onClick = { state.setFreeRouting("smart") })
            OptionChip(strings.routeCustom, custom, onClick = { state.setFreeRouting("custom") })
        }
        if (custom) {
            Text(strings.routeCustomDesc, color = c.textMuted, style = MaterialTheme.typography.bodySmall)
            FreeCaption(strings.transportLabel)
            FlowRow {
                // One chip per entry, in list order; an empty list draws nothing.
                FreeCore.TRANSPORTS.forEach { t ->
                    val label: String
                    // Ids without a mapping are shown as the raw id.
                    when (t) {
                        "wg" -> label = "WireGuard"
                        "masque" -> label = "MASQUE · QUIC"
                        "masque-h2" -> label = "MASQUE · TCP"
                        "gool" -> label = strings.transportDoubleWg
                        "mim" -> label = strings.transportDoubleMasque
                        "psiphon" -> label = strings.transportRelay
                        else -> label = t
                    }
                    // Exact match, so a freeTransport that is not in the list leaves every
                    // chip unselected.
                    val selected = t == state.freeTransport
                    // The click is rebuilt when either the state instance or the transport id
                    // differs, so a chip does not keep a handler bound to another transport.
                    OptionChip(label, selected, null, remember(state, t) { OrderPageLambda0(state, t, 1) })
                }
            }
            FreeCaption(strings.obfuscationLabel)
            FlowRow {
                val obfuscation = state.freeNoize
                // The list is rebuilt on every pass but always holds the same four pairs in
                // the same order, which keeps each chip's remembered slot lined up with the
                // same key across recompositions.
                for (pair in listOf<Pair<String, String>>(Pair("off", strings.obfOff), Pair("light", strings.obfLight), Pair("balanced", strings.obfBalanced), Pair("aggressive", strings.obfStrong))) {
                    val obf = pair.component1()
                    val label = pair.component2()
                    // Plain string equality, so exactly one chip is selected when the current
                    // value is one of the four keys (for example light selects only the second
                    // chip) and none is selected for any other value.
                    val selected = obfuscation == obf
                    // Keyed on the mode key as well as state, so each chip's handler keeps the
                    // key it was built for.
                    OptionChip(label, selected, null, remember(state, obf) { OrderPageLambda0(state, obf, 4) })
                }
            }
        } else {
            FreeCaption(strings.smartRoute)
            Text(strings.routeSmartDesc, color = c.textMuted, style = MaterialTheme.typography.bodySmall)
        }
        Spacer(Modifier.height(12.dp))
        Text(strings.freeExitTitle, color = c.text, style = MaterialTheme.typography.titleSmall)
        Text(strings.freeExitDesc, color = c.textMuted, style = MaterialTheme.typography.bodySmall)
        Spacer(Modifier.height(8.dp))
        FlowRow { SupportPagesKt_Lambda0(strings, state, state.config.freeExitCountries, c)() }
    }
}

/** The caption over a group of the free network's options. */
@Composable
private fun FreeCaption(text: String) {
    Text(text, Modifier.padding(top = 8.dp, bottom = 6.dp), color = mitzu.textMuted, style = MaterialTheme.typography.labelMedium)
}

/** A section card: tinted icon, title, count and chevron. */
@Composable
fun HubCard(icon: ImageVector, title: String, count: Int, color: Color, onClick: () -> Unit) {
    MCard(Modifier.fillMaxWidth().padding(vertical = 4.dp), onClick, PaddingValues(horizontal = 14.dp, vertical = 12.dp)) {
        HubCardRow(color, mitzu, title, count, icon)()
    }
}
