/*
 * Picks the screen composable from state.screen and stacks the dialogs, the full-screen ad and the
 * toast over it in one Box, where later children draw above earlier ones. Each overlay reads its
 * own AppState field and returns early when that field is null or false, so state alone decides
 * what shows. Dialog buttons and dismissals call AppStateActions with an integer code for the step
 * to run.
 */
package com.weltevan.shared.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.weltevan.shared.AppState
import com.weltevan.shared.AppStateActions
import com.weltevan.shared.Page
import com.weltevan.shared.Screen
import com.weltevan.shared.dismissToast
import com.weltevan.shared.model.localized
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.LinkButton
import com.weltevan.shared.ui.components.PrimaryButton
import com.weltevan.shared.ui.screens.AuthScreen
import com.weltevan.shared.ui.screens.FullscreenAd
import com.weltevan.shared.ui.screens.LanguageScreen
import com.weltevan.shared.ui.screens.MainScreen
import com.weltevan.shared.ui.screens.SplashScreen
import com.weltevan.shared.ui.screens.TermsContent
import com.weltevan.shared.ui.theme.mitzu
import com.weltevan.shared.util.Fmt

/** The current screen, and over it the toast, the dialogs and the full-screen ad. */
@Composable
fun AppContent(state: AppState) {
    Box(Modifier.fillMaxSize()) {
        // AnimatedContent keys on the Screen value, so only a change of state.screen runs a
        // transition; the when inside covers all four screens.
        AnimatedContent(state.screen, label = "screen") {
            when (it) {
                Screen.SPLASH -> SplashScreen(state)
                Screen.LANGUAGE -> LanguageScreen(state)
                Screen.AUTH -> AuthScreen(state)
                Screen.MAIN -> MainScreen(state)
            }
        }
        // These three are always called; each checks its own state and shows nothing when its
        // prompt is absent.
        NoteDialog(state)
        UpdateDialog(state)
        DeviceInUseDialog(state)
        // On the main screen the terms open as a page; before sign-in they open over the screen.
        if (state.screen == Screen.AUTH && state.page == Page.TERMS) TermsDialog(state)
        // The ad shows only once its image is in adImages; while fullAd is set but the image is
        // missing, nothing is drawn.
        state.fullAd?.let { ad -> state.adImages[ad.image]?.let { FullscreenAd(state, ad, it) } }
        // Placed last so the toast draws above the dialogs and the ad; safeDrawingPadding keeps it
        // clear of system bars.
        ToastHost(state, Modifier.align(Alignment.BottomCenter).safeDrawingPadding().padding(16.dp))
    }
}

/** The current toast; it goes after its time, unless a newer one took its place. */
@Composable
fun ToastHost(state: AppState, modifier: Modifier) {
    // When the toast becomes null the early return drops the LaunchedEffect, which cancels its
    // pending dismissal.
    val toast = state.toast ?: return
    val colors = mitzu
    // Keying on toast.id restarts the effect only for a new toast, cancelling the old one's wait;
    // recompositions of the same toast keep the running effect.
    LaunchedEffect(toast.id) { state.dismissToast(toast) }
    Text(
        toast.text,
        modifier.clip(RoundedCornerShape(14.dp))
            .background(if (toast.error) colors.dangerSoft else colors.surfaceAlt)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        color = if (toast.error) colors.danger else colors.text,
        style = MaterialTheme.typography.bodyMedium,
    )
}

/** The note a profile carries, shown before it connects. */
@Composable
fun NoteDialog(state: AppState) {
    // The dialog exists exactly while notePrompt is non-null; a blank label makes the title fall
    // back to strings.connect.
    val prompt = state.notePrompt ?: return
    val strings = state.s
    val colors = mitzu
    AlertDialog(
        onDismissRequest = { AppStateActions(state, 11)() },
        confirmButton = { PrimaryButton(strings.noteConnect, { AppStateActions(state, 5)() }) },
        dismissButton = { TextButton({ AppStateActions(state, 7)() }) { Text(strings.noteCancel, color = colors.textMuted) } },
        icon = { TintedIcon(colors, 0)() },
        title = { Text(prompt.label.ifBlank { strings.connect }, color = colors.text) },
        text = { Text(prompt.text, color = colors.textMuted) },
        containerColor = colors.surface,
    )
}

/** The update offer: install (or retry), and later unless the update is required. */
@Composable
fun UpdateDialog(state: AppState) {
    if (!state.updatePrompt) return
    val update = state.config.update
    val strings = state.s
    val colors = mitzu
    // Declared after the early return, so the flag leaves composition when the dialog closes and
    // starts as false each time it reopens.
    val expanded = remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = { AppStateActions(state, 3)() },
        confirmButton = {
            // While it installs no button shows; after a failure the button retries.
            if (!state.updating) {
                // Install and retry run the same action code; only the label changes when
                // updateError is set.
                PrimaryButton(if (state.updateError != null) strings.retry else strings.updateInstall, { AppStateActions(state, 8)() }, icon = Icons.Update)
            }
        },
        dismissButton = {
            if (!state.updating && !update.required) {
                // With no later button, a required update can be left only through
                // onDismissRequest.
                TextButton({ AppStateActions(state, 10)() }) { Text(strings.later, color = colors.textMuted) }
            }
        },
        icon = { TintedIcon(colors, 1)() },
        text = {
            UpdateStatusContent(update, strings, colors, state, localized(update.notes, state.lang.code), false, expanded)
        },
        containerColor = colors.surface,
    )
}

/** Sign-in refused because the account's devices are all in use: sign one out, or cancel. */
@Composable
fun DeviceInUseDialog(state: AppState) {
    val use = state.deviceInUse ?: return
    val strings = state.s
    val colors = mitzu
    AlertDialog(
        onDismissRequest = { AppStateActions(state, 4)() },
        confirmButton = { PrimaryButton(strings.signOutOtherDevice, { AppStateActions(state, 9)() }, loading = state.authBusy) },
        dismissButton = { TextButton({ AppStateActions(state, 6)() }) { Text(strings.cancel, color = colors.textMuted) } },
        icon = { TintedIcon(colors, 2)() },
        title = { Text(strings.deviceInUseTitle, color = colors.text) },
        text = {
            Column {
                // With devices named A and B the format gets "A, B"; with no devices it gets an
                // empty string.
                Text(String.format(strings.deviceInUseMsgFmt, use.devices.joinToString(", ") { it.deviceName }),
                    color = colors.textMuted, style = MaterialTheme.typography.bodyMedium)
                // When the first device was seen last.
                val seen = use.devices.firstOrNull()?.lastSeenAt ?: 0L
                // A zero lastSeenAt, or an empty device list, counts as unknown and hides the
                // last-active line.
                if (seen > 0L) {
                    Text(strings.lastActive + ": " + Fmt.digits(Fmt.date(seen, state.lang), state.lang),
                        Modifier.padding(top = 8.dp), colors.textFaint, style = MaterialTheme.typography.bodySmall)
                }
            }
        },
        containerColor = colors.surface,
    )
}

/** The terms of use, opened from the sign-up form. */
@Composable
fun TermsDialog(state: AppState) {
    // It has no check of its own; AppContent calls it only on the auth screen with the terms page
    // open.
    val strings = state.s
    val colors = mitzu
    AlertDialog(
        onDismissRequest = { AppStateActions(state, 20)() },
        confirmButton = { LinkButton(strings.close, { AppStateActions(state, 19)() }) },
        title = { Text(strings.termsOfUse, color = colors.text) },
        text = { TermsContent(state, Modifier.heightIn(max = 460.dp).verticalScroll(rememberScrollState())) },
        containerColor = colors.surface,
    )
}
