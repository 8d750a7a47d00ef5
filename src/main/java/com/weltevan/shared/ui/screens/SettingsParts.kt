/*
 * Small settings pieces: a selectable language card, the terms text with a fallback, a theme style
 * to name lookup and a language to flag country mapping. LanguageOption and TermsContent take
 * their colours from mitzu, while themeName and flag are plain exhaustive when expressions with no
 * else branch, so a new ThemeStyle or Lang entry needs its own branch here before the code
 * compiles.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.weltevan.shared.AppState
import com.weltevan.shared.i18n.Lang
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.model.localized
import com.weltevan.shared.ui.components.FlagImage
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.MCard
import com.weltevan.shared.ui.theme.ThemeStyle
import com.weltevan.shared.ui.theme.mitzu

/** One language in [LanguageDialog]: flag, native name, tagline and a check when [selected]. */
@Composable
fun LanguageOption(lang: Lang, selected: Boolean, onClick: () -> Unit) {
    // The whole card is the click target, and selected drives both the card highlight and the
    // trailing check icon.
    MCard(Modifier.fillMaxWidth(), onClick = onClick, contentPadding = PaddingValues(horizontal = 14.dp, vertical = 12.dp),
        highlight = selected) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            FlagImage(lang.flag, 22.dp)
            Spacer(Modifier.width(14.dp))
            // The name column takes the width left after the 22 dp flag and 14 dp spacer, and the
            // tagline is held to one line so it cannot push the check off the row.
            Column(Modifier.weight(1f)) {
                Text(lang.nativeName, color = mitzu.text, style = MaterialTheme.typography.titleMedium)
                // The tagline in the row's own language.
                Text(Strings.of(lang).tagline, color = mitzu.textMuted, maxLines = 1, style = MaterialTheme.typography.bodySmall)
            }
            if (selected) Icon(Icons.Check, null, tint = mitzu.accent)
        }
    }
}

/** The config's terms in the app language, else the built-in text. */
@Composable
fun TermsContent(state: AppState, modifier: Modifier = Modifier) {
    // If the localized config text for the current language code is blank, the built-in termsText
    // of the current strings shows instead.
    Text(localized(state.config.terms, state.lang.code).ifBlank { state.s.termsText }, modifier,
        color = mitzu.textMuted, style = MaterialTheme.typography.bodyMedium)
}

/** The name of a theme style in [strings]. */
fun themeName(strings: Strings, style: ThemeStyle): String = when (style) {
    // Each style maps to its own string field, so a renamed or added style needs its string here
    // as well.
    ThemeStyle.OCEAN -> strings.themeOcean
    ThemeStyle.AURORA -> strings.themeAurora
    ThemeStyle.SUNSET -> strings.themeSunset
    ThemeStyle.ROSE -> strings.themeRose
    ThemeStyle.ROYAL -> strings.themeRoyal
    ThemeStyle.EMBER -> strings.themeEmber
    ThemeStyle.GRAPHITE -> strings.themeGraphite
    ThemeStyle.TEAL -> strings.themeTeal
    ThemeStyle.LAVENDER -> strings.themeLavender
    ThemeStyle.SAND -> strings.themeSand
    ThemeStyle.BLOSSOM -> strings.themeBlossom
    ThemeStyle.MIDNIGHT -> strings.themeMidnight
}

/** The country whose flag stands for a language. */
val Lang.flag: String
    get() = when (this) {
        // Country codes handed to FlagImage, so English shows the GB flag and Arabic the SA flag.
        Lang.EN -> "GB"
        Lang.FA -> "IR"
        Lang.TJ -> "TJ"
        Lang.UR -> "PK"
        Lang.RU -> "RU"
        Lang.AR -> "SA"
    }
