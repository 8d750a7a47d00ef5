/*
 * Draws four separate pieces of Compose UI from one Function3 object, chosen by the classId that
 * the constructor fixes. The pieces are a pair of icon buttons in a row, a welcome column that
 * adapts to the available height, a toolbar with ping, reload and close buttons, and two settings
 * rows for appearance and language. Click handlers are remembered and rebuilt only when appState
 * or another captured input changes. appState, the shared MutableState flag, strings and colors are
 * all fixed at construction and read on every invocation.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.weltevan.app.VpnBus
import com.weltevan.shared.AppState
import com.weltevan.shared.AppStateActions
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.model.localized
import com.weltevan.shared.ui.AppKtExternalSyntheticLambda41
import com.weltevan.shared.ui.AppLambda30
import com.weltevan.shared.ui.components.BrandLogo
import com.weltevan.shared.ui.components.Divider
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.LinkButton
import com.weltevan.shared.ui.components.SettingRow
import com.weltevan.shared.ui.theme.MitzuColors
import com.weltevan.shared.ui.theme.isDarkTheme

import kotlinx.coroutines.launch

// Shared composable content for several pages; classId selects which content is drawn.
class PagesLambda41 {
    /**
     * Set only by the constructors, which differ only in parameter order: (appState, flag,
     * strings, colors) gives 0, (strings, colors, appState, flag) gives 1, (appState, colors,
     * strings, flag) gives 2 and (strings, appState, colors, flag) gives 3. Any value other than
     * 0, 1 or 2 falls to the settings-rows branch.
     */
    val classId: Int
    val appState: AppState
    /**
     * Shared with the actions built here: branch 2 clears it to null on close, and branches 0, 1
     * and 3 pass it into their click actions.
     */
    val flag: MutableState<Any?>
    val strings: Strings
    val colors: MitzuColors

    /**
     * Parameter order (appState, flag, strings, colors) selects branch 0, the two icon buttons
     * placed in a RowScope.
     */
    constructor(appState: AppState, flag: MutableState<Any?>, strings: Strings, colors: MitzuColors) {
        classId = 0
        this.appState = appState
        this.flag = flag
        this.strings = strings
        this.colors = colors
    }

    /**
     * The scope is read only by branch 1, which needs the BoxWithConstraintsScope it is drawn in.
     */
    @Composable
    operator fun invoke(scope: Any? = null) {
        // Base modifier for the spacers and size modifiers below, and for the plain link row.
        val emptyModifier = Modifier.Companion
        when (classId) {
            0 -> {
                // The handler is reused as is unless one of the keys changed.
                val onFirstClick = remember(appState, flag, strings) { PagesKtSyntheticLambda55(appState, strings, flag, 0) }
                IconButton(onFirstClick, content = { AppLambda30(strings, colors, 11)() })
                // The second button depends only on appState, so it is the only key checked
                // before the action is rebuilt.
                val onSecondClick = remember(appState) { { VpnBus.logs.value = emptyList() } }
                IconButton(onSecondClick, content = { AppLambda30(strings, colors, 12)() })
            }
            1 -> {
                // Branch 1 needs the bounded constraints of a BoxWithConstraints so it can size
                // itself to the screen height.
                val boxScope = scope as BoxWithConstraintsScope
                // Compact layouts for screens lower than 800dp and 690dp
                val shortScreen = boxScope.maxHeight < 800.dp
                // An unbounded height becomes positive infinity, so neither this flag nor
                // shortScreen is set. For example, a 1500px maximum height at density 2 is
                // 750dp, which gives shortScreen true and veryShortScreen false.
                val veryShortScreen = boxScope.maxHeight < 690.dp
                // The column is at most 440dp wide but fills up to that width, scrolls
                // vertically with a remembered scroll state, and gets 22dp horizontal padding
                // and 10dp or 18dp vertical padding. The padding comes after scroll in the
                // chain, so it is applied to the scrolled content.
                val widthLimited = emptyModifier.widthIn(max = 440.dp)
                val fillWidth = Modifier.fillMaxWidth()
                val columnModifier = widthLimited.then(fillWidth).verticalScroll(rememberScrollState())
                    .padding(horizontal = 22.dp, vertical = if (shortScreen) 10.dp else 18.dp)
                // The outer column stacks from the top and centers each child horizontally.
                Column(columnModifier, horizontalAlignment = Alignment.CenterHorizontally) {
                    val centerVertically = Alignment.CenterVertically
                    // A full-width row with its children pushed to the end: the language chip, an
                    // 8dp gap, then the theme chip.
                    Row(fillWidth, horizontalArrangement = Arrangement.End, verticalAlignment = centerVertically) {
                        val languageName = appState.lang.nativeName
                        val translateIcon = Icons.Translate
                        // Built once and never rebuilt, because no key is checked: the action
                        // captures only flag.
                        val onLanguageClick = remember { AppKtExternalSyntheticLambda41(flag, 12) }
                        ChipButton(languageName, translateIcon, { onLanguageClick() })
                        Spacer(emptyModifier.width(8.dp))
                        // Sun is shown while dark theme is active and Moon otherwise. The handler is
                        // keyed on darkTheme, so the toggle always captures the current mode.
                        val darkTheme = isDarkTheme(appState.themeMode)
                        val themeIcon = if (darkTheme) Icons.Sun else Icons.Moon
                        val onThemeClick = remember(appState, darkTheme) { AuthScreenKtExternalSyntheticLambda9(appState, darkTheme, 0) }
                        ChipButton(null, themeIcon, { onThemeClick() })
                    }

                    // The spacing shrinks on short screens. In the 750dp example, the gaps are 4dp
                    // above the logo and 8dp below it, and the logo is 66dp; below 690dp the logo
                    // is 54dp, and at 800dp or more it is 84dp.
                    Spacer(emptyModifier.height(if (shortScreen) 4.dp else 18.dp))
                    BrandLogo(if (veryShortScreen) 54.dp else if (shortScreen) 66.dp else 84.dp)
                    Spacer(emptyModifier.height(if (!shortScreen) 14.dp else 8.dp))
                    val welcomeTitle = strings.welcomeTitle
                    val titleStyle: TextStyle
                    if (veryShortScreen) {
                        titleStyle = MaterialTheme.typography.titleLarge
                    } else {
                        titleStyle = MaterialTheme.typography.headlineSmall
                    }
                    Text(welcomeTitle, color = colors.text, textAlign = TextAlign.Center, style = titleStyle)
                    // The subtitle and its 4dp spacer appear only when the height is at least
                    // 690dp.
                    if (!veryShortScreen) {
                        Spacer(emptyModifier.height(4.dp))
                        val welcomeSubtitle = strings.welcomeSubtitle
                        val subtitleStyle = MaterialTheme.typography.bodyMedium
                        Text(welcomeSubtitle, color = colors.textMuted, textAlign = TextAlign.Center, style = subtitleStyle)
                    }
                    Spacer(emptyModifier.height(if (shortScreen) 12.dp else 20.dp))
                    // The maintenance banner and its 14dp spacer appear only when the config
                    // enables maintenance. Its body text is looked up with the current language
                    // code.
                    if (appState.config.maintenance.enabled) {
                        Banner(Icons.Warning, strings.maintenanceTitle,
                                localized(appState.config.maintenance.text, appState.lang.code),
                                colors.warning, colors.warningSoft)
                        Spacer(emptyModifier.height(14.dp))
                    }
                    val authMode = appState.authMode
                    // AnimatedContent animates between auth modes under the label "auth", and its
                    // content receives appState and shortScreen.
                    AnimatedContent(authMode, label = "auth") { mode ->
                        MainScreenContentLambda(appState, shortScreen, 1)(this, mode)
                    }
                    Spacer(emptyModifier.height(if (shortScreen) 6.dp else 18.dp))

                    // A centered row holding two link buttons separated by a middle-dot text in
                    // the faint color.
                    Row(horizontalArrangement = Arrangement.Center, verticalAlignment = centerVertically) {
                        val serverAddress = strings.serverAddress
                        // Each link action is keyed only on appState, so the actions are rebuilt only
                        // when a new AppState instance arrives.
                        val onServerClick = remember(appState) { AppStateActions(appState, 17) }
                        LinkButton(serverAddress, { onServerClick() })
                        Text("\u00b7", color = colors.textFaint)
                        val telegramChannel = strings.telegramChannel
                        val onTelegramClick = remember(appState) { AppStateActions(appState, 18) }
                        LinkButton(telegramChannel, { onTelegramClick() })
                    }

                    // The proxy block is composed only when the config lists at least one proxy
                    // link.
                    if (!appState.config.proxy.links.isEmpty()) {
                        Spacer(emptyModifier.height(10.dp))
                        // Read from preferences on every recomposition, with false used when the
                        // key is absent. The same value drives both the switch state and the row's
                        // click handler.
                        val proxyEnabled = appState.prefs.bool("proxy.enabled", false)
                        // The full-width row is clipped to 14dp rounded corners before the
                        // surfaceAlt background is drawn, so the background follows the rounded
                        // shape.
                        val proxyBackground = fillWidth.clip(RoundedCornerShape(14.dp)).background(colors.surfaceAlt)
                        val onProxyClick = remember(appState, proxyEnabled) { AuthScreenKtExternalSyntheticLambda9(appState, proxyEnabled, 1) }
                        // Padding is applied after clickable, so the 14dp and 10dp insets sit
                        // inside the touch area and the whole rounded row responds to clicks.
                        val proxyRowModifier = proxyBackground.clickable { onProxyClick() }.padding(horizontal = 14.dp, vertical = 10.dp)
                        Row(proxyRowModifier, verticalAlignment = centerVertically) {
                            // Weight 1 with fill lets the label column take all the remaining width,
                            // so the trailing switch keeps its own size.
                            Column(Modifier.weight(1f, true)) {
                                val proxyServerLabel = strings.proxyServerLabel
                                val labelStyle = MaterialTheme.typography.titleSmall
                                Text(proxyServerLabel, color = colors.text, style = labelStyle)
                                val proxyServerDesc = strings.proxyServerDesc
                                val descStyle = MaterialTheme.typography.labelSmall
                                Text(proxyServerDesc, color = colors.textMuted, style = descStyle)
                            }
                            Spacer(emptyModifier.width(10.dp))
                            // The switch gets its own setter, separate from the row's click action,
                            // and it is rebuilt only when appState changes.
                            val onProxyChange = remember(appState) { { on: Boolean -> appState.enableProxy(on) } }
                            Switch(proxyEnabled, onProxyChange)
                        }
                    }
                }
            }
            2 -> {
                // Branch 2 draws a toolbar row: the ping control, then reload, then close.
                // While a ping is running, an 18dp accent-colored spinner with a 2dp stroke takes
                // the ping button's place.
                if (appState.pinging) {
                    CircularProgressIndicator(emptyModifier.size(18.dp), colors.accent, 2.dp)
                } else {
                    // The lambda is rebuilt whenever appState changes, so it never calls a stale
                    // instance.
                    val onPing = remember(appState) { { appState.pingAll(null) } }
                    IconButton(onPing, content = { AppLambda30(strings, colors, 5)() })
                }
                val onReload = remember(appState) {
                    // Reloads the configuration first and then refreshes the data, in that order.
                    {
                        appState.scope.launch { appState.refreshConfig() }
                        appState.refreshAll(true)
                    }
                }
                IconButton(onReload, content = { AppLambda30(strings, colors, 6)() })
                // Close clears the shared flag. It is built once because flag is the only value it
                // captures.
                val onClose = remember { { flag.value = null } }
                IconButton(onClose, content = { AppLambda30(strings, colors, 7)() })
            }
            else -> {
                // The default branch draws two setting rows separated by a divider, placed in a
                // ColumnScope.
                val appearance = strings.appearance
                val themeName = themeName(strings, appState.themeStyle)
                // Maps the theme mode's ordinal: 0 gives the system label, 1 light and 2 dark.
                // Any other ordinal throws NoWhenBranchMatchedException.
                val modeName = when (appState.themeMode.ordinal) {
                    0 -> strings.themeSystem
                    1 -> strings.themeLight
                    2 -> strings.themeDark
                    else -> throw NoWhenBranchMatchedException()
                }
                // Joins the theme name and the mode label with two spaces, a middle dot and
                // two spaces, and shows the result as the row's summary.
                val appearanceSummary = themeName + "  \u00b7  " + modeName
                val paletteIcon = Icons.Palette
                // Rebuilt only when appState changes. The row's trailing content is built
                // from colors.
                val onAppearanceClick = remember(appState) { PagesLambda3(appState, 28) }
                SettingRow(appearance, appearanceSummary, paletteIcon, onAppearanceClick, {
                    Spacer(emptyModifier.size(18.dp).clip(CircleShape).background(colors.accent))
                })
                Divider()
                val language = strings.language
                val languageName = appState.lang.nativeName
                val translateIcon = Icons.Translate
                // Built once with only flag captured, like the close action in branch 2.
                val onLanguageClick = remember { AppKtExternalSyntheticLambda41(flag, 21) }
                // The language row shows the current language's native name as its summary,
                // and its trailing content is built from appState.
                SettingRow(language, languageName, translateIcon, { onLanguageClick() }, { PagesLambda13(appState, 12)() })
            }
        }
    }

    /**
     * Parameter order (appState, colors, strings, flag) selects branch 2, the ping, reload and
     * close toolbar.
     */
    constructor(appState: AppState, colors: MitzuColors, strings: Strings, flag: MutableState<Any?>) {
        classId = 2
        this.appState = appState
        this.colors = colors
        this.strings = strings
        this.flag = flag
    }

    /**
     * Parameter order (strings, appState, colors, flag) selects classId 3, which falls through to
     * the settings-rows branch.
     */
    constructor(strings: Strings, appState: AppState, colors: MitzuColors, flag: MutableState<Any?>) {
        classId = 3
        this.strings = strings
        this.appState = appState
        this.colors = colors
        this.flag = flag
    }

    /**
     * Parameter order (strings, colors, appState, flag) selects branch 1, the height-adaptive
     * welcome column.
     */
    constructor(strings: Strings, colors: MitzuColors, appState: AppState, flag: MutableState<Any?>) {
        classId = 1
        this.strings = strings
        this.colors = colors
        this.appState = appState
        this.flag = flag
    }
}
