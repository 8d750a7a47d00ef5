/*
 * Builds the dialog that collects a subscription link and the card that shows one subscription
 * source. The dialog holds the typed link in remembered state. It can fill the link from the
 * clipboard or from a QR step launched in its coroutine scope, and adding is enabled only when the
 * text is not blank. The card looks up the source's collapsed and pinging status in AppState by
 * the url's subKey. It then draws SubSourceHeader, the nodes and a remove button that runs
 * SubSourceAction kind 2.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.weltevan.shared.AppState
import com.weltevan.shared.platform.ConnState
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.MCard
import com.weltevan.shared.ui.components.MTextField
import com.weltevan.shared.ui.components.PageHeader
import com.weltevan.shared.ui.theme.mitzu
import kotlinx.coroutines.launch

/** Adds a subscription link, typed, pasted or read from a QR code. */
@Composable
fun SubLinkDialog(state: AppState, onDismiss: () -> Unit) {
    val s = state.s
    val url = remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(s.addSubLink) },
        text = {
            Column {
                MTextField(url.value, { url.value = it }, s.subLinkTitle, keyboardType = KeyboardType.Uri, imeAction = ImeAction.Done)
                Row {
                    // Clipboard text is trimmed before it replaces the field, and a null clipboard
                    // leaves the field unchanged.
                    TextButton({ state.platform.clipboardText()?.let { url.value = it.trim() } }) { Text(s.paste) }
                    // Both QR buttons launch the same callback type, differing only in the last
                    // argument.
                    TextButton({ scope.launch { SubLinkQrLambda(state, s, url, 0)(this) } }) { Text(s.scanQr) }
                    TextButton({ scope.launch { SubLinkQrLambda(state, s, url, 1)(this) } }) { Text(s.chooseQrImage) }
                }
            }
        },
        confirmButton = { TextButton(PagesSubActionLambda(state, url, onDismiss), enabled = url.value.isNotBlank()) { Text(s.add) } },
        dismissButton = { TextButton(onDismiss) { Text(s.cancel) } },
    )
}

/** One subscription link: its header row, then (unless collapsed or off) its servers and remove. */
@Composable
fun SubSourceBlock(state: AppState, source: AppState.SubSource, connState: ConnState, onConnect: () -> Unit) {
    val key = AppState.subKey(source.url)
    val collapsed = key in state.subCollapsed
    MCard(Modifier.fillMaxWidth().padding(vertical = 4.dp), contentPadding = PaddingValues(horizontal = 14.dp, vertical = 12.dp)) {
        // The header spins while the source is busy or its key is in the pinging set. A ping
        // started from the header adds that key before it launches, so the spinner shows at once.
        SubSourceHeader(mitzu, source.busy || key in state.subPinging, state.s, source, state, !collapsed)()
        // A disabled source hides its servers even when expanded, but its remove button stays
        // visible.
        if (!collapsed && !source.disabled) source.nodes.forEach { ProfileRow(state, it, connState, onConnect) }
        if (!collapsed) TextButton(SubSourceAction(state, source, 2)) { Text(state.s.remove, color = mitzu.danger) }
    }
}
