/*
 * Stacks the home screen's notices in a column with 10 dp gaps, and shows each one only while its
 * condition in the config or AppState holds. Banner is the shared row layout. Tappable notices are
 * wrapped in a Box that uses the same 16 dp rounded clip, so the ripple stays inside the corners.
 * Taps and dismissals go to numbered MainScreenActionLambda actions or to AdClickAction. The
 * announcement's visibility is the one local state, keyed by the announcement's id. CloseIcon is
 * the small dismiss button used for the renewal notice, the ad and the announcement.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.weltevan.shared.AppState
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.model.Announcement
import com.weltevan.shared.model.localized
import com.weltevan.shared.ui.AdClickAction
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.theme.MitzuColors
import com.weltevan.shared.ui.theme.mitzu

/** A notice in [color] on [containerColor]: icon, title (when not blank), text and [trailing]. */
@Composable
fun Banner(
    icon: ImageVector,
    title: String,
    subtitle: String,
    color: Color,
    containerColor: Color,
    trailing: (@Composable () -> Unit)? = null,
) {
    // The clip comes before the background, so the fill gets rounded corners. The padding comes
    // after it, so the 14 dp space lies inside the coloured area.
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(containerColor).padding(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, null, Modifier.size(22.dp), tint = color)
        Spacer(Modifier.width(12.dp))
        // The weighted text column takes all leftover width. Long text therefore wraps instead of
        // pushing the trailing content off the row.
        Column(Modifier.weight(1f)) {
            // When the title is blank, no title line is drawn at all, so the subtitle alone sits
            // centred against the icon.
            if (title.isNotBlank()) Text(title, color = color, style = MaterialTheme.typography.titleSmall)
            Text(subtitle, color = mitzu.text, style = MaterialTheme.typography.bodySmall)
        }
        // The 8 dp gap is added only when trailing content exists, so banners without it end flush
        // at the padding.
        if (trailing != null) {
            Spacer(Modifier.width(8.dp))
            trailing()
        }
    }
}

/**
 * The home screen's notices, each while it applies: maintenance, an update (a tap offers it), the
 * announcement, a paid plan's inactive subscription and renewal (both open their tab; renewal can be
 * put off for the day), and the banner ad once its image has loaded.
 */
@Composable
fun HomeBanners(state: AppState) {
    val s = state.s
    val c = mitzu
    val config = state.config
    val lang = state.lang.code
    // This modifier has the same 16 dp corners as Banner, and each tappable Box reuses it so its
    // ripple follows the banner's shape.
    val tap = Modifier.clip(RoundedCornerShape(16.dp))
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        if (config.maintenance.enabled) Banner(Icons.Warning, s.maintenanceTitle, localized(config.maintenance.text, lang), c.warning, c.warningSoft)
        val update = config.update
        if (update.required || update.available) {
            // With a blank URL the notice still shows but cannot be tapped.
            Box(tap.clickable(enabled = update.url.isNotBlank(), onClick = MainScreenActionLambda(state, 14))) {
                // Required wins over available for both the title and the colours. The subtitle is
                // the update's title, or the localized notes when that title is blank.
                Banner(Icons.Update, if (update.required) s.updateRequired else s.updateAvailable,
                    update.title.ifBlank { localized(update.notes, lang) },
                    if (update.required) c.danger else c.accent, if (update.required) c.dangerSoft else c.accentSoft)
            }
        }
        val announcement = config.announcement
        // The remember is keyed by id, so a new announcement id resets the flag to true. A
        // dismissed announcement comes back only with a new id or after the banners leave
        // composition.
        val shown = remember(announcement.id) { mutableStateOf(true) }
        if (announcement.enabled && shown.value) {
            PlanSectionLambda(announcement, c, state, localized(announcement.text, lang), s, shown)()
        }
        val me = state.me
        // No notice appears while me is null, or for free users; it shows only for paid users
        // whose subscription is not active.
        if (me != null && me.user.isPaid && !me.subscription.active) {
            Box(tap.clickable(onClick = MainScreenActionLambda(state, 13))) {
                Banner(Icons.Crown, s.subscriptionInactive, reasonText(state, me.subscription.reason), c.gold, c.goldSoft)
            }
        }
        val hint = state.renewHint
        // The hint is hidden while the stored dismissal day equals today's key. Once dayKey
        // returns a different value, the comparison fails and the notice reappears without any
        // reset.
        if (hint != null && state.renewDismissedDay != AppState.dayKey()) {
            Box(tap.clickable(onClick = MainScreenActionLambda(state, 15))) {
                // The subtitle joins the renewal text and the action label with " · ".
                Banner(Icons.Clock, s.renewTitle, state.renewText(hint) + " · " + s.renewAction, c.gold, c.goldSoft) {
                    // The close icon has its own clickable, which takes taps on it, so dismissing
                    // does not also trigger the surrounding renewal tap.
                    CloseIcon(s.dismiss, MainScreenActionLambda(state, 16))
                }
            }
        }
        val ad = state.bannerAd
        // The image is looked up in adImages by the ad's image key. Until it has loaded, the
        // lookup is null and the ad stays hidden.
        val image = ad?.let { state.adImages[it.image] }
        if (ad != null && image != null) {
            Box(tap.fillMaxWidth().background(c.surface).clickable(enabled = ad.link.isNotBlank(), onClick = { AdClickAction(state, ad, 1)() })) {
                // The box's width and height follow the image's own ratio. For example, an image
                // 1200 by 400 gives 3.0, so the height is a third of the width. coerceAtLeast(1)
                // keeps a zero height from dividing by zero.
                Image(image, s.sponsored, Modifier.fillMaxWidth().aspectRatio(image.width.toFloat() / image.height.coerceAtLeast(1)),
                    contentScale = ContentScale.Crop)
                // The sponsored label is a translucent black pill in the bottom-start corner, so
                // it stays readable on any image.
                Text(s.sponsored, Modifier.align(Alignment.BottomStart).padding(6.dp).clip(RoundedCornerShape(50))
                    .background(Color.Black.copy(alpha = 0.45f)).padding(horizontal = 7.dp, vertical = 2.dp),
                    Color.White, style = MaterialTheme.typography.labelSmall)
                // The close button sits top-end in its own translucent circle. Its clickable takes
                // the tap before the ad's clickable does.
                Box(Modifier.align(Alignment.TopEnd).padding(5.dp).clip(CircleShape).background(Color.Black.copy(alpha = 0.45f))) {
                    CloseIcon(s.dismiss, MainScreenActionLambda(state, 12), Color.White)
                }
            }
        }
    }
}

/** The announcement banner's close button: [shown] goes false. */
@Composable
fun AnnouncementBody(strings: Strings, appState: AppState, announcement: Announcement, shown: MutableState<Boolean>, colors: MitzuColors) {
    // This only flips the state it was given; nothing is saved, so the dismissal lasts only as
    // long as that state does.
    CloseIcon(strings.dismiss, { shown.value = false }, colors.textMuted)
}

/** A small round close button. */
@Composable
private fun CloseIcon(description: String, onClick: () -> Unit, tint: Color = mitzu.textMuted) {
    // clip comes before clickable, so the ripple is round. Padding after it leaves a 26 dp touch
    // area around a 16 dp drawn icon (26 minus 2 × 5).
    Icon(Icons.Close, description, Modifier.size(26.dp).clip(CircleShape).clickable(onClick = onClick).padding(5.dp), tint)
}
