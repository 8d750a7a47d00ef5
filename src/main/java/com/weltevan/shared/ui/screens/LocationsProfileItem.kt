package com.weltevan.shared.ui.screens

import androidx.compose.runtime.Composable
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
) {

    @Composable
    operator fun invoke(index: Int) {
        // The index must lie within `items`, and the element must be a Profile.
        val profile = items[index] as Profile
        val value = connState.value as ConnState
        ProfileRow(appState, profile, value)
    }
}
