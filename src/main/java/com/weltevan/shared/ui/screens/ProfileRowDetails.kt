/*
 * Draws one profile row: an avatar, then a title and subtitle block, then a run of optional badges
 * and status icons. The text comes from the caller's title and subtitle overrides, or otherwise
 * from AppState and the profile. Favourites, ping results and the UI language are read from
 * AppState. The caller decides whether the row is locked or selected and which ping key to look
 * up. The only interaction is the star, which writes back through state.toggleFavorite.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.weltevan.shared.AppState
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.model.Profile
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.Pill
import com.weltevan.shared.ui.components.PingPill
import com.weltevan.shared.ui.theme.MitzuColors

/** Avatar · name/subtitle · favourite · ping · tags · lock · check. */
@Composable
internal fun ColumnScope.ProfileRowDetails(
    profile: Profile, avatarSize: Dp,
    locked: Boolean, state: AppState, strings: Strings, colors: MitzuColors,
    pingKey: String?, selected: Boolean, titleOverride: String?, subtitleOverride: String?,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        ProfileAvatar(profile, avatarSize)
        Spacer(Modifier.width(12.dp))
        // The weight lets this column take whatever width the other items leave. Long names are
        // then cut with an ellipsis instead of pushing the badges out of the row.
        Column(Modifier.weight(1f)) {
            Text(
                titleOverride ?: state.profileTitle(profile), style = MaterialTheme.typography.titleSmall, color = colors.text,
                maxLines = 1, overflow = TextOverflow.Ellipsis,
            )
            Text(
                subtitleOverride ?: profileSubtitle(state, profile),
                style = MaterialTheme.typography.bodySmall, color = colors.textMuted,
                maxLines = 1, overflow = TextOverflow.Ellipsis,
            )
        }
        Spacer(Modifier.width(8.dp))
        // favourite toggle, only on unlocked premium profiles
        if (profile.premium && !locked) {
            // Whether the profile is pinned is worked out again on each composition from
            // state.favorites. It sets both the star's tint and its accessibility label.
            val pinned = profile.id in state.favorites
            // The modifier order matters here. clip comes before clickable so the ripple stays
            // circular. padding comes after clickable, so the 30dp touch target keeps its size
            // while the star is drawn in the 18dp left inside it.
            Icon(
                Icons.Star,
                contentDescription = if (pinned) strings.removeFavorite else strings.addFavorite,
                modifier = Modifier
                    .size(30.dp).clip(CircleShape).clickable { state.toggleFavorite(profile.id) }
                    .padding(6.dp),
                tint = if (pinned) colors.gold else colors.textFaint.copy(alpha = 0.55f),
            )
            Spacer(Modifier.width(2.dp))
        }
        // A ping pill appears only when pingKey has an entry in state.pings. The recommended tag
        // further down requires the opposite, so a row never shows both.
        if (pingKey in state.pings) {
            PingPill(state.pings[pingKey], strings, state.lang)
            Spacer(Modifier.width(6.dp))
        }
        // game-optimized servers get a gaming badge
        if (profile.kind == "wiresock" || profile.bool("game")) {
            Pill(strings.gamingTag, colors.accent, colors.accentSoft, icon = Icons.Gamepad)
            Spacer(Modifier.width(4.dp))
        }
        // trade badge on unlocked trade servers
        if (profile.isTrade && !locked) {
            Pill(strings.tradeSection, colors.violet, colors.violet.copy(alpha = 0.14f))
            Spacer(Modifier.width(4.dp))
        }
        // AI badge on AI servers
        if (profile.isAI) {
            Pill(strings.aiTag, colors.cyan, colors.cyan.copy(alpha = 0.14f), icon = Icons.Spark)
            Spacer(Modifier.width(4.dp))
        }
        // traffic tag: success tone when the value contains "/", warning tone otherwise
        if (profile.str("traffic").isNotEmpty()) {
            // For example, a traffic value containing a slash gets the success colours, and one
            // without a slash gets the warning colours.
            val trafficTone = if (profile.str("traffic").contains("/")) colors.success else colors.warning
            Pill(strings.trafficTagFmt.format(profile.str("traffic")), trafficTone, trafficTone.copy(alpha = 0.14f))
            Spacer(Modifier.width(4.dp))
        }
        // "recommended" tag on free profiles without a ping and without a game/trade/AI badge
        if (profile.isFree && pingKey !in state.pings
            && !profile.bool("game") && !profile.isTrade && !profile.isAI) {
            Pill(strings.recommended, colors.accent, colors.accentSoft)
        }
        if (locked) Icon(Icons.Lock, null, Modifier.size(18.dp), colors.textFaint)
        // The spacer sits inside the branch, so an unselected row adds no trailing gap.
        if (selected) {
            Spacer(Modifier.width(8.dp))
            Icon(Icons.Check, null, Modifier.size(20.dp), colors.accent)
        }
    }
}
