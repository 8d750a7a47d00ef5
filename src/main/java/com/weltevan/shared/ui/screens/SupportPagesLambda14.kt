/*
 * Composes ticket UI in one of two forms, fixed by which constructor is used. The constructor with
 * state second gives the close action for a ticket header; the one with colors second gives one
 * row of the ticket list. The list row shows the subject, a line with the ticket number, category
 * and relative time, an unread dot, and a StatusPill for the status. Both forms read the same
 * fields; kind alone picks which branch invoke draws.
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
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.weltevan.shared.AppState
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.model.Ticket
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.theme.MitzuColors
import com.weltevan.shared.util.Fmt

class SupportPagesLambda14 private constructor(
    @JvmField val kind: Int,
    @JvmField val ticket: Ticket?,
    @JvmField val state: AppState,
    @JvmField val s: Strings,
    @JvmField val colors: MitzuColors,
) {

    constructor(ticket: Ticket?, state: AppState, s: Strings, colors: MitzuColors) :
        this(0, ticket, state, s, colors)

    constructor(ticket: Ticket?, colors: MitzuColors, state: AppState, s: Strings) :
        this(1, ticket, state, s, colors)

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // Close button only for tickets that are still open
                if (ticket != null && ticket.status != "closed") {
                    // The handler closes state.currentTicket in the background; the ticket field
                    // only decides whether the button appears.
                    val closeTicket = remember(state) { SupportPagesLambda1(state, 9) }
                    IconButton(onClick = closeTicket) { Icon(Icons.Close, s.closeTicket, tint = colors.textMuted) }
                }
            }
            else -> {
                // The list-row form requires a non-null ticket and throws here on null.
                val current = ticket!!
                val unreadUser = current.unreadUser
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Text column taking the remaining width
                    Column(Modifier.weight(1.0f, true)) {
                        val subject = current.subject
                        // Unread tickets use bold and read ones semibold; the subject is cut to
                        // one line with an ellipsis.
                        Text(subject, color = colors.text, fontWeight = if (unreadUser) FontWeight.Bold else FontWeight.SemiBold,
                            overflow = TextOverflow.Ellipsis, maxLines = 1, style = MaterialTheme.typography.titleSmall)
                        Spacer(Modifier.height(4.dp))
                        // Number, category and time of the last activity
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            val id = current.id
                            val category = s.category(current.category)
                            val lastMessageAt = current.lastMessageAt
                            // A lastMessageAt of zero or less means there is no message yet, so
                            // the age falls back to createdAt.
                            val lastActivity: Long? = if (lastMessageAt <= 0L) null else lastMessageAt
                            // For ticket 42 this builds "#42 · category label · age", and the
                            // whole line then passes through Fmt.digits for state.lang.
                            val meta = Fmt.digits("#$id \u00b7 $category \u00b7 "
                                    + Fmt.ago(lastActivity ?: current.createdAt, state.lang),
                                state.lang)
                            Text(meta, color = colors.textFaint, maxLines = 1, style = MaterialTheme.typography.labelSmall)
                        }
                    }
                    Spacer(Modifier.width(8.dp))
                    // Unread dot
                    if (unreadUser) {
                        Box(Modifier.size(8.dp).clip(CircleShape).background(colors.accent))
                        Spacer(Modifier.width(6.dp))
                    }
                    // The pill comes after the optional dot, so an unread row gives up 14dp more
                    // width (8dp dot plus 6dp spacer) and the text column shrinks to fit.
                    StatusPill(state, current.status)
                }
            }
        }
    }
}
