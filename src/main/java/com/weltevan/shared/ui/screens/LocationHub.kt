/*
 * Builds the locations hub: a header with a back action, then a lazy list that LocationHubItems
 * fills. The usable profiles are read once per pass and counted by section name, so each row's
 * number follows state.usableProfiles() at that pass.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.weltevan.shared.AppState
import com.weltevan.shared.ui.components.PageHeader
import com.weltevan.shared.ui.theme.mitzu

/** The sections (web, trade, subscription links, game), each with its number of servers. */
@Composable
fun LocationHub(state: AppState, onBack: () -> Unit) {
    val profiles = state.usableProfiles()
    val c = mitzu
    Column(Modifier.fillMaxSize()) {
        PageHeader(state.s.locations, onBack)
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp, 4.dp, 16.dp, 24.dp)) {
            // A profile whose inSection is none of the three names counts toward no row.
            LocationHubItems(
                state.s, c, profiles.count { it.inSection == "web" }, state,
                profiles.count { it.inSection == "trade" }, profiles.count { it.inSection == "game" },
            )(this)
        }
    }
}
