/*
 * Draws one row of a list, with the row's layout chosen by classId. The items list holds the row
 * data. The extra value holds a MitzuColors palette for id 0 and an AppState for every other id.
 * Both are cast inside each branch, so a wrong pairing of id, item type or extra type throws
 * ClassCastException during composition. Branch 0 draws a log line itself, and the other branches
 * pass the item to ExitRow, NoticeRow, MessageBubble or TicketRow.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.weltevan.shared.AppState
import com.weltevan.shared.model.ExitLocation
import com.weltevan.shared.model.Notice
import com.weltevan.shared.model.Ticket
import com.weltevan.shared.model.TicketMessage
import com.weltevan.shared.platform.LogEntry
import com.weltevan.shared.ui.theme.MitzuColors

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LogsPageItemContent(
    private val items: List<Any?>,
    private val extra: Any?,
    private val classId: Int,
) {
    @Composable
    operator fun invoke(index: Int) {
        // Ids 1 to 3 have their own branches, and any other value, including negatives, falls
        // through to the Ticket branch.
        when (classId) {
            0 -> {
                val c = extra as MitzuColors
                // The index must lie inside items, or the list lookup throws before anything is
                // drawn.
                val e = items[index] as LogEntry
                val lvl = e.level
                // The match is case-sensitive: "WARN" or "Error" falls to textMuted, just like
                // "info" and any unknown level.
                val levelColor = when (lvl) {
                    "warn", "warning" -> c.warning
                    "error" -> c.danger
                    else -> c.textMuted
                }
                // Row node: vertical padding of 2, children aligned to the top
                Row(Modifier.padding(vertical = 2.dp), verticalAlignment = Alignment.Top) {
                    val family: GenericFontFamily = FontFamily.Monospace
                    // The time is read as epoch milliseconds and shown in the default time zone,
                    // so 0 appears as 00:00:00 only in UTC. A new formatter is built on each
                    // composition of the row.
                    Text(
                        SimpleDateFormat("HH:mm:ss", Locale.US).format(Date(e.time)),
                        color = c.textFaint, fontSize = 11.5.sp, fontFamily = family,
                    )
                    Spacer(Modifier.width(8.dp))
                    // "info" messages use the regular text color, all others the level color
                    Text(
                        e.message,
                        color = if (e.level == "info") c.text else levelColor, fontSize = 11.5.sp, fontFamily = family,
                        style = MaterialTheme.typography.bodySmall.copy(textDirection = TextDirection.Ltr),
                    )
                }
            }
            1 -> {
                val loc = items[index] as ExitLocation
                val state = extra as AppState
                // The last argument is true only for the location whose code equals the state's
                // current exitLocation.
                ExitRow(state, loc, state.exitLocation == loc.code)
            }
            2 -> {
                val n = items[index] as Notice
                NoticeRow(extra as AppState, n)
            }
            3 -> {
                val m = items[index] as TicketMessage
                MessageBubble(extra as AppState, m)
            }
            else -> {
                val t = items[index] as Ticket
                TicketRow(extra as AppState, t)
            }
        }
    }
}
