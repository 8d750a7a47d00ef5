/*
 * Fills a lazy list with the order payment screen: a card with the order code, an optional card
 * with the number to transfer to, a card summarising plan, amount and reference, and a card
 * offering online payment. Data is read from the Order, text from Strings and colors from
 * MitzuColors. Actions go through AppState, whose platform opens the payment URL, and through
 * copy, which receives either the order code or only the digits of the card number. Gaps between
 * cards are separate spacer items rather than padding.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.weltevan.shared.AppState
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.model.Order
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.PrimaryButton
import com.weltevan.shared.ui.theme.MitzuColors
import com.weltevan.shared.util.Fmt

/**
 * Each item call adds one list entry in this fixed order. The spacer before the transfer card is
 * emitted even when that card is skipped, so without a card number two 12dp spacers sit back to
 * back and leave a 24dp gap.
 */
internal fun LazyListScope.orderPageContent(
    order: Order,
    colors: MitzuColors,
    s: Strings,
    state: AppState,
) {
    // ── Order number card ────
    item {
        Card(
            shape = RoundedCornerShape(14.dp),
            colors = CardDefaults.cardColors(containerColor = colors.glass),
            border = BorderStroke(1.dp, colors.border),
            modifier = Modifier.fillMaxWidth(),
        ) {
            Column(
                modifier = Modifier.padding(14.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(s.orderNum, color = colors.textMuted, fontSize = 9.sp, fontWeight = FontWeight.ExtraBold)
                    Spacer(Modifier.width(2.dp))
                    // This warning is the only text not taken from Strings: the bundle whose code
                    // is "fa" gets its own literal, and every other language shows the English
                    // one.
                    Text(
                        if (s.code == "fa") " مهم است!" else "Important!",
                        color = colors.accent, fontSize = 9.sp, fontWeight = FontWeight.ExtraBold,
                    )
                    // This button, a tap on the large code and a tap on the reference line below
                    // all pass the same order.code to copy.
                    IconButton(
                        onClick = { copy(state, order.code) },
                        modifier = Modifier.size(26.dp),
                    ) {
                        Icon(
                            Icons.Copy,
                            contentDescription = s.copyNumber,
                            tint = colors.textFaint,
                            modifier = Modifier.size(14.dp),
                        )
                    }
                }
                Spacer(Modifier.height(4.dp))
                // Copy the ORDER CODE (not the payment-card number).
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Monospace with 2.sp spacing gives every character of the code an equal-width
                    // cell. Because the text fills the row's width, a tap anywhere across the card
                    // copies the code.
                    Text(
                        text = order.code,
                        color = colors.accent,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 2.sp,
                        fontFamily = androidx.compose.ui.text.font.FontFamily.Monospace,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { copy(state, order.code) },
                    )
                }
                Spacer(Modifier.height(4.dp))
                Text(
                    s.paymentHint,
                    color = colors.textFaint, fontSize = 11.sp,
                    textAlign = TextAlign.Center, lineHeight = 17.sp,
                    modifier = Modifier.padding(horizontal = 8.dp),
                )
            }
        }
    }
    item { Spacer(Modifier.height(12.dp)) }
    // ── Card to transfer — copy icon on RIGHT, number centered ─────────────
    if (order.cardNumber.isNotBlank()) {
        item {
            Card(
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = colors.glass),
                border = BorderStroke(1.dp, colors.border),
                modifier = Modifier.fillMaxWidth()
                    .clickable { copy(state, order.cardNumber.filter { it.isDigit() }) },
            ) {
                Column(modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The weighted box takes all width the 16dp icon leaves, so the label and
                        // number are centered in that remaining space.
                        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                Text(s.cardToTransfer, color = colors.textMuted, fontSize = 9.sp, fontWeight = FontWeight.ExtraBold)
                                Spacer(Modifier.height(4.dp))
                                Text(
                                    order.cardNumber.formatCard(),
                                    color = colors.text, fontSize = 18.sp,
                                    fontWeight = FontWeight.Bold, letterSpacing = 1.sp,
                                    textAlign = TextAlign.Center,
                                )
                            }
                        }
                        // The icon has no click handler of its own; the clickable card around it
                        // handles the tap.
                        Icon(
                            Icons.Copy,
                            contentDescription = s.copyNumber,
                            tint = colors.accent,
                            modifier = Modifier.size(16.dp),
                        )
                    }
                }
            }
        }
    }
    item { Spacer(Modifier.height(12.dp)) }
    item {
        Card(
            shape = RoundedCornerShape(14.dp),
            colors = CardDefaults.cardColors(containerColor = colors.glass),
            border = BorderStroke(1.dp, colors.border),
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Plan summary.
            Text(order.planName, color = colors.text, style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.height(2.dp))
            // Zero or negative values are dropped by takeIf, and listOfNotNull removes them. For
            // example, trafficGB 50 with days 0 yields only the "50 GB" part, after Fmt.digits
            // applies the current language.
            val parts = listOfNotNull(
                order.trafficGB.takeIf { it > 0 }?.let { Fmt.digits("$it GB", state.lang) },
                order.days.takeIf { it > 0 }?.let { Fmt.digits(s.daysFmt.format(it), state.lang) },
            )
            // With neither traffic nor days there is no row, and the 10dp spacer follows the plan
            // name directly.
            if (parts.isNotEmpty()) Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // A dot goes before every part except the first, so two parts render as three
                // texts, part, dot, part, spaced 6dp apart.
                parts.forEachIndexed { i, p ->
                    if (i > 0) Text("·", color = colors.textFaint, style = MaterialTheme.typography.bodySmall)
                    Text(p, color = colors.textMuted, style = MaterialTheme.typography.bodySmall)
                }
            }
            Spacer(Modifier.height(10.dp))
            // Amount — bolded.
            Text(s.payAmount, color = colors.textMuted, style = MaterialTheme.typography.labelMedium)
            // The amount string comes from orderAmount with both state and order, not from a field
            // of Order.
            Text(
                orderAmount(state, order),
                color = colors.accent, style = MaterialTheme.typography.headlineMedium,
                fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.height(4.dp))
            // Order reference, always laid out left-to-right; tapping copies the code.
            Text(
                text = s.orderFmt.format(order.code),
                color = colors.textFaint,
                style = MaterialTheme.typography.labelSmall.copy(textDirection = TextDirection.Ltr),
                modifier = Modifier.clickable { copy(state, order.code) },
            )
        }
    }
    item { Spacer(Modifier.height(12.dp)) }
    item {
        Card(
            shape = RoundedCornerShape(14.dp),
            colors = CardDefaults.cardColors(containerColor = colors.glass),
            border = BorderStroke(1.dp, colors.border),
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Online payment option.
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A 38dp circle filled with the accent at 16% alpha sits behind a 20dp accent
                // icon. The icon has no description; the title beside it labels the row.
                Box(
                    modifier = Modifier
                        .size(38.dp)
                        .clip(CircleShape)
                        .background(colors.accent.copy(alpha = 0.16f)),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(Icons.Link, contentDescription = null, modifier = Modifier.size(20.dp), tint = colors.accent)
                }
                Spacer(Modifier.width(10.dp))
                // The weighted column takes the width left after the 38dp circle and 10dp spacer,
                // so long descriptions wrap instead of pushing past the card.
                Column(modifier = Modifier.weight(1f)) {
                    Text(s.payOnline, color = colors.text, style = MaterialTheme.typography.titleMedium)
                    Text(s.payOnlineDesc, color = colors.textMuted, style = MaterialTheme.typography.bodySmall)
                }
            }
            // The button appears only when payUrl has non-whitespace text. Its click hands the URL
            // to the platform's openUrl.
            if (order.payUrl.isNotBlank()) {
                Spacer(Modifier.height(12.dp))
                PrimaryButton(
                    s.openPaymentPage,
                    { state.platform.openUrl(order.payUrl) },
                    Modifier.fillMaxWidth(),
                    icon = Icons.Link,
                )
            } else {
                // No payment link available.
                Spacer(Modifier.height(8.dp))
                // A blank payUrl shows the generic network error string in the danger color
                // instead of the button.
                Text(s.errNetwork, color = colors.danger, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
