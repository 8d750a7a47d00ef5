/*
 * Draws one notice as a card row: a rounded icon tile on the left, then a column with the title,
 * an optional body and a footer giving the notice's age. The constructor fields hold everything
 * the row needs, and invoke reads them on each composition without keeping state of its own. The
 * read flag sets both the title weight and the unread dot. The link prefix sets both the tile icon
 * and whether the open-link hint shows.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.weltevan.shared.AppState
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.model.Notice
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.theme.MitzuColors
import com.weltevan.shared.util.Fmt

/**
 * The caller supplies iconBackground and iconTint, so it chooses the tile's colours; colors and
 * strings supply the rest of the palette and labels.
 */
class NoticeCardContent(
    val iconBackground: Color,
    @JvmField val notice: Notice,
    val iconTint: Color,
    @JvmField val colors: MitzuColors,
    @JvmField val state: AppState,
    @JvmField val strings: Strings,
) {

    @Composable
    operator fun invoke() {
        Row(verticalAlignment = Alignment.Top) {
            // Rounded icon tile
            Box(Modifier.size(36.dp).clip(RoundedCornerShape(11.dp)).background(iconBackground), contentAlignment = Alignment.Center) {
                val link = notice.link
                // Ticket notices get a chat icon, all others a bell
                Icon(if (link.startsWith("ticket:")) Icons.Chat else Icons.Bell, null, Modifier.size(19.dp), tint = iconTint)
            }
            Spacer(Modifier.width(12.dp))

            // Weight 1 makes this column take the width left after the 36dp tile and the 12dp
            // spacer, so long text wraps or ellipsizes instead of widening the row.
            Column(Modifier.weight(1f)) {
                val read = notice.read
                // Title row with the unread dot
                Row(verticalAlignment = Alignment.CenterVertically) {
                    val title = notice.title
                    val text = colors.text
                    // Unread notices use bold and read ones medium, so the weight and the dot
                    // below change together when read flips.
                    val weight = if (read) FontWeight.Medium else FontWeight.Bold
                    // Weight 1 on the title keeps the 8dp dot at the right edge; the title stops
                    // at two lines and ends in an ellipsis.
                    Text(title, Modifier.weight(1f), text, fontWeight = weight, overflow = TextOverflow.Ellipsis, maxLines = 2,
                        style = MaterialTheme.typography.titleSmall)
                    if (!read) {
                        Box(Modifier.size(8.dp).clip(CircleShape).background(colors.accent))
                    }
                }

                // A body that is empty or only whitespace is skipped along with its 3dp spacer, so
                // a title-only notice has no extra gap.
                if (!notice.body.isBlank()) {
                    Spacer(Modifier.height(3.dp))
                    val body = notice.body
                    Text(body, color = colors.textMuted, style = MaterialTheme.typography.bodyMedium)
                }
                Spacer(Modifier.height(6.dp))

                // Footer row: age of the notice and, for web links, an open-link hint
                Row(verticalAlignment = Alignment.CenterVertically) {
                    val createdAt = notice.createdAt
                    // Fmt.ago and Fmt.digits both receive state.lang, so the relative age and its
                    // numerals follow the same language.
                    val age = Fmt.digits(Fmt.ago(createdAt, state.lang), state.lang)
                    Text(age, color = colors.textFaint, style = MaterialTheme.typography.labelSmall)
                    // Only links starting with "http" get the hint, so a ticket link or an empty
                    // link shows no hint.
                    if (notice.link.startsWith("http")) {
                        Spacer(Modifier.width(10.dp))
                        Icon(Icons.Link, null, Modifier.size(13.dp), tint = colors.accent)
                        Spacer(Modifier.width(3.dp))
                        val openLink = strings.openLink
                        Text(openLink, color = colors.accent, style = MaterialTheme.typography.labelSmall)
                    }
                }
            }
        }
    }
}
