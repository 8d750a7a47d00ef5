/*
 * Lets the user pick a DNS preset or enter custom servers, and start or stop a DNS-only connection
 * through AppState. DnsScreen reads the connection flow, the preset list, the selection and the
 * ping map from AppState. It keeps the custom addresses in prefs under "dns.custom", loading them
 * once and writing them back through saveDnsCustom on every edit. Each server choice is drawn by
 * DnsOption, while HeaderStatus and LatencyBadge read the same AppState. Activating sets dnsMode
 * before connect runs in a coroutine, and deactivating clears it before disconnect.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import com.weltevan.shared.AppState
import com.weltevan.shared.model.localized
import com.weltevan.shared.platform.ConnState
import com.weltevan.shared.platform.ConnectTarget
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.MCard
import com.weltevan.shared.ui.components.MTextField
import com.weltevan.shared.ui.components.PageHeader
import com.weltevan.shared.ui.components.Pill
import com.weltevan.shared.ui.components.PrimaryButton
import com.weltevan.shared.ui.components.SecondaryButton
import com.weltevan.shared.ui.components.PingPill
import com.weltevan.shared.ui.theme.MitzuColors
import com.weltevan.shared.ui.theme.mitzu
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.util.isIpLiteral
import kotlinx.coroutines.launch

@Composable
fun DnsScreen(state: AppState, onBack: () -> Unit) {
    val s = state.s
    val c = mitzu
    val conn by state.conn.collectAsState()
    val scope = rememberCoroutineScope()

    // Any state other than Idle or Failed counts as active, so Connecting does too, and the
    // deactivate button appears while a DNS connection is still being set up.
    val dnsActive = state.activeTarget is ConnectTarget.DnsTarget &&
        conn !is ConnState.Idle && conn !is ConnState.Failed
    val initial = remember { (state.prefs.getString("dns.custom") ?: "").split(',', ' ', '\n').map { it.trim() }.filter(String::isNotEmpty) }
    val primary = remember { mutableStateOf(initial.getOrElse(0) { "" }) }
    val secondary = remember { mutableStateOf(initial.getOrElse(1) { "" }) }
    // If nothing has been chosen yet, the first preset is shown as selected. This is null when
    // there are no presets, and then no row is marked.
    val selectedDnsId = state.selectedDnsId ?: state.dnsPresets.firstOrNull()?.id

    Column(Modifier.fillMaxSize()) {
        PageHeader(title = s.dnsTitle, onBack = onBack) { HeaderStatus(state, c, s) }
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
        ) {
            Text(s.dnsSubtitle, color = c.textMuted, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(horizontal = 4.dp))
            Spacer(Modifier.height(8.dp))
            Pill(s.dnsFreeForAll, c.accent, c.accentSoft, Modifier.padding(horizontal = 4.dp), icon = Icons.Check)
            Spacer(Modifier.height(14.dp))

            if (dnsActive) {
                Banner(Icons.Shield, s.dnsActive, state.activeTarget?.label.orEmpty(), c.accent, c.accentSoft)
                Spacer(Modifier.height(12.dp))
            }

            state.dnsPresets.forEach { preset ->
                val title = preset.names.localized(state.lang.code)
                val sub = listOf(preset.primary, preset.secondary).filter(String::isNotBlank).joinToString("  ·  ")
                // The latency badge is added only once a ping has been recorded under the key "d:"
                // plus the preset id.
                DnsOption(title, sub, selectedDnsId == preset.id, if (state.pings.containsKey("d:" + preset.id)) ({ LatencyBadge(state, preset.id) }) else null) {
                    state.selectDns(preset.id)
                }
            }

            val customSub = listOf(primary.value, secondary.value).filter(String::isNotBlank).joinToString("  ·  ")
            // When both fields are blank, example addresses are shown as the subtitle.
            DnsOption(s.customDns, customSub.ifBlank { "1.1.1.1  ·  8.8.8.8" }, selectedDnsId == "custom") { state.selectDns("custom") }
            // The input fields exist only while the custom row is selected, but the values stay
            // remembered when another row is picked.
            if (selectedDnsId == "custom") {
                Spacer(Modifier.height(6.dp))
                // Each edit is trimmed and saved at once with both fields. The error text appears
                // only for a non-blank value that isIpLiteral rejects.
                MTextField(
                    value = primary.value,
                    onValueChange = { primary.value = it.trim(); saveDnsCustom(state, primary, secondary) },
                    label = s.primaryDns,
                    keyboardType = KeyboardType.Uri,
                    error = if (primary.value.isNotBlank() && !isIpLiteral(primary.value)) s.dnsInvalid else null
                )
                Spacer(Modifier.height(8.dp))
                MTextField(
                    value = secondary.value,
                    onValueChange = { secondary.value = it.trim(); saveDnsCustom(state, primary, secondary) },
                    label = "${s.secondaryDns} (${s.optional})",
                    keyboardType = KeyboardType.Uri,
                    imeAction = ImeAction.Done,
                    error = if (secondary.value.isNotBlank() && !isIpLiteral(secondary.value)) s.dnsInvalid else null
                )
            }
            Spacer(Modifier.height(18.dp))
            if (dnsActive) {
                // dnsMode is cleared synchronously, before the disconnect coroutine starts.
                SecondaryButton(s.deactivateDns, {
                    state.dnsMode = false
                    scope.launch { state.disconnect() }
                }, Modifier.fillMaxWidth(), leadingIcon = Icons.Power, danger = true)
            } else {
                PrimaryButton(s.activateDns, {
                    // Writes the fallback preset into state, so the stored selection matches the
                    // row shown as selected before connecting.
                    if (state.selectedDnsId == null && selectedDnsId != null) state.selectDns(selectedDnsId)
                    state.dnsMode = true
                    // conn here is the value from the composition that built this click handler;
                    // it is not read again inside the coroutine.
                    scope.launch {
                        // Drop any running connection before switching to DNS mode
                        if (conn !is ConnState.Idle && conn !is ConnState.Failed) state.disconnect()
                        state.connect()
                    }
                }, Modifier.fillMaxWidth(), loading = conn is ConnState.Connecting && state.activeTarget is ConnectTarget.DnsTarget, icon = Icons.Dns)
            }
            Spacer(Modifier.height(24.dp))
        }
    }
}

private fun saveDnsCustom(state: AppState, first: MutableState<String>, second: MutableState<String>) {
    state.prefs.setString("dns.custom", listOf(first.value, second.value).map { it.trim() }.filter(String::isNotEmpty).joinToString(","))
}

@Composable
fun DnsOption(title: String, sub: String, selected: Boolean, trailing: (@Composable () -> Unit)? = null, onClick: () -> Unit) {
    val c = mitzu
    MCard(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp), onClick = onClick,
        contentPadding = PaddingValues(horizontal = 14.dp, vertical = 13.dp), highlight = selected
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The ring is 22dp with a 2dp border. The 5dp padding on each side leaves a 12dp
            // filled dot when selected.
            Box(
                Modifier
                    .size(22.dp)
                    .clip(CircleShape)
                    .border(2.dp, if (selected) c.accent else c.border, CircleShape)
                    .padding(5.dp)
            ) {
                if (selected) Box(Modifier.fillMaxSize().clip(CircleShape).background(c.accent))
            }
            Spacer(Modifier.width(14.dp))
            Column(Modifier.weight(1f)) {
                Text(title, color = c.text, style = MaterialTheme.typography.titleSmall)
                // Forced left-to-right so that addresses and the separators between them keep
                // their order in right-to-left languages.
                if (sub.isNotBlank()) Text(sub, color = c.textMuted, style = MaterialTheme.typography.bodySmall.copy(textDirection = TextDirection.Ltr))
            }
            trailing?.invoke()
        }
    }
}

/** Whether a DNS-only tunnel is up, shown beside the page title. */
@Composable
fun HeaderStatus(state: AppState, c: MitzuColors, s: Strings) {
    val conn by state.conn.collectAsState()
    // Unlike dnsActive on the screen, this shows on only when Connected, so during Connecting the
    // header still reads off.
    val on = state.activeTarget is ConnectTarget.DnsTarget && conn is ConnState.Connected
    Pill(if (on) s.on else s.off, if (on) c.success else c.textMuted, if (on) c.success.copy(alpha = 0.14f) else c.surfaceAlt)
}

/** The last latency measured for the DNS preset [id] (key `d:<id>`). */
@Composable
fun LatencyBadge(state: AppState, id: String) = PingPill(state.pings["d:$id"], state.s, state.lang)
