package com.weltevan.shared.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import com.weltevan.shared.AppState
import com.weltevan.shared.data.ThemeMode
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.MCard
import com.weltevan.shared.ui.components.MSwitch
import com.weltevan.shared.ui.components.PageHeader
import com.weltevan.shared.ui.components.SectionTitle
import com.weltevan.shared.ui.components.SettingRow
import com.weltevan.shared.ui.theme.MitzuColors
import com.weltevan.shared.ui.theme.ThemeStyle
import com.weltevan.shared.ui.theme.mitzu
import com.weltevan.shared.ui.theme.themeColors

/** Theme mode, pure black (dark surfaces only) and the colour style. */
@Composable
fun AppearancePage(state: AppState, onBack: () -> Unit) {
    val s = state.s
    val c = mitzu
    Column(Modifier.fillMaxSize()) {
        PageHeader(s.appearance, onBack)
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
            MCard(Modifier.fillMaxWidth(), contentPadding = PaddingValues(0.dp)) {
                Column(Modifier.padding(16.dp)) {
                    Text(s.themeMode, color = c.text, style = MaterialTheme.typography.titleSmall)
                    Spacer(Modifier.height(10.dp))
                    // In ThemeMode's order: system, light, dark.
                    Segmented(listOf(s.themeSystem, s.themeLight, s.themeDark), state.themeMode.ordinal, { state.chooseThemeMode(ThemeMode.entries[it]) })
                }
                if (c.dark) {
                    SettingRow(s.pureBlack, s.pureBlackDesc, Icons.Moon) { MSwitch(state.pureBlack) { state.choosePureBlack(it) } }
                }
            }
            SectionTitle(s.themeColors)
            for (row in ThemeStyle.entries.chunked(3)) {
                Row(Modifier.padding(bottom = 10.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    for (style in row) {
                        ThemeCard(themeName(s, style), themeColors(style, c.dark, false), state.themeStyle == style, Modifier.weight(1f)) {
                            state.chooseThemeStyle(style)
                        }
                    }
                }
            }
        }
    }
}

/** One style's swatch over its own background, named below; the chosen one is outlined. */
@Composable
fun ThemeCard(label: String, colors: MitzuColors, selected: Boolean, modifier: Modifier, onClick: () -> Unit) {
    val shape = RoundedCornerShape(16.dp)
    Column(
        modifier.clip(shape).background(colors.background)
            .border(if (selected) 2.dp else 1.dp, if (selected) mitzu.accent else mitzu.border, shape)
            .clickable(onClick = onClick).padding(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(Modifier.fillMaxWidth().height(36.dp).clip(RoundedCornerShape(10.dp))
            .background(Brush.linearGradient(listOf(colors.cyan, colors.accent, colors.violet))))
        Spacer(Modifier.height(8.dp))
        Text(label, color = colors.text, maxLines = 1, style = MaterialTheme.typography.labelMedium)
    }
}
