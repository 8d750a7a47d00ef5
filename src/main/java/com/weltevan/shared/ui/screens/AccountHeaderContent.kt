/*
 * Builds the inside of the account header as a composable lambda with a ColumnScope receiver, so
 * the caller supplies the surrounding container and its chrome. The content is one row holding
 * four things: a circular avatar with the username's initial, a column with name, tier and join
 * date, a tier badge, and a trailing chevron. isPaid picks the gold palette and premium strings,
 * or the accent palette and free strings, throughout. onClick is only tested for null, to decide
 * whether the chevron is drawn.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import com.weltevan.shared.AppState
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.model.Me
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.Pill
import com.weltevan.shared.ui.theme.MitzuColors
import com.weltevan.shared.util.Fmt

/** Slot for the account header's interior (no Card chrome of its own). */
internal fun AccountHeaderContent(
    isPaid: Boolean,
    colors: MitzuColors,
    strings: Strings,
    onClick: (() -> Unit)?,
    me: Me,
    state: AppState,
): @Composable ColumnScope.() -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier) {
        // A 52 dp circle whose fill follows the tier: soft gold for paid accounts and soft accent
        // otherwise. The initial inside uses the matching strong color.
        Box(
            modifier = Modifier.size(52.dp).clip(CircleShape).background(color = if (isPaid) colors.goldSoft else colors.accentSoft),
            contentAlignment = Alignment.Center,
        ) {
            val user = me.user
            // Avatar initial; falls back to "M" when the username is empty.
            Text(text = user.username.firstOrNull()?.uppercase() ?: "M", style = MaterialTheme.typography.headlineSmall, color = if (isPaid) colors.gold else colors.accent)
        }
        Spacer(modifier = Modifier.width(14.dp))
        // Weight 1 makes this column take all the width the avatar, badge and chevron leave, which
        // pushes the badge to the row's end.
        Column(modifier = Modifier.weight(weight = 1f, fill = true)) {
            val user = me.user
            // A blank username, including one of only spaces, shows a dash placeholder instead of
            // an empty line.
            val username = user.username.ifBlank { "\u2014" }
            val tierText = if (isPaid) strings.tierPaid else strings.tierFree
            // Left-to-right direction keeps the username laid out the same way when the interface
            // language reads right to left.
            Text(text = username, style = MaterialTheme.typography.titleLarge.copy(textDirection = TextDirection.Ltr), color = colors.text)
            Text(text = tierText, style = MaterialTheme.typography.bodySmall, color = colors.textMuted)
            // A createdAt of zero or below counts as unknown, and the member-since line is left
            // out.
            if (user.createdAt > 0L) {
                Text(text = strings.memberSince + " " + Fmt.digits(Fmt.date(user.createdAt, state.lang), state.lang), style = MaterialTheme.typography.bodySmall, color = colors.textFaint)
            }
        }
        if (isPaid) {
            Pill(text = strings.premiumBadge, color = colors.gold, background = colors.goldSoft, icon = Icons.Crown)
        } else {
            Pill(text = strings.freeBadge, color = colors.accent, background = colors.accentSoft)
        }
        if (onClick != null) {
            Spacer(modifier = Modifier.width(6.dp))
            Icon(imageVector = Icons.ChevronEnd, contentDescription = null, tint = colors.textFaint)
        }
    }
}
