/*
 * Builds the bodies of several screen pieces as one composable content class, so a single class can
 * stand in for many composable lambdas. Each constructor stores up to five captured values in
 * positional slots plus a classId. invoke then casts the slots back according to classId and emits
 * Compose UI: a device-in-use message, a server-address editor, an announcement dismiss icon, an
 * update banner, or an ad card.
 */
package com.weltevan.shared.ui

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.weltevan.shared.AppState
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.model.Ad
import com.weltevan.shared.model.Announcement
import com.weltevan.shared.model.DeviceInUse
import com.weltevan.shared.model.DeviceSession
import com.weltevan.shared.model.UpdateState
import com.weltevan.shared.model.localized
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.LinkButton
import com.weltevan.shared.ui.components.MTextField
import com.weltevan.shared.ui.screens.AuthScreenKtExternalSyntheticLambda28
import com.weltevan.shared.ui.screens.Banner
import com.weltevan.shared.ui.screens.MainScreenActionLambda
import com.weltevan.shared.ui.screens.PagesLambda10
import com.weltevan.shared.ui.theme.MitzuColors
import com.weltevan.shared.util.Fmt

/**
 * Composable content lambdas of the app's screens. [classId] selects which body
 * [invoke] runs; the captured values are held in [field0] to [field4].
 */
class AppLambdas {
    /**
     * Selects the branch in invoke. Only the general constructor can set 0. Any value other
     * than 0 to 4, including the 5 set by the ad constructor, falls through to the ad-card branch.
     */
    @JvmField
    val classId: Int
    /**
     * Slot meaning depends on classId. For example, field1 is a device list in branch 0 but an
     * Ad in the ad branch. A constructor and its branch must therefore agree on which slot holds
     * which type.
     */
    @JvmField
    val field0: Any?
    @JvmField
    val field4: Any?
    @JvmField
    val field1: Any?
    @JvmField
    val field3: Any?
    @JvmField
    val field2: Any?

    constructor(
        strings: Strings,
        appState: AppState,
        announcement: Announcement,
        state: MutableState<*>,
        colors: MitzuColors
    ) {
        // Sets up the announcement dismiss icon. The MutableState is only passed on to the dismiss
        // callback and compared for changes; its value is never read here.
        classId = 3
        field0 = strings
        field4 = appState
        field1 = announcement
        field3 = state
        field2 = colors
    }

    /**
     * Sets up the server-address editor. serverAddress must hold a non-null String, because branch
     * 2 casts its value with "as String" and would throw otherwise.
     */
    constructor(
        strings: Strings,
        colors: MitzuColors,
        appState: AppState,
        action: () -> Unit,
        serverAddress: MutableState<*>
    ) {
        classId = 2
        field0 = strings
        field2 = colors
        field4 = appState
        field1 = action
        field3 = serverAddress
    }

    /**
     * Sets up the update banner. lang is used only to localize the release notes when the update
     * has no title.
     */
    constructor(
        updateState: UpdateState,
        appState: AppState,
        strings: Strings,
        colors: MitzuColors,
        lang: String
    ) {
        classId = 4
        field1 = updateState
        field4 = appState
        field0 = strings
        field2 = colors
        field3 = lang
    }

    /**
     * Sets up the ad card. Because 5 has no branch of its own, invoke reaches this content through
     * the else branch.
     */
    constructor(
        colors: MitzuColors,
        ad: Ad,
        appState: AppState,
        bitmap: ImageBitmap,
        strings: Strings
    ) {
        classId = 5
        field2 = colors
        field1 = ad
        field4 = appState
        field3 = bitmap
        field0 = strings
    }

    /**
     * This is the only way to build branch 0. Every slot must hold the type its branch
     * casts to; a mismatch surfaces as a ClassCastException when invoke runs, not here.
     */
    constructor(
        field0: Any?,
        field1: Any?,
        field2: Any?,
        field3: Any?,
        field4: Any?,
        classId: Int
    ) {
        this.classId = classId
        this.field0 = field0
        this.field1 = field1
        this.field2 = field2
        this.field3 = field3
        this.field4 = field4
    }

    /**
     * Every slot must hold the type its branch casts to; a mismatch throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        val m = Modifier
        when (classId) {
            0 -> {
                val strings = field0 as Strings
                val list = field1 as List<*>
                val colors = field2 as MitzuColors
                val use = field3 as DeviceInUse
                val state = field4 as AppState
                Column {
                    // The device names fill the format string, joined with commas. For example,
                    // ["Phone", "Laptop"] becomes "Phone, Laptop". An empty list inserts an empty
                    // string.
                    val message = String.format(strings.deviceInUseMsgFmt, list.joinToString(", "))
                    val textMuted = colors.textMuted
                    Text(message, color = textMuted, style = MaterialTheme.typography.bodyMedium)
                    // The "last active" line is only shown for a device with a known last-seen time.
                    var device = use.devices.firstOrNull() as DeviceSession?
                    if (device == null || device.lastSeenAt <= 0L) {
                        // A device with lastSeenAt of 0 or less is treated the same as no device.
                        // Only the first device in the list is ever considered.
                        device = null
                    }
                    if (device != null) {
                        // An 8 dp gap separates the main message from the last-active line.
                        AppKtExternalSyntheticOutline1.addSpacer(m, 8.0f)
                        // Fmt.date formats the timestamp for state.lang, and Fmt.digits converts
                        // its digits for the same language. The result is appended after the label
                        // and a colon, for example "Last active: " followed by the date.
                        Text(
                            strings.lastActive + ": " +
                                Fmt.digits(Fmt.date(device.lastSeenAt, state.lang), state.lang),
                            color = colors.textFaint, style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }

            2 -> {
                val strings = field0 as Strings
                val colors = field2 as MitzuColors
                val state = field4 as AppState
                val function = field1 as Function0<Unit>
                val serverAddress = field3 as MutableState<*>
                Column {
                    // The hint text, a 12 dp gap, the field, a 4 dp gap and the reset link stack
                    // in this top-to-bottom order inside the column.
                    val serverAddressHint = strings.serverAddressHint
                    val bodySmall = MaterialTheme.typography.bodySmall
                    Text(serverAddressHint, color = colors.textMuted, style = bodySmall)
                    Spacer(m.height(12.dp))
                    val value = serverAddress.value as String
                    // The change callback is remembered once, tied to the serverAddress state.
                    // Typing therefore does not allocate a new callback on each recomposition.
                    val remembered = remember { PagesLambda10(serverAddress as MutableState<Any?>, 6) }
                    // The field shows serverAddress's current value, so each edit round-trips
                    // through the state before it becomes visible.
                    MTextField(
                        value, remembered as Function1<String, Unit>, "https://server.example",
                        keyboardType = KeyboardType.Uri, singleLine = false, prominent = true,
                    )
                    Spacer(m.height(4.dp))
                    val resetServerAddress = strings.resetServerAddress
                    val onReset = remember(state, function) { AuthScreenKtExternalSyntheticLambda28(state, function, 0) }
                    // The reset callback is rebuilt whenever the AppState instance or the action
                    // changes, so it always acts on the current pair.
                    LinkButton(resetServerAddress, onReset as Function0<Unit>)
                }
            }

            3 -> {
                val strings = field0 as Strings
                val state = field4 as AppState
                val announcement = field1 as Announcement
                val announcementState = field3 as MutableState<*>
                val colors = field2 as MitzuColors
                val close = Icons.Close
                val dismiss = strings.dismiss
                // The 26 dp square is clipped to a circle, so the click ripple follows the
                // round shape.
                val modifier = m.size(26.dp).clip(CircleShape)
                // A change in any of the three inputs produces a new dismiss callback.
                val onDismiss = remember(state, announcement, announcementState) {
                    { (announcementState as MutableState<Boolean>).value = false }
                }
                // The clickable area covers the full 26 dp circle. The 5 dp padding applied
                // after clickable sits inside it, leaving a 16 dp icon (26 − 2 × 5).
                Icon(close, dismiss, modifier.clickable(onClick = onDismiss).padding(5.dp), colors.textMuted)
            }

            4 -> {
                val updateState = field1 as UpdateState
                val state = field4 as AppState
                val strings = field0 as Strings
                val colors = field2 as MitzuColors
                val lang = field3 as String
                // The banner's clickable area and ripple follow the 16 dp rounded corners.
                val modifier = m.clip(RoundedCornerShape(16.0f.dp))
                val url = updateState.url
                val required = updateState.required
                // A blank URL disables the click, but the banner is still shown.
                val hasUrl = !url.isBlank()
                // The open-update callback depends only on the AppState instance, so it is
                // rebuilt only when that instance changes.
                val onClick = remember(state) { MainScreenActionLambda(state, 14) }
                val clickableModifier = modifier.clickable(enabled = hasUrl, onClick = onClick)
                Box(clickableModifier) {
                    val icon = Icons.Update
                    // A required update uses the danger colours and the required heading;
                    // otherwise the accent colours and the available heading are used.
                    val heading = if (required) strings.updateRequired else strings.updateAvailable
                    val title = updateState.title
                    Banner(
                        icon, heading,
                        if (title.isBlank()) localized(updateState.notes, lang) else title,
                        if (required) colors.danger else colors.accent,
                        if (required) colors.dangerSoft else colors.accentSoft,
                    )
                }
            }

            else -> {
                val colors = field2 as MitzuColors
                val ad = field1 as Ad
                val state = field4 as AppState
                val bitmap = field3 as ImageBitmap
                val strings = field0 as Strings
                // The same full-width modifier serves both as the base of the card and as the
                // base of the image's aspect-ratio modifier.
                val element = m.fillMaxWidth()
                // The card is clipped to 16 dp corners first, so the rectangle-shaped surface
                // background still appears rounded.
                val modifier = element.clip(RoundedCornerShape(16.0f.dp))
                val surface = colors.surface
                val rectangle = RectangleShape
                val backgroundModifier = modifier.background(surface, rectangle)
                // A blank ad link disables clicks on the card; the close icon stays clickable
                // either way.
                val hasLink = !ad.link.isBlank()
                // The open-ad callback is rebuilt when the AppState instance changes or the Ad
                // differs by equality.
                val onClick = remember(state, ad) { AppKtExternalSyntheticLambda16(state, ad, 1) }
                val clickableModifier =
                    backgroundModifier.clickable(enabled = hasLink, onClick = onClick as Function0<Unit>)
                Box(clickableModifier) {
                    val sponsored = strings.sponsored
                    val androidBitmap: Bitmap = bitmap.asAndroidBitmap()
                    // Width over height gives the aspect ratio. For example, a 1200 × 600 bitmap
                    // gives 2.0, so the image spans the full width at half that height, and Crop
                    // fills it without letterboxing.
                    val width = androidBitmap.width.toFloat()
                    val height = androidBitmap.height
                    // Height is clamped to at least 1 so the aspect ratio never divides by zero.
                    Image(
                        bitmap, sponsored,
                        element.aspectRatio(width / (if (height < 1) 1 else height)),
                        contentScale = ContentScale.Crop,
                    )
                    // The sponsored text is used both as the image's content description and as
                    // the visible label.
                    val sponsoredLabel = strings.sponsored
                    val labelSmall = MaterialTheme.typography.labelSmall
                    val white = Color.White
                    // The label sits 6 dp from the bottom-start corner. RoundedCornerShape(50)
                    // rounds each corner by half the size, giving a pill shape.
                    val labelModifier = m.align(Alignment.BottomStart).padding(6.dp).clip(RoundedCornerShape(50))
                    val black = Color.Black
                    // The label text is white on black at 45 % alpha, with 7 dp of horizontal and
                    // 2 dp of vertical inner padding, so it stays readable over any image.
                    Text(
                        sponsoredLabel,
                        labelModifier.background(black.copy(alpha = 0.45f), rectangle).padding(7.dp, 2.dp),
                        white, style = labelSmall,
                    )
                    val close = Icons.Close
                    val dismiss = strings.dismiss
                    // The close button is a 24 dp circle inset 5 dp from the top-end corner, with
                    // the same 45 % black backing as the label.
                    val closeModifier = m.align(Alignment.TopEnd).padding(5.dp).size(24.dp).clip(CircleShape)
                        .background(black.copy(alpha = 0.45f), rectangle)
                    // The dismiss callback depends only on the AppState instance, unlike the
                    // open callback, which also tracks the Ad.
                    val onDismiss = remember(state) { MainScreenActionLambda(state, 12) }
                    // The 4 dp padding sits inside the clickable area, leaving a 16 dp white glyph
                    // (24 − 2 × 4) in the center of the 24 dp circle.
                    Icon(close, dismiss, closeModifier.clickable(onClick = onDismiss).padding(4.dp), white)
                }
            }
        }
    }
}
