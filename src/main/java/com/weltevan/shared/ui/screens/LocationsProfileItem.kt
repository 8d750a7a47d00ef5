/*
 * Draws one profile row for a lazy list. invoke takes the item scope, row index, composer and
 * change flags, works out which inputs changed, and then either draws the row or skips the group.
 * The profile is looked up by index in `items`, which must hold a Profile at every index the list
 * asks for. The connection state is read from `connState` each time the row runs.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.State

import com.weltevan.shared.AppState
import com.weltevan.shared.model.Profile
import com.weltevan.shared.platform.ConnState

// Contenido de `items(...)` para las filas de perfiles; las variantes de `kind` solo difieren
// en la clave del grupo.
class LocationsProfileItem(
    val items: List<*>,
    val appState: AppState,
    val connState: State<*>,
    val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val scope = p1 as LazyItemScopeImpl
        val index = (p2 as Number).toInt()
        val composer = p3 as GapComposer
        val changed = (p4 as Number).toInt()
        var dirty = changed
        // If bits 1–2 of `changed` are clear, the composer fills them in: 4 if the scope changed,
        // otherwise 2.
        if (changed and 6 == 0) {
            dirty = changed or (if (composer.changed(scope)) 4 else 2)
        }
        // The same is done for the index in bits 4–5, using 32 or 16. For example, changed = 0
        // with nothing changed gives dirty = 18.
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // With dirty = 18, masking with 0x93 leaves 18, which is not 146, so the second argument
        // is true.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val profile = items[index] as Profile
            val groupKey = when (kind) {
                0 -> -1423617125
                1 -> -1920372066
                else -> -157546340
            }
            // The group opened here with a key set by `kind` is closed by end(false) below.
            composer.startReplaceGroup(groupKey)
            val value = connState.value as ConnState
            PagesKt.ProfileRow_au3_HiA(appState, profile, value, null, null, null, 0.0f, composer, 0, 120)
            composer.end(false)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
