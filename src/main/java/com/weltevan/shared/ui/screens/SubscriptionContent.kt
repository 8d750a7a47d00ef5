/*
 * Builds the body of the subscription card as a composable lambda with a ColumnScope receiver for
 * the caller to place. The header row shows the title and, for paid users only, an on or off badge
 * taken from subscription.active. Free users then see just the free network name and a note. Paid
 * users get the plan name, the inactive reason from reasonText, expiry and data lines drawn with
 * InfoLine, a usage bar fed by UsageFraction, the device limit, and a button that sets state.tab
 * to Tab.PLANS.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.weltevan.shared.AppState
import com.weltevan.shared.Tab
import com.weltevan.shared.i18n.Lang
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.model.Me
import com.weltevan.shared.model.Subscription
import com.weltevan.shared.model.localized
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.Pill
import com.weltevan.shared.ui.components.PrimaryButton
import com.weltevan.shared.ui.components.SecondaryButton
import com.weltevan.shared.ui.theme.MitzuColors
import com.weltevan.shared.ui.theme.mitzu
import com.weltevan.shared.util.Fmt

internal fun SubscriptionContent(
    me: Me,
    strings: Strings,
    colors: MitzuColors,
    subscription: Subscription,
    state: AppState,
    lang: Lang,
): @Composable ColumnScope.() -> Unit = {
    val user = me.user
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier) {
        // Weight 1 lets the title fill the row so the status badge sits at its end.
        Text(text = strings.subscription, modifier = Modifier.weight(weight = 1f, fill = true), style = MaterialTheme.typography.titleMedium, color = colors.text)
        if (user.isPaid) {
            if (subscription.active) {
                Pill(text = strings.on, color = colors.accent, background = colors.accentSoft, icon = Icons.Check)
            } else {
                Pill(text = strings.off, color = colors.danger, background = colors.dangerSoft)
            }
        }
    }
    Spacer(modifier = Modifier.height(10.dp))
    if (!user.isPaid) {
        Text(text = strings.freeNetworkName, style = MaterialTheme.typography.titleSmall, color = colors.accent)
        Spacer(modifier = Modifier.height(2.dp))
        Text(text = strings.freeAccountNote, style = MaterialTheme.typography.bodySmall, color = colors.textMuted)
    } else {
        // The plan name appears only when me.plan is set, chosen from plan.names by lang.code.
        val plan = me.plan
        if (plan != null) {
            Text(text = localized(plan.names, lang.code), style = MaterialTheme.typography.titleSmall, color = colors.gold)
            Spacer(modifier = Modifier.height(6.dp))
        }
        if (!subscription.active) {
            Text(text = reasonText(state, subscription.reason), style = MaterialTheme.typography.bodySmall, color = colors.danger)
            Spacer(modifier = Modifier.height(10.dp))
        }
        // The clock is read only when this lambda recomposes, so the days-left count stays as
        // drawn until a recomposition.
        val now = System.currentTimeMillis()
        // Positive expiry is an absolute time, negative is a duration that starts on first use.
        val expiryStr = if (subscription.expiryTime > 0L) {
            // Partial days round up. Expiry 2.5 days ahead gives ms 216,000,000, days 2 and a
            // remainder of 43,200,000, so 3 days are shown, while exactly 2 days ahead shows 2.
            // Past expiry, ms is negative, days is clamped to 0 and the remainder is also
            // negative, so 0 is shown.
            val ms = subscription.expiryTime - now
            val days = (ms / 86400000L).coerceAtLeast(0L)
            val withDate = "" + Fmt.date(subscription.expiryTime, lang) + " · " + String.format(strings.daysLeftFmt, days + if (ms % 86400000L > 0L) 1 else 0)
            Fmt.digits(withDate, lang)
        } else if (subscription.expiryTime < 0L) {
            // The magnitude is the duration, truncated to whole days: -2,592,000,000 gives 30, and
            // anything under one day gives 0.
            Fmt.digits(String.format(strings.startsOnFirstUseFmt, -subscription.expiryTime / 86400000L), lang)
        } else {
            // An expiryTime of zero means the subscription has no end date.
            strings.noExpiry
        }
        InfoLine(icon = Icons.Clock, label = strings.expires, value = expiryStr)
        Spacer(modifier = Modifier.height(10.dp))
        val used = Fmt.bytes(subscription.usedBytes)
        // A totalBytes of zero or less reads as unlimited and also hides the bar below.
        val total = if (subscription.totalBytes > 0L) Fmt.bytes(subscription.totalBytes) else strings.unlimited
        val value = Fmt.digits("${used} ${strings.ofLabel} ${total}", lang)
        InfoLine(icon = Icons.Bolt, label = strings.dataUsed, value = value)
        if (subscription.totalBytes > 0L) {
            Spacer(modifier = Modifier.height(8.dp))
            // Clamped so overuse fills the bar at 1. 950 of 1000 bytes gives 0.95, which passes
            // 0.9 and turns the bar the danger color.
            val fraction = (subscription.usedBytes.toFloat() / subscription.totalBytes).coerceIn(0f, 1f)
            // Keyed on fraction, so a new supplier is made only when the value changes.
            val progress = remember(fraction) { UsageFraction(fraction) }
            LinearProgressIndicator(progress = progress, modifier = Modifier.fillMaxWidth().height(7.dp).clip(CircleShape), color = if (fraction > 0.9f) colors.danger else colors.accent, trackColor = colors.surfaceAlt, drawStopIndicator = {})
        }
        // A deviceLimit of zero or less hides the devices line.
        if (subscription.deviceLimit > 0) {
            Spacer(modifier = Modifier.height(10.dp))
            InfoLine(icon = Icons.Phone, label = strings.devicesLabel, value = Fmt.digits(subscription.deviceLimit.toString(), lang))
        }
        Spacer(modifier = Modifier.height(14.dp))
        // Both buttons open the plans tab. An inactive subscription gets the primary upgrade
        // button and an active one the lighter plans button.
        if (!subscription.active) {
            PrimaryButton(text = strings.upgrade, onClick = {
                state.tab = Tab.PLANS
            }, modifier = Modifier.fillMaxWidth(), icon = Icons.Crown)
        }
        else {
            SecondaryButton(text = strings.plans, onClick = {
                state.tab = Tab.PLANS
            }, modifier = Modifier.fillMaxWidth(), leadingIcon = Icons.Crown)
        }
    }
}

/** Text for why a subscription is inactive; an unknown or missing reason reads as no plan. */
internal fun reasonText(state: AppState, reason: String?): String = when (reason) {
    "expired" -> state.s.reasonExpired
    "depleted" -> state.s.reasonDepleted
    "disabled" -> state.s.reasonDisabled
    else -> state.s.reasonMissing
}

/** A line of the subscription card: icon, label, and the value at the end. */
@Composable
fun InfoLine(icon: ImageVector, label: String, value: String) {
    val c = mitzu
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, null, tint = c.textMuted, modifier = Modifier.size(17.dp))
        Spacer(Modifier.width(8.dp))
        // Weight 1 on the label pushes the value to the row's end.
        Text(label, Modifier.weight(1f), c.textMuted, style = MaterialTheme.typography.bodySmall)
        Text(value, color = c.text, style = MaterialTheme.typography.bodyMedium)
    }
}
