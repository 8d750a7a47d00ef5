package com.weltevan.shared.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.theme.MitzuColors

/**
 * Holds one composable body per classId, all drawn with the same strings and colors. Values 0 to
 * 17 pick their own branch, and every other value, negative ones included, falls through to the
 * mark-all-read icon.
 */
class AppLambda30(
    private val strings: Strings,
    private val colors: MitzuColors,
    private val classId: Int
) {
    @Composable
    operator fun invoke() {
        when (classId) {
            0 -> {
                Text(strings.deviceInUseTitle, color = colors.text)
            }
            1 -> {
                Text(strings.signOut, color = colors.text)
            }
            2 -> {
                Text(strings.signOutConfirm, color = colors.textMuted)
            }
            3 -> {
                Text(strings.serverAddress, color = colors.text)
            }
            4 -> {
                Text(strings.termsOfUse, color = colors.text)
            }
            5 -> {
                Icon(Icons.Speed, strings.testLatency, tint = colors.textMuted)
            }
            6 -> {
                Icon(Icons.Refresh, strings.refresh, tint = colors.textMuted)
            }
            7 -> {
                Icon(Icons.Plus, strings.addSubLink, tint = colors.textMuted)
            }
            8 -> {
                // This is the same icon and label as cases 6, 13 and 16. The separate ids keep
                // each call site in its own branch.
                Icon(Icons.Refresh, strings.refresh, tint = colors.textMuted)
            }
            9 -> {
                Text(strings.openSourceLicenses, color = colors.text)
            }
            10 -> {
                // Scrollable column, at most 420 high, holding the licenses text
                // The children are stacked from the top and aligned to the start edge.
                // The modifier, with its 420 cap and scrolling, is applied last. For example,
                // text 1000 high shows 420 and scrolls the remaining 580.
                Column(Modifier.heightIn(max = 420.dp).verticalScroll(rememberScrollState())) {
                    // The text runs while the node is still open, so it becomes that node's only
                    // child. The scroll offset comes from rememberScrollState and survives
                    // recomposition.
                    Text(strings.licensesText, color = colors.textMuted, style = MaterialTheme.typography.bodySmall)
                }
            }
            11 -> {
                Icon(Icons.Copy, strings.copyLogs, tint = colors.textMuted)
            }
            12 -> {
                Icon(Icons.Close, strings.clearLogs, tint = colors.textMuted)
            }
            13 -> {
                Icon(Icons.Refresh, strings.refresh, tint = colors.textMuted)
            }
            14 -> {
                Text(strings.choosePayment, color = colors.text)
            }
            15 -> {
                Icon(Icons.Close, strings.closeTicket, tint = colors.textMuted)
            }
            16 -> {
                Icon(Icons.Refresh, strings.refresh, tint = colors.textMuted)
            }
            17 -> {
                Icon(Icons.Chat, strings.tickets, tint = colors.textMuted)
            }
            else -> {
                // Any classId from 18 upward, or below 0, ends up here, so a wrong id shows this
                // icon instead of failing.
                Icon(Icons.Check, strings.markAllRead, tint = colors.textMuted)
            }
        }
    }
}
