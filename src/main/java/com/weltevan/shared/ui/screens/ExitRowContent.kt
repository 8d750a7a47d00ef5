/*
 * Draws one exit-location row: a leading badge, a one-line title and description, an optional ping
 * pill, and a trailing spinner or check mark. A null ex stands for the automatic choice and gets a
 * bolt badge and the automatic strings. Otherwise the flag, the country name and the server counts
 * come from ex. Loading takes priority over selected, so a row that is loading shows only the
 * spinner.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.weltevan.shared.AppState
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.model.ExitLocation
import com.weltevan.shared.ui.components.FlagCircle
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.PingPill
import com.weltevan.shared.ui.theme.MitzuColors
import com.weltevan.shared.util.Fmt

class ExitRowContent(
    val ex: ExitLocation?,
    val colors: MitzuColors,
    val strings: Strings,
    val state: AppState,
    val loading: Boolean,
    val selected: Boolean,
    val unavailable: Boolean
) {

    @Composable
    operator fun invoke() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A null location has no code to pass to FlagCircle, so a 36 dp accent circle with a
            // bolt icon keeps the badge the same size as a flag.
            if (ex == null) {
                val badgeModifier = Modifier.size(36.dp).clip(CircleShape).background(colors.accentSoft)
                Box(badgeModifier, contentAlignment = Alignment.Center) {
                    Icon(Icons.Bolt, null, Modifier.size(19.dp), colors.accent)
                }
            } else {
                FlagCircle(ex.code, 36.dp)
            }
            Spacer(Modifier.width(12.dp))
            // weight(1f) gives the text column the leftover width, so long names are cut off with
            // an ellipsis instead of pushing the pill and indicator out of the row.
            Column(Modifier.weight(1f)) {
                val title = if (ex == null) strings.automatic else Fmt.countryName(ex.code, state.lang, ex.name)
                val titleSmall = MaterialTheme.typography.titleSmall
                Text(title, color = colors.text, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1, style = titleSmall)
                val description: String
                // The description is chosen in this order: automatic, then unavailable, then the
                // server count. An unavailable location never shows counts.
                if (ex == null) {
                    description = strings.automaticDesc
                } else if (unavailable) {
                    description = strings.unavailableNow
                } else {
                    val serversCountFmt = strings.serversCountFmt
                    val alive = ex.alive
                    // Prefer the number of live servers, else the total
                    val safeCount: Int? = if (alive <= 0) null else alive
                    description = Fmt.digits(String.format(serversCountFmt, safeCount ?: ex.total), state.lang)
                }
                val bodySmall = MaterialTheme.typography.bodySmall
                Text(description, color = colors.textMuted, softWrap = false, maxLines = 1, style = bodySmall)
            }
            if (ex != null) {
                val delay = ex.delay
                // The pill shows only for an online location with a positive delay. The Long delay
                // is narrowed with toInt for PingPill.
                if (ex.online && delay > 0L) {
                    PingPill(delay.toInt(), strings, state.lang)
                    Spacer(Modifier.width(6.dp))
                }
            }
            if (loading) {
                CircularProgressIndicator(Modifier.size(18.dp), colors.accent, 2.dp)
            } else {
                if (selected) {
                    Icon(Icons.Check, null, Modifier.size(20.dp), colors.accent)
                }
            }
        }
    }
}
