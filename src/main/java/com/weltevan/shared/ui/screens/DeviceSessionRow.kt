/*
 * Shows one signed-in device session as a row: a platform icon, a text column with name, platform,
 * version and last-active time, and at the end either a pill for the current device or a sign-out
 * link. The link's click handler comes from RevokeSessionAction, built from the shared AppState
 * and this session.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.weltevan.shared.AppState
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.model.DeviceSession
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.Pill
import com.weltevan.shared.ui.theme.MitzuColors
import com.weltevan.shared.util.Fmt
import java.text.SimpleDateFormat
import java.util.Date

@Composable
internal fun DeviceSessionRow(colors: MitzuColors, session: DeviceSession, strings: Strings, state: AppState) {
    // The match is case-sensitive; any platform other than these three, including an empty one,
    // gets the phone icon.
    val icon = when (session.platform) {
        "web", "browser" -> Icons.Globe
        "windows" -> Icons.Desktop
        else -> Icons.Phone
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier.size(40.dp).clip(RoundedCornerShape(12.dp)).background(colors.surfaceAlt),
            contentAlignment = Alignment.Center,
        ) {
            Icon(icon, null, tint = colors.accent, modifier = Modifier.size(20.dp))
        }
        Spacer(Modifier.width(12.dp))
        // Weight gives the text column all leftover width, which keeps the trailing pill or link
        // at the row's end.
        Column(Modifier.weight(1f)) {
            // A blank device name falls back to the raw platform string.
            val displayName = session.deviceName.ifBlank { session.platform }
            val displayPlatform = session.platform.replaceFirstChar { it.uppercase() }
            Text(displayName, color = colors.text, maxLines = 1, style = MaterialTheme.typography.titleSmall)
            // A blank version is dropped, so "android" with "2.3" shows "Android · v2.3", but with
            // no version only "Android".
            Text(
                listOfNotNull(displayPlatform, session.appVersion.takeIf { it.isNotBlank() }?.let { "v$it" })
                    .joinToString(" · "),
                color = colors.textMuted,
                style = MaterialTheme.typography.bodySmall,
            )
            // A zero or negative timestamp shows a dash; otherwise the epoch millis are formatted
            // in the language's locale and the default time zone.
            val lastActive = if (session.lastSeenAt <= 0L) "—"
            else SimpleDateFormat("yyyy-MM-dd HH:mm", state.lang.locale).format(Date(session.lastSeenAt))
            Text(
                "${strings.lastActive}: ${Fmt.digits(lastActive, state.lang)}",
                color = colors.textFaint,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // Only sessions other than the current one get a sign-out link.
        if (session.current) {
            Pill(strings.thisDevice, colors.accent, colors.accentSoft)
        } else {
            // Clipping before clickable keeps the ripple inside the rounded corners, and padding
            // after it enlarges the touch area.
            Text(
                strings.signOutDevice,
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .clickable(onClick = RevokeSessionAction(state, session))
                    .padding(8.dp),
                color = colors.danger,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}
