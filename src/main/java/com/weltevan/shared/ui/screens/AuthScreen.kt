/*
 * Draws the sign-in screen as one centred column that scrolls and is never wider than 440 dp. It
 * reads everything from the shared AppState and changes it only through calls such as
 * chooseThemeMode, enableProxy and onBack. It keeps two pieces of local state: whether the
 * language dialog is open, and the proxy switch's copy of its saved value. The form itself comes
 * from a content lambda that AnimatedContent swaps whenever authMode changes. The dialogs are
 * composed after the outer Box, so they sit above the form, and the server address dialog follows
 * state.page rather than any local flag.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.weltevan.shared.AppState
import com.weltevan.shared.AppStateActions
import com.weltevan.shared.Page
import com.weltevan.shared.data.ThemeMode
import com.weltevan.shared.model.localized
import com.weltevan.shared.ui.components.BrandLogo
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.LinkButton
import com.weltevan.shared.ui.components.MSwitch
import com.weltevan.shared.ui.components.SettingRow
import com.weltevan.shared.ui.theme.isDarkTheme
import com.weltevan.shared.ui.theme.mitzu

/**
 * Sign in, sign up or a login code: the language and theme chips, the welcome, the maintenance
 * notice, the form of the current mode, the server address and Telegram links, and the proxy
 * switch while the config offers proxies.
 */
@Composable
fun AuthScreen(state: AppState) {
    val s = state.s
    val c = mitzu
    // Only this screen owns this flag: the language chip sets it, and the dialog's dismiss
    // callback at the end clears it.
    val showLanguages = remember { mutableStateOf(false) }
    // Lower screens get a smaller logo and tighter forms.
    val compact = LocalConfiguration.current.screenHeightDp < 800
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
        // widthIn comes before fillMaxWidth, so wide screens stop at 440 dp. safeDrawingPadding
        // comes after verticalScroll, so the inset padding is part of the scrolled content instead
        // of a fixed frame.
        Column(
            Modifier.widthIn(max = 440.dp).fillMaxWidth().verticalScroll(rememberScrollState()).safeDrawingPadding()
                .padding(horizontal = 22.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(if (compact) 8.dp else 14.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // spacedBy with Alignment.End keeps the chips 8 dp apart and pushes them to the right
            // edge.
            Row(Modifier.fillMaxWidth(), Arrangement.spacedBy(8.dp, Alignment.End)) {
                ChipButton(state.lang.nativeName, Icons.Translate) { showLanguages.value = true }
                // The chip shows a sun while the effective theme is dark, and a tap stores the
                // opposite explicit mode, so one tap always leaves LIGHT or DARK as the stored
                // mode.
                val dark = isDarkTheme(state.themeMode)
                ChipButton(null, if (dark) Icons.Sun else Icons.Moon) { state.chooseThemeMode(if (dark) ThemeMode.LIGHT else ThemeMode.DARK) }
            }
            BrandLogo(if (compact) 60.dp else 84.dp, state.brandLogo)
            Text(s.welcomeTitle, color = c.text, textAlign = TextAlign.Center, style = MaterialTheme.typography.headlineSmall)
            Text(s.welcomeSubtitle, color = c.textMuted, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
            val maintenance = state.config.maintenance
            if (maintenance.enabled) {
                // localized picks the maintenance text that matches the current language code.
                Banner(Icons.Warning, s.maintenanceTitle, localized(maintenance.text, state.lang.code), c.warning, c.warningSoft)
            }
            // AnimatedContent passes the target authMode as it and its own animated scope as this.
            // The form therefore animates out and in on every mode switch, and the label only
            // names the animation.
            AnimatedContent(state.authMode, label = "auth") { MainScreenContentLambda(state, compact, 1)(this, it) }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Each tap builds a new action object and invokes it at once.
                LinkButton(s.serverAddress, { AppStateActions(state, 17)() })
                Text("·", color = c.textFaint)
                LinkButton(s.telegramChannel, { AppStateActions(state, 18)() })
            }
            // The proxy row appears only while the config lists at least one proxy link.
            if (state.config.proxy.links.isNotEmpty()) {
                // The saved choice is no observable state: the switch keeps its own copy.
                val proxy = remember { mutableStateOf(state.prefs.bool("proxy.enabled", false)) }
                // The local copy changes first, so the switch moves at once, and then enableProxy
                // runs. Both the row tap and the switch go through this function.
                val setProxy = { on: Boolean -> proxy.value = on; state.enableProxy(on) }
                SettingRow(s.proxyServerLabel, s.proxyServerDesc, Icons.Server, { setProxy(!proxy.value) }) { MSwitch(proxy.value, setProxy) }
            }
        }
    }
    // The dialog sits outside the scrolling column, so it does not scroll with the form.
    if (showLanguages.value) LanguageDialog(state) { showLanguages.value = false }
    // The server address link opens its dialog over the form.
    if (state.page == Page.SERVER_ADDRESS) ServerAddressDialog(state) { state.onBack() }
}
