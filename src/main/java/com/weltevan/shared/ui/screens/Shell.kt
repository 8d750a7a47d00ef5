/*
 * Shows the launch splash and full-screen ads, both driven by AppState. The splash waits 1.2
 * seconds and then assigns state.screen from the saved language and sign-in state. The ad keeps a
 * per-ad countdown and lets the user close it only once that reaches zero, handing the close to
 * AppStateActions and image taps to AdClickAction.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.weltevan.shared.AppState
import com.weltevan.shared.AppStateActions
import com.weltevan.shared.Screen
import com.weltevan.shared.model.Ad
import com.weltevan.shared.ui.AdClickAction
import com.weltevan.shared.ui.Tickers
import com.weltevan.shared.ui.components.BrandLogo
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.theme.mitzu
import com.weltevan.shared.util.Fmt
import kotlinx.coroutines.delay

/**
 * The brand while the app starts; then the language screen on a first run (no language saved),
 * else the home screen when signed in, or sign-in.
 */
@Composable
fun SplashScreen(state: AppState) {
    // Keyed on Unit, so the wait runs once per entry into composition; leaving the splash within
    // 1200 ms cancels it and no screen change happens.
    LaunchedEffect(Unit) {
        delay(1200)
        state.screen = when {
            // A missing saved language wins over sign-in, so a first run shows the language screen
            // even for a signed-in user.
            state.prefs.language == null -> Screen.LANGUAGE
            state.isLoggedIn() -> Screen.MAIN
            else -> Screen.AUTH
        }
    }
    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BrandLogo(96.dp, state.brandLogo)
        Spacer(Modifier.height(16.dp))
        // A blank brand name falls back to the app name from the strings.
        Text(state.brand.name.ifBlank { state.s.appName }, color = mitzu.text, style = MaterialTheme.typography.headlineSmall)
    }
}

/**
 * A full-screen ad over the app. The image opens the ad's link; the close button takes the place of
 * the ad's countdown once it reaches zero, and back closes the ad only then.
 */
@Composable
fun FullscreenAd(state: AppState, ad: Ad, bitmap: ImageBitmap) {
    // Keyed on ad.id, so a new ad restarts from its own closeAfter; a closeAfter of 0 or less
    // allows closing at once.
    val left = remember(ad.id) { mutableIntStateOf(ad.closeAfter) }
    // Keyed on the same id, so a new ad cancels the old countdown and starts one on the fresh
    // counter.
    LaunchedEffect(ad.id) { Tickers.countdown(left) }
    // Does nothing while time is left; both the dialog's dismiss request, such as back, and the
    // close button go through it.
    val close = { if (left.intValue <= 0) AppStateActions(state, 2)() }
    // usePlatformDefaultWidth = false lets the black box fill the whole screen instead of the
    // default dialog width.
    Dialog(close, DialogProperties(usePlatformDefaultWidth = false)) {
        Box(Modifier.fillMaxSize().background(Color.Black)) {
            // The image is clickable only when the ad has a link; ContentScale.Fit keeps the whole
            // image visible with black bars around it.
            Image(
                bitmap, state.s.sponsored,
                Modifier.fillMaxSize().clickable(enabled = ad.link.isNotBlank()) { AdClickAction(state, ad, 0)() },
                contentScale = ContentScale.Fit,
            )
            // safeDrawingPadding keeps the button clear of system bars and cutouts; its click is
            // enabled only at zero, matching close.
            Box(
                Modifier.align(Alignment.TopEnd).safeDrawingPadding().padding(12.dp).size(36.dp).clip(CircleShape)
                    .background(Color.Black.copy(alpha = 0.45f)).clickable(enabled = left.intValue <= 0) { close() },
                contentAlignment = Alignment.Center,
            ) {
                if (left.intValue > 0) {
                    // The remaining count is shown through Fmt.digits in the app language.
                    Text(Fmt.digits(left.intValue.toString(), state.lang), color = Color.White)
                } else {
                    Icon(Icons.Close, state.s.dismiss, tint = Color.White)
                }
            }
        }
    }
}
