/*
 * Renders the account tab and the two-factor page from AppState, reading state.s for text and
 * state.me for the signed-in user. The account tab shows the profile, subscription and security
 * rows only once me is loaded. Its sign-out goes through a confirmation dialog driven by a
 * remembered flag. The two-factor page picks one of three forms from whether TOTP is on and
 * whether state.totpSetup holds a setup in progress. The setup form shows the QR code and key,
 * collects a code and sends it through enableTotp, whose success clears totpSetup and so ends the
 * form.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.unit.dp
import com.weltevan.shared.AppState
import com.weltevan.shared.AppStateActions
import com.weltevan.shared.enableTotp
import com.weltevan.shared.model.Me
import com.weltevan.shared.ui.TintedIcon
import com.weltevan.shared.ui.components.Divider
import com.weltevan.shared.ui.components.IconTile
import com.weltevan.shared.ui.components.Pill
import com.weltevan.shared.ui.components.SettingRow
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.LinkButton
import com.weltevan.shared.ui.components.MCard
import com.weltevan.shared.ui.components.MTextField
import com.weltevan.shared.ui.components.PageHeader
import com.weltevan.shared.ui.components.PrimaryButton
import com.weltevan.shared.ui.components.QrImage
import com.weltevan.shared.ui.components.SecondaryButton
import com.weltevan.shared.ui.components.SectionTitle
import com.weltevan.shared.ui.theme.mitzu
import kotlinx.coroutines.launch

/** Account tab: profile, subscription, security rows and sign-out (asked to confirm first). */
@Composable
fun AccountScreen(state: AppState, onClose: () -> Unit) {
    val s = state.s
    val c = mitzu
    val me = state.me
    // The flag is typed Any? but only ever holds a Boolean here, and remember keeps it across
    // recompositions.
    val confirm = remember { mutableStateOf<Any?>(false) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        PageHeader(s.account, null)
        Column(Modifier.padding(horizontal = 16.dp)) {
            // Until me is loaded, only the header and the sign-out button appear.
            if (me != null) {
                ProfileCard(state, me, null)
                Spacer(Modifier.height(12.dp))
                MCard(Modifier.fillMaxWidth(), content = SubscriptionContent(me, s, c, me.subscription, state, state.lang))
                SectionTitle(s.security)
                MCard(Modifier.fillMaxWidth(), contentPadding = PaddingValues(0.dp)) {
                    // The row's value follows me.user.totpEnabled, showing s.on or s.off.
                    SettingRow(s.twoFactor, if (me.user.totpEnabled) s.on else s.off, Icons.Key, { AppStateActions(state, 12)() })
                    Divider()
                    SettingRow(s.changePassword, null, Icons.Lock, { AppStateActions(state, 13)() })
                    Divider()
                    SettingRow(s.signedInDevices, null, Icons.Phone, { AppStateActions(state, 14)() })
                }
            }
            Spacer(Modifier.height(20.dp))
            // The tap only raises the flag, and the sign-out itself waits for the dialog's confirm
            // button.
            SecondaryButton(s.signOut, { confirm.value = true }, Modifier.fillMaxWidth(), leadingIcon = Icons.Logout, danger = true)
            Spacer(Modifier.height(24.dp))
        }
    }
    // Compared with == true because the flag is Any?, and no smart cast to Boolean applies.
    if (confirm.value == true) {
        AlertDialog(
            onDismissRequest = { confirm.value = false },
            confirmButton = { LinkButton(s.signOut, { PagesAppActionLambda(state, confirm, 1)() }) },
            dismissButton = { LinkButton(s.cancel, { confirm.value = false }) },
            icon = { TintedIcon(c, 3)() },
            title = { Text(s.signOut, color = c.text) },
            text = { Text(s.signOutConfirm, color = c.textMuted) },
        )
    }
}

/** The account header in a card; [onClick] makes the whole card tappable. */
@Composable
fun ProfileCard(state: AppState, me: Me, onClick: (() -> Unit)?) {
    MCard(Modifier.fillMaxWidth(), onClick = onClick,
        content = AccountHeaderContent(me.user.isPaid, mitzu, state.s, onClick, me, state))
}

/** Two-factor sign-in: status, setup (QR code, setup key, code check) or turning it off. */
@Composable
fun TwoFactorPage(state: AppState, onBack: () -> Unit) {
    val s = state.s
    val c = mitzu
    // A missing me counts as off.
    val on = state.me?.user?.totpEnabled == true
    // Set while a setup is under way; enableTotp sets it back to null once the server accepts the
    // code.
    val setup = state.totpSetup
    // Held as Any? starting at "", and read back with a String cast at each use.
    val code = remember { mutableStateOf<Any?>("") }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        PageHeader(s.twoFactorTitle, onBack)
        Column(Modifier.padding(horizontal = 16.dp)) {
            MCard(Modifier.fillMaxWidth()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconTile(Icons.Key)
                    Spacer(Modifier.width(12.dp))
                    Text(s.twoFactor, Modifier.weight(1f), c.text, style = MaterialTheme.typography.titleMedium)
                    if (on) Pill(s.on, c.accent, c.accentSoft, icon = Icons.Check) else Pill(s.off, c.textMuted, c.surfaceAlt)
                }
                Spacer(Modifier.height(8.dp))
                Text(s.twoFactorDesc, color = c.textMuted, style = MaterialTheme.typography.bodySmall)
            }
            Spacer(Modifier.height(16.dp))
            // With TOTP on, only the disable button shows. With it off and no setup under way,
            // only the enable button shows. Otherwise the setup steps show.
            if (on) {
                SecondaryButton(s.disable, PagesLambda3(state, 8), Modifier.fillMaxWidth(), leadingIcon = Icons.Lock, danger = true)
            } else if (setup == null) {
                PrimaryButton(s.enable, PagesLambda3(state, 7), Modifier.fillMaxWidth(), icon = Icons.Key)
            } else {
                SectionTitle(s.twoFactorSetupTitle)
                MCard(Modifier.fillMaxWidth()) { Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(s.twoFactorStep1, color = c.textMuted, style = MaterialTheme.typography.bodySmall)
                    Spacer(Modifier.height(12.dp))
                    QrImage(setup.uri, 200.dp)
                    // The key to type in by hand, in groups of four; a tap copies it.
                    SettingRow(s.setupKey, setup.secret.chunked(4).joinToString(" "), Icons.Copy, {
                        // The clipboard gets the secret without the display spaces, so "ABCD EFGH"
                        // is copied as "ABCDEFGH".
                        state.platform.copyToClipboard(setup.secret)
                        state.show(s.copied, false)
                    })
                    Text(s.twoFactorStep2, color = c.textMuted, style = MaterialTheme.typography.bodySmall)
                    Spacer(Modifier.height(8.dp))
                    // Keyed on the code holder, so the handler is built once for it rather than on
                    // every recomposition.
                    val onCode = remember(code) { PagesLambda10(code, 19) }
                    MTextField(code.value as String, { onCode(it) }, s.twoFactorPrompt, prominent = true)
                    Spacer(Modifier.height(12.dp))
                    // The request runs in state.scope, so it is not tied to this composable. A
                    // failure shows the server's error and leaves the form and the code in place.
                    PrimaryButton(s.verify, { state.scope.launch { state.enableTotp(code.value as String) } },
                        Modifier.fillMaxWidth(), enabled = (code.value as String).length == 6)
                    LinkButton(s.cancel, { PagesAppActionLambda(state, code, 8)() })
                } }
            }
        }
    }
}
