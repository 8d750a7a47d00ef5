package com.weltevan.shared.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.weltevan.shared.AppState
import com.weltevan.shared.model.Profile
import com.weltevan.shared.ui.theme.MitzuColors

class AppearancePageKtExternalSyntheticLambda5 private constructor(
    private val classId: Int,
    private val f0: String,
    private val f1: Any,
    private val f2: Boolean,
    private val f3: Any,
    private val f4: () -> Unit,
) {

    /**
     * One class serves two calls. classId 0 re-runs ThemeCard with colors and a modifier. classId
     * 1 re-runs CountryRow with app state and a list. f$1 and f$3 hold different types depending
     * on the constructor used.
     */
    constructor(label: String, mitzuColors: MitzuColors, selected: Boolean, modifier: Modifier,
            onClick: () -> Unit, changed: Int) : this(0, label, mitzuColors, selected, modifier, onClick)

    /**
     * changed is not stored here either; invoke always builds its flags from 1.
     */
    constructor(appState: AppState, label: String, list: List<*>, selected: Boolean,
            onClick: () -> Unit, changed: Int) : this(1, label, appState, selected, list, onClick)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Each cast must match the constructor that set classId. Any value other than 0 takes the
        // CountryRow branch.
        when (classId) {
            0 -> ThemeCard(f0, f1 as MitzuColors, f2, f3 as Modifier, f4)
            else -> CountryRow(f1 as AppState, f0, f3 as List<Profile>, f2, f4)
        }
    }
}
