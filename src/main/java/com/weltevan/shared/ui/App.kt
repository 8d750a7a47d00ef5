package com.weltevan.shared.ui

import androidx.compose.runtime.Composable
import com.weltevan.shared.AppState
import com.weltevan.shared.ui.theme.MitzuTheme

/** The app's root: the theme the user chose, in the brand's accent, around the current screen. */
@Composable
fun MitzuApp(state: AppState) {
    MitzuTheme(state.themeMode, state.lang, state.themeStyle, state.pureBlack, state.brand.accent) {
        AppContent(state)
    }
}
