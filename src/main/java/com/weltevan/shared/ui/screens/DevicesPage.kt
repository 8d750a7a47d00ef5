/*
 * Lists the account's sessions from state.sessions. A LaunchedEffect starts loading them when the
 * page enters composition. The failure row appears only when the list is empty and the "sessions"
 * load is marked failed, and retry calls loadSessions again. A shared row lambda draws each
 * session. The button that signs out the other devices appears only while at least one session is
 * not the current one.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.weltevan.shared.AppState
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.LoadFailed
import com.weltevan.shared.ui.components.PageHeader
import com.weltevan.shared.ui.components.SecondaryButton
import com.weltevan.shared.ui.theme.mitzu

/** The account's signed-in devices; any but this one can be signed out, one or all at once. */
@Composable
fun DevicesPage(state: AppState, onBack: () -> Unit) {
    val s = state.s
    val c = mitzu
    // The Unit key runs the effect once each time the page enters composition, and never again on
    // recomposition.
    LaunchedEffect(Unit, block = PageLoadEffect(state, 0))
    val sessions = state.sessions
    Column(Modifier.fillMaxSize()) {
        PageHeader(s.signedInDevices, onBack)
        // If a refresh fails while sessions are already listed, the old list stays and no error
        // row appears.
        if (sessions.isEmpty() && state.loadFailed["sessions"] == true) {
            LoadFailed(s.errNetwork, s.retry, { state.loadSessions() })
        }
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 24.dp)) {
            // The row lambda is built once per composition and called for each index.
            val row = PagesSplitSitesItemsLambda(s, state, sessions, c)
            items(sessions.size) { row(this, it) }
            if (sessions.any { !it.current }) {
                item {
                    // remember(state) keeps the same click object across recompositions until
                    // state itself changes.
                    SecondaryButton(s.signOutOtherDevice, remember(state) { PagesLambda3(state, 1) },
                        Modifier.fillMaxWidth().padding(top = 12.dp), Icons.Logout, danger = true)
                }
            }
        }
    }
}
