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

/** The subscription links, each with its servers; a tapped server closes the page. */
@Composable
fun SubscriptionPage(state: AppState, onBack: () -> Unit) {
    val s = state.s
    val c = mitzu
    val conn = state.conn.collectAsState()
    val adding = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize()) {
        PageHeader(s.subLinkTitle, onBack) {
            IconButton({ adding.value = true }) { Icon(Icons.Plus, s.addSubLink, tint = c.textMuted) }
            IconButton(remember(state) { MainScreenActionLambda(state, 24) }) {
                Icon(Icons.Refresh, s.refresh, tint = c.textMuted)
            }
        }
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp, 4.dp, 16.dp, 24.dp)) {
            SubscriptionListContent(state.subSources, s, adding, c, state, onBack, conn)(this)
        }
    }
    if (adding.value) SubLinkDialog(state) { adding.value = false }
}
