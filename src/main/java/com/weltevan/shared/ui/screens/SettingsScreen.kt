/*
 * Builds the settings tab together with the dialogs and pages it opens: language picker, server
 * address editor, terms page and about page. Each reads strings from state.s and colours from
 * mitzu, and writes only through AppState calls such as enableAutoFallback, chooseLanguage or
 * setApiHost, so every switch shows what AppState holds rather than a local copy. Dialog
 * visibility lives in remembered local flags that the dialog's dismiss resets, and the dialogs are
 * composed after the scrolling column so they sit above it.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.weltevan.shared.AppState
import com.weltevan.shared.i18n.Lang
import com.weltevan.shared.ui.TintedIcon
import com.weltevan.shared.ui.components.BrandLogo
import com.weltevan.shared.ui.components.CountBadge
import com.weltevan.shared.ui.components.Divider
import com.weltevan.shared.ui.components.FlagImage
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.LinkButton
import com.weltevan.shared.ui.components.MCard
import com.weltevan.shared.ui.components.MSwitch
import com.weltevan.shared.ui.components.MTextField
import com.weltevan.shared.ui.components.PageHeader
import com.weltevan.shared.ui.components.SectionTitle
import com.weltevan.shared.ui.components.SettingRow
import com.weltevan.shared.ui.theme.mitzu
import com.weltevan.shared.util.telegramHandle

/**
 * Zero content padding for cards that list SettingRows, so the rows and the Dividers between them
 * span the full card width.
 */
private val rows = PaddingValues(0.dp)

/** Settings tab: appearance and language, connection, protection, tools, support and about. */
@Composable
fun SettingsScreen(state: AppState, onClose: () -> Unit) {
    val s = state.s
    val c = mitzu
    // Remembered only while SettingsScreen stays composed; leaving the tab resets it to false, so
    // the language dialog does not reopen on return.
    val showLanguage = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        PageHeader(s.settings, null)
        Column(Modifier.padding(horizontal = 16.dp)) {
            MCard(Modifier.fillMaxWidth(), contentPadding = rows) {
                // Indexed by themeMode.ordinal, so this list has to follow the enum's order of
                // system, light, dark; a fourth mode would throw IndexOutOfBoundsException here.
                val mode = listOf(s.themeSystem, s.themeLight, s.themeDark)[state.themeMode.ordinal]
                // The subtitle is the style name, two spaces, a middle dot, two spaces and the
                // mode name.
                SettingRow(s.appearance, themeName(s, state.themeStyle) + "  ·  " + mode, Icons.Palette, PagesLambda3(state, 28))
                Divider()
                // The row click only raises showLanguage; the trailing lambda draws the current
                // language's flag at 16 dp.
                SettingRow(s.language, state.lang.nativeName, Icons.Translate, { showLanguage.value = true }) { FlagImage(state.lang.flag, 16.dp) }
            }
            SectionTitle(s.connectionSection)
            MCard(Modifier.fillMaxWidth(), contentPadding = rows) {
                // Each switch shows the AppState value and passes the toggled value to the
                // matching enable call; bypassIran and allowLan below follow the same pattern.
                SettingRow(s.autoFallback, s.autoFallbackDesc, Icons.Refresh) { MSwitch(state.autoFallback) { state.enableAutoFallback(it) } }
                Divider()
                SettingRow(s.bypassIran, s.bypassIranDesc, Icons.Globe) { MSwitch(state.bypassIran) { state.enableBypassIran(it) } }
                Divider()
                SettingRow(s.allowLan, s.allowLanDesc, Icons.Laptop) { MSwitch(state.allowLan) { state.enableAllowLan(it) } }
                Divider()
                SettingRow(s.splitTunneling, s.splitTunnelingDesc, Icons.Apps, PagesLambda3(state, 24))
                Divider()
                SettingRow(s.subLinkTitle, s.subLinkDesc, Icons.Link, MainScreenActionLambda(state, 7))
            }
            SectionTitle(s.protectionSection)
            // Unlike the other cards this one keeps MCard's default padding; its content is a
            // PagesLambda28 built with state, s and c and called at once.
            MCard(Modifier.fillMaxWidth()) { PagesLambda28(state, s, c, 5)() }
            SectionTitle(s.tools)
            MCard(Modifier.fillMaxWidth(), contentPadding = rows) {
                SettingRow(s.speedTest, s.speedTestDesc, Icons.Speed, PagesLambda3(state, 27))
                Divider()
                SettingRow(s.connectionLogs, null, Icons.Logs, PagesLambda3(state, 25))
                Divider()
                SettingRow(s.serverAddress, s.serverAddressHint, Icons.Server, PagesLambda3(state, 26))
            }
            SectionTitle(s.support)
            MCard(Modifier.fillMaxWidth(), contentPadding = rows) {
                SettingRow(s.inbox, null, Icons.Bell, PagesLambda3(state, 22)) { CountBadge(state.unreadNotices) }
                Divider()
                SettingRow(s.tickets, s.ticketsDesc, Icons.Chat, PagesLambda3(state, 23)) { CountBadge(state.unreadTickets) }
            }
            SectionTitle(s.about)
            MCard(Modifier.fillMaxWidth(), contentPadding = rows) {
                // The version number is a literal appended to s.version and repeated in AboutPage,
                // so both places must be edited together.
                SettingRow(s.about, s.version + " 1.2.4", Icons.Info, PagesLambda3(state, 29))
                Divider()
                SettingRow(s.termsOfUse, s.termsDesc, Icons.Shield, PagesLambda3(state, 13))
                Divider()
                // The badge below shows a fixed count of 1 when an update is either available or
                // required, and nothing otherwise.
                val update = state.config.update
                SettingRow(s.checkForUpdates, null, Icons.Update, SupportPagesLambda1(state, 1)) {
                    if (update.available || update.required) CountBadge(1)
                }
            }
            Spacer(Modifier.height(24.dp))
        }
    }
    // Composed after the scrolling Column so the dialog overlays it; its dismiss, which also runs
    // after a pick, lowers the flag.
    if (showLanguage.value) LanguageDialog(state) { showLanguage.value = false }
}

/** Picks the app language; [onDismiss] closes it (also after a pick). */
@Composable
fun LanguageDialog(state: AppState, onDismiss: () -> Unit) {
    // A back press, an outside tap and the close button all call onDismiss; none of them changes
    // the language.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { LinkButton(state.s.close, onDismiss) },
        title = { Text(state.s.chooseLanguage) },
        text = {
            Column(Modifier.heightIn(max = 460.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Every Lang entry gets a card, marked when it equals state.lang; a pick applies
                // chooseLanguage before onDismiss, so the dialog closes with the new language
                // already set.
                for (lang in Lang.entries) LanguageOption(lang, lang == state.lang) { state.chooseLanguage(lang); onDismiss() }
            }
        },
    )
}

/** The API hosts the app calls (one a line), saved with setApiHost; reset goes back to the built-in ones. */
@Composable
fun ServerAddressDialog(state: AppState, onDismiss: () -> Unit) {
    val s = state.s
    val c = mitzu
    // Seeded once from the saved api.hosts preference, or empty when none is saved; the remember
    // has no key, so later preference changes do not reach an open dialog.
    val address = remember { mutableStateOf(state.prefs.kv.value("api.hosts") ?: "") }
    // Save passes the field text, newlines included, to setApiHost and then closes; cancel and
    // outside taps close without saving.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { LinkButton(s.save, { state.setApiHost(address.value); onDismiss() }) },
        dismissButton = { LinkButton(s.cancel, onDismiss) },
        icon = { TintedIcon(c, 4)() },
        title = { Text(s.serverAddress, color = c.text) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(s.serverAddressHint, color = c.textMuted, style = MaterialTheme.typography.bodySmall)
                // singleLine is false so several hosts can be entered one a line; the Uri keyboard
                // type is only an input hint and does not check the text.
                MTextField(address.value, { address.value = it }, "https://server.example", keyboardType = KeyboardType.Uri, singleLine = false)
                // The reset button's action is built from state and onDismiss only, so the text in
                // the field plays no part in it.
                LinkButton(s.resetServerAddress, AuthScreenKtExternalSyntheticLambda28(state, onDismiss, 0))
            }
        },
    )
}

/** The terms of use as a page. */
@Composable
fun TermsPage(state: AppState, onBack: () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        PageHeader(state.s.termsOfUse, onBack)
        // Only the terms text scrolls, inside the card, so the PageHeader and its back button stay
        // in place.
        MCard(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) { TermsContent(state, Modifier.verticalScroll(rememberScrollState())) }
    }
}

/** About the app: logo, version, what it offers, support links, terms and licences. */
@Composable
fun AboutPage(state: AppState, onBack: () -> Unit) {
    val s = state.s
    val c = mitzu
    val showLicenses = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        PageHeader(s.about, onBack)
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            BrandLogo(72.dp, state.brandLogo)
            Spacer(Modifier.height(10.dp))
            Text(s.appName, color = c.text, style = MaterialTheme.typography.titleLarge)
            Text(s.version + " 1.2.4", color = c.textMuted, style = MaterialTheme.typography.bodySmall)
            Spacer(Modifier.height(8.dp))
            Text(s.aboutDesc, color = c.textMuted, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
        }
        Column(Modifier.padding(horizontal = 16.dp)) {
            SectionTitle(s.aboutInside)
            MCard(Modifier.fillMaxWidth()) { Text(s.aboutFeatures, color = c.text, style = MaterialTheme.typography.bodyMedium) }
            SectionTitle(s.support)
            MCard(Modifier.fillMaxWidth(), contentPadding = rows) {
                SettingRow(s.checkForUpdates, null, Icons.Update, SupportPagesLambda1(state, 1))
                // The Telegram row and its Divider appear only when brandTelegram is not blank; a
                // blank result from telegramHandle becomes null and is passed as the row's
                // subtitle.
                if (state.brandTelegram.isNotBlank()) {
                    Divider()
                    SettingRow(s.telegramChannel, telegramHandle(state.brandTelegram).ifBlank { null }, Icons.Telegram, PagesLambda3(state, 10))
                }
                Divider()
                SettingRow(s.website, state.brandWebsite.removePrefix("https://"), Icons.Globe, PagesLambda3(state, 12))
            }
            SectionTitle(s.legal)
            MCard(Modifier.fillMaxWidth(), contentPadding = rows) {
                SettingRow(s.termsOfUse, s.termsDesc, Icons.Shield, PagesLambda3(state, 13))
                Divider()
                // Opens the licences dialog below by raising a flag local to this page.
                SettingRow(s.openSourceLicenses, null, Icons.Info, { showLicenses.value = true })
            }
            Spacer(Modifier.height(24.dp))
        }
    }
    if (showLicenses.value) {
        // Both the close button and a dismiss request clear showLicenses; the licence text scrolls
        // within a 420 dp height cap.
        AlertDialog(
            onDismissRequest = { showLicenses.value = false },
            confirmButton = { LinkButton(s.close, { showLicenses.value = false }) },
            title = { Text(s.openSourceLicenses, color = c.text) },
            text = {
                Text(s.licensesText, Modifier.heightIn(max = 420.dp).verticalScroll(rememberScrollState()),
                    c.textMuted, style = MaterialTheme.typography.bodySmall)
            },
        )
    }
}
