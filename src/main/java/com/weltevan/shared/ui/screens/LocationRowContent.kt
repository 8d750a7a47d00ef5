package com.weltevan.shared.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import com.weltevan.shared.AppState
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.model.Profile
import com.weltevan.shared.platform.ConnState

/** Item content for one server row inside an expanded country group. */
internal class LocationRowContent(
    private val appState: AppState,
    private val profile: Profile,
    private val strings: Strings,
    private val index: Int,
    private val connState: State<ConnState>,
) {
    /**
     * index is the 0-based position in the country group, so the first server gets "1" formatted
     * into connectionFmt.
     */
    @Composable
    operator fun invoke() {
        // The row is numbered within its group and shows the location, or the name when no location is set.
        ProfileRow(
            appState, profile,
            connState.value,
            titleOverride = String.format(strings.connectionFmt, index + 1),
            subtitleOverride = profile.location.ifBlank { profile.name }, avatarSize = 32.dp,
        )
    }
}
