package com.weltevan.shared.ui.screens

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.weltevan.shared.AppState
import com.weltevan.shared.Page
import com.weltevan.shared.ui.theme.mitzu

/** Sign in or sign up (PagesLambda41's welcome column sized to the screen), and its dialogs. */
@Composable
fun AuthScreen(state: AppState) {
    // Set by the language chip; the language dialog shows while it holds true.
    val showLanguages = remember { mutableStateOf<Any?>(false) }
    BoxWithConstraints(Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
        PagesLambda41(state.s, mitzu, state, showLanguages)(this)
    }
    if (showLanguages.value == true) LanguageDialog(state) { showLanguages.value = false }
    // The server address link opens its dialog over the form.
    if (state.page == Page.SERVER_ADDRESS) PageHost(state, state.page)
}
