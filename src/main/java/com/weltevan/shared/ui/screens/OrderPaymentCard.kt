/*
 * Renders the payment panel for an order inside the caller's column. It shows a header with the
 * plan name, then the amount converted with formatToman and Fmt.digits, then a tappable card
 * number, optional holder and bank details, a hint, and an expiry countdown. Everything comes from
 * order, strings, colors and state, and nothing is remembered here. The countdown values are
 * computed by the caller, so the timer only advances when the caller recomposes this with new
 * remainingMillis, minutes and seconds.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import com.weltevan.shared.AppState
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.model.Order
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.theme.MitzuColors
import com.weltevan.shared.util.Fmt

/**
 * Expiry is judged by remainingMillis, while the shown time and the warning colour use minutes and
 * seconds, so the caller must keep all three consistent.
 */
@Composable
internal fun ColumnScope.OrderPaymentCard(
    strings: Strings,
    colors: MitzuColors,
    state: AppState,
    order: Order,
    remainingMillis: Long,
    minutes: Int,
    seconds: Int
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier.size(38.dp).clip(CircleShape)
                .background(colors.accent.copy(alpha = 0.16f)),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                Icons.Folder, contentDescription = null, modifier = Modifier.size(20.dp),
                tint = colors.accent
            )
        }
        Spacer(Modifier.width(10.dp))
        // Weight 1 gives this column the width left after the 38dp badge and 10dp spacer, so a
        // long plan name wraps instead of pushing the row wider.
        Column(Modifier.weight(1f)) {
            Text(
                strings.payOnline,
                style = MaterialTheme.typography.titleMedium, color = colors.text
            )
            // A blank plan name drops the second line entirely rather than leaving an empty text
            // slot.
            if (order.planName.isNotBlank()) {
                Text(
                    order.planName,
                    style = MaterialTheme.typography.bodySmall, color = colors.textMuted
                )
            }
        }
    }
    Spacer(Modifier.height(14.dp))
    Text(
        strings.payAmount,
        style = MaterialTheme.typography.labelMedium, color = colors.textMuted
    )
    Spacer(Modifier.height(2.dp))
    Row(verticalAlignment = Alignment.Bottom) {
        // formatToman runs first, and its output goes to Fmt.digits with the current language; the
        // unit label is a separate Text beside it.
        Text(
            Fmt.digits(formatToman(order.amount), state.lang),
            style = MaterialTheme.typography.headlineSmall, color = colors.accent
        )
        Spacer(Modifier.width(6.dp))
        Text(
            strings.toman,
            style = MaterialTheme.typography.bodyMedium, color = colors.textMuted,
            modifier = Modifier.padding(bottom = 3.dp)
        )
    }
    Spacer(Modifier.height(14.dp))
    Text(
        strings.cardNumberLabel,
        style = MaterialTheme.typography.labelMedium, color = colors.textMuted
    )
    Spacer(Modifier.height(6.dp))
    // Tapping the card number row copies it
    Row(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(colors.surfaceAlt)
            .border(1.dp, colors.border, RoundedCornerShape(12.dp))
            .clickable(onClick = { copy(state, order.payCardNumber) })
            .padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Forcing left-to-right keeps the card digits in reading order even when the surrounding
        // layout runs right to left; weight 1 pushes the copy icon to the row's end.
        Text(
            order.payCardNumber,
            style = MaterialTheme.typography.titleMedium
                .copy(textDirection = TextDirection.Ltr),
            color = colors.text, modifier = Modifier.weight(1f)
        )
        // Unlike the header badge icon, this one has a content description because it marks the
        // row's tap action.
        Icon(
            Icons.Copy, contentDescription = state.s.copy,
            modifier = Modifier.size(17.dp),
            tint = colors.accent
        )
    }
    // The row appears when at least one field is present. If only one is present, its weighted
    // column takes the full width; if both are present, they split it in half.
    if (order.payCardHolder.isNotBlank() || order.payCardBank.isNotBlank()) {
        Spacer(Modifier.height(8.dp))
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
            if (order.payCardHolder.isNotBlank()) {
                Column(Modifier.weight(1f)) {
                    Text(
                        strings.cardHolderLabel,
                        style = MaterialTheme.typography.labelSmall,
                        color = colors.textMuted
                    )
                    Text(
                        order.payCardHolder,
                        style = MaterialTheme.typography.bodyMedium,
                        color = colors.text
                    )
                }
            }
            if (order.payCardBank.isNotBlank()) {
                Column(Modifier.weight(1f)) {
                    Text(
                        strings.bankLabel,
                        style = MaterialTheme.typography.labelSmall,
                        color = colors.textMuted
                    )
                    Text(
                        order.payCardBank,
                        style = MaterialTheme.typography.bodyMedium,
                        color = colors.text
                    )
                }
            }
        }
    }
    Spacer(Modifier.height(12.dp))
    Text(
        strings.hostedPayHint,
        style = MaterialTheme.typography.bodySmall, color = colors.textMuted
    )
    // An expiresAt of zero or less means the order has no deadline, so no countdown is drawn.
    if (order.expiresAt > 0) {
        Spacer(Modifier.height(10.dp))
        // For example, remainingMillis = -300 counts as expired, so the text shows 00:00 whatever
        // minutes and seconds hold.
        val expired = remainingMillis <= 0
        // %02d pads each part. For minutes 4 and seconds 7 this gives "04:07", which is shown in
        // the danger colour because 4 < 5; for minutes 12 the colour is muted.
        val text = strings.expiresIn + "  " +
            if (expired) "00:00" else "%02d:%02d".format(minutes, seconds)
        Text(
            text,
            style = MaterialTheme.typography.labelMedium,
            color = when {
                expired -> colors.danger
                // A remaining time under five minutes is coloured like an expired one, as a
                // warning.
                minutes < 5 -> colors.danger
                else -> colors.textMuted
            }
        )
    }
}
