package com.weltevan.shared.ui.screens

import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.State
import com.weltevan.shared.AppState
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.model.Profile
import com.weltevan.shared.platform.ConnState

/** Item content for one server row inside an expanded country group. */
@Suppress("FunctionName")
internal class LocationRowContent(
    private val appState: AppState,
    private val profile: Profile,
    private val strings: Strings,
    private val index: Int,
    private val connState: State<ConnState>,
) : (LazyItemScopeImpl, GapComposer, Int) -> Unit {
    /**
     * index is the 0-based position in the country group, so the first server gets "1" formatted
     * into connectionFmt.
     */
    override fun invoke(impl: LazyItemScopeImpl, composer: GapComposer, intValue: Int) {
        // The row is composed only when shouldExecute allows it. Otherwise skipToGroupEnd skips
        // the whole group.
        if (composer.shouldExecute(intValue and 1, intValue and 0x11 != 16)) {
            // The row is numbered within its group and shows the location, or the name when no location is set.
            ProfileRow_au3_HiA(
                appState, profile,
                connState.value, null,
                String.format(strings.connectionFmt, index + 1),
                profile.location.ifBlank { profile.name }, 32.0f,
                composer,
                1572864,
                8,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
