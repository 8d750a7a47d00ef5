package com.weltevan.shared.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.weltevan.shared.AppState
import com.weltevan.shared.data.ThemeMode
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.SettingRow
import com.weltevan.shared.ui.theme.MitzuColors

/**
 * Builds the appearance card column. It always holds a theme-mode selector, and holds the
 * pure-black row only when showPureBlack is true.
 */
class AppearancePageKtExternalSyntheticLambda0(
    private val showPureBlack: Boolean,
    private val strings: Strings,
    private val mitzuColors: MitzuColors,
    private val appState: AppState,
) {
    @Composable
    operator fun invoke() {
        // Pads the column by 16 dp on every side.
        Column(Modifier.padding(16.dp)) {
            val themeMode = strings.themeMode
            Text(themeMode, color = mitzuColors.text, style = MaterialTheme.typography.titleSmall)
            Spacer(Modifier.height(10.dp))
            // This list must follow the ThemeMode enum order, because the selected index is
            // ordinal(): system 0, light 1, dark 2.
            val listOf = listOf(strings.themeSystem, strings.themeLight, strings.themeDark)
            val ordinal = appState.themeMode.ordinal
            // The selection callback is rebuilt only when appState is a different instance, so
            // recompositions pass Segmented the same lambda.
            val rememberedValue = remember(appState) { { i: Int -> appState.chooseThemeMode(ThemeMode.entries[i]) } }
            Segmented(listOf, ordinal, rememberedValue)
        }
        if (showPureBlack) {
            val pureBlack = strings.pureBlack
            val pureBlackDesc = strings.pureBlackDesc
            // Uses the Moon icon. The row's content is a remembered composable lambda bound to
            // appState.
            SettingRow(pureBlack, pureBlackDesc, Icons.Moon, trailing = { PagesLambda13(appState, 1)() })
        }
    }
}
