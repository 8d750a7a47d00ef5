/*
 * Shows the first-run language picker: a logo, a prompt drawn in one language at a time, and one
 * option per language. A coroutine started with the screen hands a remembered index to
 * Tickers.cycleLanguages. AnimatedContent keys on that index to pick the prompt's language. Each
 * option calls state.chooseLanguage with its own language.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.weltevan.shared.AppState
import com.weltevan.shared.i18n.Lang
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.ui.Tickers
import com.weltevan.shared.ui.components.BrandLogo
import com.weltevan.shared.ui.theme.mitzu

/** The first run's choice of language; the prompt above the list cycles through the languages. */
@Composable
fun LanguageScreen(state: AppState) {
    val colors = mitzu
    // Kept in remember, so the index survives recomposition but starts again at 0 whenever the
    // screen re-enters composition.
    val index = remember { mutableIntStateOf(0) }
    // Keyed on Unit, the effect launches once when the screen enters and is cancelled when it
    // leaves, so the cycling stops with the screen.
    LaunchedEffect(Unit) { Tickers.cycleLanguages(index) }
    Column(
        Modifier.fillMaxSize().safeDrawingPadding().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BrandLogo(72.dp, state.brandLogo)
        AnimatedContent(index.intValue, label = "prompt") {
            // Here it is the index, so Lang.entries[it] needs the index to stay between 0 and one
            // less than the number of languages, or the lookup throws.
            Text(Strings.of(Lang.entries[it]).chooseLanguage, Modifier.fillMaxWidth(), colors.text,
                textAlign = TextAlign.Center, style = MaterialTheme.typography.titleLarge)
        }
        Spacer(Modifier.height(6.dp))
        // Every option is rebuilt on each pass, and only the one equal to state.lang is marked, so
        // a change of state.lang moves the mark.
        for (lang in Lang.entries) LanguageOption(lang, lang == state.lang, { state.chooseLanguage(lang) })
    }
}
