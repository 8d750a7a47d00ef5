/*
 * Renders the split-tunnelling screen. Two switches call straight into AppState, and a chip pair
 * swaps between the site list and the app list below them. Each list keeps a working copy in
 * remembered state, seeded once from state.prefs, and hands that copy to the per-row callbacks.
 * SplitRow is the layout for one bypassed site, and the caller supplies its remove action.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.foundation.layout.Column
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
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.weltevan.shared.AppState
import com.weltevan.shared.platform.InstalledApp
import com.weltevan.shared.ui.components.Divider
import com.weltevan.shared.ui.components.EmptyState
import com.weltevan.shared.ui.components.IconTile
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.MCard
import com.weltevan.shared.ui.components.MSwitch
import com.weltevan.shared.ui.components.MTextField
import com.weltevan.shared.ui.components.PageHeader
import com.weltevan.shared.ui.components.SettingRow
import com.weltevan.shared.ui.theme.mitzu

/** Routes outside the tunnel: Iran's ranges, the local network, sites and apps. */
@Composable
fun SplitTunnelPage(state: AppState, onBack: () -> Unit) {
    val s = state.s
    // The chosen tab is local to this screen and starts on sites each time the screen enters
    // composition.
    val showApps = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize()) {
        PageHeader(s.splitTunneling, onBack)
        Column(Modifier.padding(horizontal = 16.dp)) {
            MCard(Modifier.fillMaxWidth(), contentPadding = PaddingValues(0.dp)) {
                // Each switch shows the AppState value and hands the new value to the matching
                // enable method.
                SettingRow(s.bypassIran, s.bypassIranDesc, Icons.Globe) { MSwitch(state.bypassIran) { state.enableBypassIran(it) } }
                Divider()
                SettingRow(s.allowLan, s.allowLanDesc, Icons.Home) { MSwitch(state.allowLan) { state.enableAllowLan(it) } }
            }
            Spacer(Modifier.height(12.dp))
            Row {
                OptionChip(s.splitSites, !showApps.value, onClick = { showApps.value = false })
                OptionChip(s.splitApps, showApps.value, onClick = { showApps.value = true })
            }
        }
        // Only the chosen list is composed. Leaving the apps tab drops its loaded apps and search
        // text, and returning loads them again.
        if (showApps.value) SplitAndroidApps(state) else SplitSites(state)
    }
}

/** Sites and addresses that bypass the tunnel, saved one a line under split.bypass. */
@Composable
fun SplitSites(state: AppState) {
    val s = state.s
    // Seeded once from prefs, so later changes to prefs.splitBypass are not seen until this
    // composable re-enters composition. The same holder is shared with SplitSiteAdd and with every
    // row's callback.
    val bypass = remember { mutableStateOf(state.prefs.splitBypass) }
    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        Text(s.splitSitesDesc, color = mitzu.textMuted, style = MaterialTheme.typography.bodySmall)
        Spacer(Modifier.height(8.dp))
        SplitSiteAdd(state, bypass)
        Spacer(Modifier.height(8.dp))
        // EmptyState appears above the list when nothing is bypassed, and the LazyColumn is still
        // composed with zero items.
        if (bypass.value.isEmpty()) EmptyState(Icons.Globe, s.splitNothing)
        LazyColumn(Modifier.fillMaxSize()) {
            // Rows are keyed by "site:" plus the host, and LazyColumn needs unique keys, so each
            // host must appear only once in the list.
            items(bypass.value.size, { "site:" + bypass.value[it] }) { PagesSplitSitesItemsLambda(bypass.value, s, state, bypass, 0)(this, it) }
        }
    }
}

/** The launchable apps, searchable; a ticked app is kept outside the tunnel (split.apps). */
@Composable
fun SplitAndroidApps(state: AppState) {
    val s = state.s
    val c = mitzu
    // null means the app list is still loading, and a spinner shows in its place.
    val apps = remember { mutableStateOf<List<InstalledApp>?>(null) }
    // Seeded once from prefs.splitApps and shared with each app row's callback.
    val picked = remember { mutableStateOf(state.prefs.splitApps.toSet()) }
    val query = remember { mutableStateOf("") }
    // LaunchedEffect(Unit) runs once per entry into composition, so installedApps is called again
    // only when the apps tab is reopened.
    LaunchedEffect(Unit) { apps.value = state.platform.installedApps() }
    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        Text(s.appsBypassCount, color = c.textMuted, style = MaterialTheme.typography.bodySmall)
        Spacer(Modifier.height(8.dp))
        MTextField(query.value, { query.value = it }, s.searchApps, leadingIcon = Icons.Apps)
        val list = apps.value
        if (list == null) {
            CircularProgressIndicator(Modifier.padding(24.dp).size(24.dp).align(Alignment.CenterHorizontally), c.accent)
        } else {
            val q = query.value.trim()
            // The query is trimmed and matched case-insensitively against the label or the package
            // name, and an empty query shows every app. For example, "map" matches the label
            // "Maps".
            val shown = list.filter { q.isEmpty() || it.label.contains(q, true) || it.packageName.contains(q, true) }
            LazyColumn(Modifier.fillMaxSize()) {
                // Keying rows by package name keeps each row's state with its app when filtering
                // shifts positions.
                items(shown.size, { "app:" + shown[it].packageName }) { PagesSplitSitesItemsLambda(shown, state, picked, c)(this, it) }
            }
        }
    }
}

/** One bypassed site: its icon, the host (and [subtitle]) and a remove button. */
@Composable
fun SplitRow(logo: ImageVector, host: String, subtitle: String?, removeLabel: String, onRemove: () -> Unit) {
    val c = mitzu
    Row(
        Modifier.fillMaxWidth().padding(vertical = 4.dp).clip(RoundedCornerShape(12.dp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconTile(logo, 34.dp)
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            // Hosts always read left to right.
            Text(host, color = c.text, maxLines = 1, overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.titleSmall.copy(textDirection = TextDirection.Ltr))
            // Without a subtitle, only the host line is drawn.
            if (subtitle != null) Text(subtitle, color = c.textMuted, style = MaterialTheme.typography.bodySmall)
        }
        TextButton(onRemove) { Text(removeLabel, color = c.danger) }
    }
}
