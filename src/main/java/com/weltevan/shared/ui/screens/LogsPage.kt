/*
 * Shows the VPN service's log lines, with copy and clear actions in the header. The lines are
 * mirrored into local state from vpn.logs. The copy button joins that state, and the list and the
 * empty message both read it.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.weltevan.app.VpnBus
import com.weltevan.shared.AppState
import com.weltevan.shared.sub.SubLinksLambda0
import com.weltevan.shared.ui.components.EmptyState
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.PageHeader
import com.weltevan.shared.ui.theme.mitzu

/** The VPN service's log lines as they come, with copy and clear. */
@Composable
fun LogsPage(state: AppState, onBack: () -> Unit) {
    val s = state.s
    val c = mitzu
    val vpn = state.platform.androidVpn
    // Seeded with the current value, so the first frame shows the existing lines before the
    // collector runs.
    val lines = remember { mutableStateOf<List<*>>(vpn.logs.value) }
    // The collection restarts if the vpn instance changes, and each emitted list replaces lines as
    // a whole.
    LaunchedEffect(vpn) { vpn.logs.collect { lines.value = it } }
    Column(Modifier.fillMaxSize()) {
        PageHeader(s.connectionLogs, onBack) {
            IconButton(onClick = {
                state.platform.copyToClipboard(lines.value.joinToString("\n"))
                state.show(s.copied, false)
            }) { Icon(Icons.Copy, s.copyLogs, tint = c.textMuted) }
            // Clearing writes an empty list to VpnBus.logs rather than to vpn.logs, so the page
            // empties only once that value comes through the collection above.
            IconButton(onClick = { VpnBus.logs.value = emptyList() }) { Icon(Icons.Close, s.clearLogs, tint = c.textMuted) }
        }
        if (lines.value.isEmpty()) {
            EmptyState(Icons.Logs, s.noLogs)
        } else {
            LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(horizontal = 16.dp)) { SubLinksLambda0(5, lines, c)(this) }
        }
    }
}
