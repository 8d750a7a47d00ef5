package com.weltevan.shared.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.weltevan.shared.AppState
import com.weltevan.shared.ui.AppLambda30
import com.weltevan.shared.ui.AppLambdas
import com.weltevan.shared.ui.components.BrandLogo
import com.weltevan.shared.ui.components.Divider
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.LinkButton
import com.weltevan.shared.ui.components.MCard
import com.weltevan.shared.ui.components.PageHeader
import com.weltevan.shared.ui.components.SectionTitle
import com.weltevan.shared.ui.components.SettingRow
import com.weltevan.shared.ui.theme.mitzu

private val rows = PaddingValues(0.dp)

/** Settings tab: appearance and language, connection, protection, tools, support and about. */
@Composable
fun SettingsScreen(state: AppState, onClose: () -> Unit) {
    val s = state.s
    val c = mitzu
    val showLanguage = remember { mutableStateOf<Any?>(false) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        PageHeader(s.settings, null)
        Column(Modifier.padding(horizontal = 16.dp)) {
            MCard(Modifier.fillMaxWidth(), contentPadding = rows) { PagesLambda41(s, state, c, showLanguage)() }
            SectionTitle(s.connectionSection)
            MCard(Modifier.fillMaxWidth(), contentPadding = rows) {
                SettingRow(s.autoFallback, s.autoFallbackDesc, Icons.Refresh, null, { PagesLambda13(state, 9)() })
                Divider()
                PagesLambda9(s, state, 0)()
                Divider()
                SettingRow(s.allowLan, s.allowLanDesc, Icons.Laptop, null, { PagesLambda13(state, 11)() })
                Divider()
                SettingRow(s.splitTunneling, s.splitTunnelingDesc, Icons.Apps, PagesLambda3(state, 24))
            }
            SectionTitle(s.protectionSection)
            MCard(Modifier.fillMaxWidth()) { PagesLambda28(state, s, c, 5)() }
            SectionTitle(s.tools)
            MCard(Modifier.fillMaxWidth(), contentPadding = rows) {
                PagesLambda9(s, state, 3)()
                Divider()
                PagesLambda9(s, state, 5)()
            }
            SectionTitle(s.support)
            MCard(Modifier.fillMaxWidth(), contentPadding = rows) { PagesLambda9(s, state, 4)() }
            SectionTitle(s.about)
            MCard(Modifier.fillMaxWidth(), contentPadding = rows) { PagesLambda9(s, state.platform, state)() }
            Spacer(Modifier.height(24.dp))
        }
    }
    if (showLanguage.value == true) LanguageDialog(state) { showLanguage.value = false }
}

/** Picks the app language; [onDismiss] closes it (also after a pick). */
@Composable
fun LanguageDialog(state: AppState, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { PagesLambda12(state, onDismiss, 4)() },
        title = { Text(state.s.chooseLanguage) },
        text = { PagesLambda12(state, onDismiss, 5)() },
    )
}

/** The API hosts the app calls (one a line), saved with setApiHost; reset goes back to the built-in ones. */
@Composable
fun ServerAddressDialog(state: AppState, onDismiss: () -> Unit) {
    val s = state.s
    val c = mitzu
    val serverAddress = remember { mutableStateOf<Any?>(state.prefs.kv.value("api.hosts") ?: "") }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { LinkButton(s.save, { state.setApiHost(serverAddress.value as String); onDismiss() }) },
        dismissButton = { LinkButton(s.cancel, onDismiss) },
        title = { AppLambda30(s, c, 3)() },
        text = { AppLambdas(s, c, state, onDismiss, serverAddress)() },
    )
}

/** The terms of use as a page. */
@Composable
fun TermsPage(state: AppState, onBack: () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        PageHeader(state.s.termsOfUse, onBack)
        MCard(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) { PagesLambda13(state, 0)() }
    }
}

/** About the app: logo, version, what it offers, support links, terms and licences. */
@Composable
fun AboutPage(state: AppState, onBack: () -> Unit) {
    val s = state.s
    val c = mitzu
    val showLicenses = remember { mutableStateOf<Any?>(false) }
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
            MCard(Modifier.fillMaxWidth(), contentPadding = rows) { PagesLambda9(s, state, 2)() }
            SectionTitle(s.legal)
            MCard(Modifier.fillMaxWidth(), contentPadding = rows) { PagesLambda22(showLicenses, state, s)() }
            Spacer(Modifier.height(24.dp))
        }
    }
    if (showLicenses.value == true) {
        AlertDialog(
            onDismissRequest = { showLicenses.value = false },
            confirmButton = { PagesLambda8(s, showLicenses)() },
            title = { AppLambda30(s, c, 9)() },
            text = { AppLambda30(s, c, 10)() },
        )
    }
}
