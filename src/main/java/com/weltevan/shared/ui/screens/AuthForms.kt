package com.weltevan.shared.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.weltevan.shared.AppState
import com.weltevan.shared.AppStateActions
import com.weltevan.shared.AuthMode
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.LinkButton
import com.weltevan.shared.ui.components.MTextField
import com.weltevan.shared.ui.components.PrimaryButton
import com.weltevan.shared.ui.components.SecondaryButton
import com.weltevan.shared.ui.theme.mitzu
import kotlinx.coroutines.launch

/** Sign in or sign up with a username and password; [compact] tightens the spacing. */
@Composable
fun CredentialsForm(state: AppState, mode: AuthMode, compact: Boolean) {
    val s = state.s
    val isSignUp = mode == AuthMode.SIGN_UP
    // Set by the first submit, so empty fields are flagged only after it; a tab switch clears it.
    val submitted = remember { mutableStateOf<Any?>(false) }
    val login = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val confirm = remember { mutableStateOf("") }
    val email = remember { mutableStateOf("") }
    val shown = submitted.value == true
    val gap = if (compact) 8.dp else 12.dp
    Column(Modifier.fillMaxWidth()) {
        Segmented(listOf(s.signIn, s.signUp), if (isSignUp) 1 else 0, remember(state) { AuthFormInput(state, submitted, 1) })
        Spacer(Modifier.height(gap))
        MTextField(login.value, { login.value = it }, s.username, error = if (shown && login.value.isBlank()) s.fieldRequired else null,
            prominent = true, leadingIcon = Icons.User)
        Spacer(Modifier.height(gap))
        MTextField(password.value, { password.value = it }, s.password, isSecret = true, imeAction = if (isSignUp) ImeAction.Next else ImeAction.Done,
            error = if (shown && password.value.isBlank()) s.fieldRequired else null, leadingIcon = Icons.Lock)
        if (isSignUp) {
            Spacer(Modifier.height(gap))
            MTextField(confirm.value, { confirm.value = it }, s.confirmPassword, isSecret = true,
                error = if (shown && confirm.value != password.value) s.passwordsDontMatch else null, leadingIcon = Icons.Lock)
            Spacer(Modifier.height(gap))
            MTextField(email.value, { email.value = it }, s.emailOptional, keyboardType = KeyboardType.Email, imeAction = ImeAction.Done)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(s.agreeTermsPrefix, color = mitzu.textMuted, style = MaterialTheme.typography.bodySmall)
                LinkButton(s.termsOfUse, { AppStateActions(state, 25)() })
            }
        }
        state.authError?.let {
            Spacer(Modifier.height(gap))
            ErrorLine(it)
        }
        Spacer(Modifier.height(gap))
        val submit = remember(state, isSignUp) {
            CredentialsSubmit(isSignUp, state, submitted, login, password, confirm, email)
        }
        PrimaryButton(if (isSignUp) s.signUp else s.signIn, submit, Modifier.fillMaxWidth(), loading = state.authBusy)
        Spacer(Modifier.height(gap))
        SecondaryButton(s.signInWithQr, { AppStateActions(state, 26)() }, Modifier.fillMaxWidth(), leadingIcon = Icons.QrCode)
    }
}

/** Sign in with a login code: scanned, read from an image or pasted. */
@Composable
fun QrForm(state: AppState) {
    val s = state.s
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(s.qrLoginHint, color = mitzu.textMuted, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
        PrimaryButton(s.scanQr, { state.scope.launch { state.signInWithCode(state.platform.scanQrWithCamera(s.scanQr)) } },
            Modifier.fillMaxWidth(), loading = state.authBusy, icon = Icons.Camera)
        SecondaryButton(s.chooseQrImage, { state.scope.launch { state.signInWithCode(state.platform.pickQrImage()) } },
            Modifier.fillMaxWidth(), leadingIcon = Icons.Image)
        SecondaryButton(s.pasteLoginCode, { state.signInWithCode(state.platform.clipboardText()) }, Modifier.fillMaxWidth(), leadingIcon = Icons.Paste)
        state.authError?.let { ErrorLine(it) }
        LinkButton(s.back, { AppStateActions(state, 21)() })
    }
}

/** The six-digit code a two-step account is asked for after its password. */
@Composable
fun TotpForm(state: AppState) {
    val s = state.s
    val code = remember { mutableStateOf<Any?>("") }
    val onCode = remember(state) { AuthFormInput(state, code, 0) }
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(s.twoFactorTitle, color = mitzu.text, style = MaterialTheme.typography.titleMedium)
        Text(s.twoFactorPrompt, color = mitzu.textMuted, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
        MTextField(code.value as String, onCode, s.twoFactor, keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done,
            prominent = true, leadingIcon = Icons.Key)
        state.authError?.let { ErrorLine(it) }
        // Sends the code again as typed, for a retry after an error.
        PrimaryButton(s.verify, { onCode(code.value) }, Modifier.fillMaxWidth(), enabled = (code.value as String).length == 6, loading = state.authBusy)
        LinkButton(s.back, { AppStateActions(state, 23)() })
    }
}

/** An error message in the danger colours. */
@Composable
fun ErrorLine(text: String) {
    val c = mitzu
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(c.dangerSoft).padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.Warning, null, tint = c.danger, modifier = Modifier.size(16.dp))
        Spacer(Modifier.width(8.dp))
        Text(text, color = c.danger, style = MaterialTheme.typography.bodySmall)
    }
}

/** Equal-width choices in one rounded track; [selected] is the index shown as chosen. */
@Composable
fun Segmented(items: List<String>, selected: Int, onSelect: (Int) -> Unit, modifier: Modifier = Modifier) {
    val c = mitzu
    Row(modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(c.surfaceAlt).padding(4.dp)) {
        items.forEachIndexed { index, label ->
            Box(
                Modifier.weight(1f).clip(RoundedCornerShape(11.dp))
                    .background(if (index == selected) c.surface else Color.Transparent)
                    .clickable(onClick = SegmentClick(index, 0, onSelect))
                    .padding(vertical = 10.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(label, color = if (index == selected) c.text else c.textMuted, style = MaterialTheme.typography.labelLarge, maxLines = 1)
            }
        }
    }
}

/** A small rounded button with an icon and an optional label. */
@Composable
fun ChipButton(text: String?, icon: ImageVector, onClick: () -> Unit) {
    val c = mitzu
    Row(
        Modifier.height(36.dp).clip(RoundedCornerShape(50)).background(c.surfaceAlt).clickable(onClick = onClick).padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, text, tint = c.text, modifier = Modifier.size(18.dp))
        if (text != null) {
            Spacer(Modifier.width(6.dp))
            Text(text, color = c.text, style = MaterialTheme.typography.labelLarge)
        }
    }
}
