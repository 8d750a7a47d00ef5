/*
 * Draws the body of a plan card inside a column: a title row with an optional badge, the price, an
 * optional description, a row of three facts, optional protocol chips and a purchase button. Every
 * value it shows comes from the fields captured at construction, so each call to invoke redraws
 * from the same plan, locale and flags. The price line and the button both check the toman and
 * USD-cent prices. The button either runs onBuy or opens Telegram through the shared state.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.weltevan.shared.AppState
import com.weltevan.shared.i18n.Lang
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.model.Plan
import com.weltevan.shared.model.localized
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.Pill
import com.weltevan.shared.ui.components.PrimaryButton
import com.weltevan.shared.ui.theme.MitzuColors
import com.weltevan.shared.util.Fmt

internal class PlanCardContentLambda(
  private val state: AppState,
  private val plan: Plan,
  private val currency: String,
  private val colors: MitzuColors,
  private val lang: Lang,
  private val strings: Strings,
  private val allowBuy: Boolean,
  private val onBuy: () -> Unit,
  private val isCurrent: Boolean,
  private val discountLabel: String,
) {
  @Composable
  operator fun invoke(
    scope: ColumnScope,
  ) {
    Row(
      verticalAlignment = Alignment.CenterVertically,
      modifier = Modifier
    ) {
      Text(
        text = plan.names.localized(lang.code),
        color = colors.text,
        style = MaterialTheme.typography.titleLarge,
        modifier = Modifier.weight(1f)
      )
      // The current-plan badge wins over the discount badge, and a blank discount label shows no
      // badge at all.
      if (isCurrent) {
        Pill(
          text = strings.currentPlan,
          color = colors.accent,
          bg = colors.accentSoft,
          icon = Icons.Check
        )
      } else if (discountLabel.isNotBlank()) {
        Pill(
          text = discountLabel,
          color = colors.gold,
          bg = colors.goldSoft,
          icon = Icons.Star
        )
      }
    }
    Spacer(modifier = Modifier.height(6.dp))
    // Cases are checked in order. With currency "IRT" and priceToman 250000, the toman branch is
    // used. With another currency and priceUsdCents 999, formatUsd is used. With both prices at
    // zero, the plan's raw price and currency are shown. A positive toman price with no cents
    // still ends in toman, whatever the currency.
    val priceText = if (currency == "IRT" && plan.priceToman > 0L) {
      val tomanNumber = Fmt.digits(formatToman(plan.priceToman), state.lang)
      "$tomanNumber ${state.s.toman}"
    } else if (plan.priceUsdCents > 0L) {
      formatUsd(plan.priceUsdCents)
    } else if (plan.priceToman <= 0L) {
      Fmt.digits(plan.price, state.lang) + " " + plan.currency
    } else {
      val tomanNumber = Fmt.digits(formatToman(plan.priceToman), state.lang)
      "$tomanNumber ${state.s.toman}"
    }
    Text(
      text = priceText,
      color = colors.accent,
      fontWeight = FontWeight.Bold,
      style = MaterialTheme.typography.headlineMedium
    )
    val description = plan.descriptions.localized(lang.code)
    // The spacer sits inside the check, so a blank description leaves no gap.
    if (description.isNotBlank()) {
      Spacer(modifier = Modifier.height(4.dp))
      Text(
        text = description,
        color = colors.textMuted,
        style = MaterialTheme.typography.bodyMedium
      )
    }
    Spacer(modifier = Modifier.height(12.dp))
    Row(
      verticalAlignment = Alignment.Top,
      horizontalArrangement = Arrangement.spacedBy(8.dp),
      modifier = Modifier.fillMaxWidth()
    ) {
      // With durationDays 30, daysFmt is filled with 30 and its digits are localized. Zero or a
      // negative value shows noExpiry instead.
      val durationText = if (plan.durationDays > 0) {
        Fmt.digits(strings.daysFmt.format(plan.durationDays), lang)
      } else {
        strings.noExpiry
      }
      Fact(
        icon = Icons.Clock,
        text = durationText,
        modifier = Modifier.weight(1f)
      )
      // A trafficGB of zero or less reads as unlimited, not "0 GB".
      Fact(
        icon = Icons.Bolt,
        text = if (plan.trafficGB > 0) Fmt.digits("${plan.trafficGB} GB", lang) else strings.unlimited,
        modifier = Modifier.weight(1f)
      )
      // Zero or negative devices becomes "∞". Digit localization is applied before the label is
      // appended, so only the count part is converted.
      val devicesText = Fmt.digits(if (plan.devices > 0) plan.devices.toString() else "∞", lang) + " " + strings.devicesLabel
      Fact(
        icon = Icons.Phone,
        text = devicesText,
        modifier = Modifier.weight(1f)
      )
    }
    // A null list is treated as empty and blank entries are dropped. If nothing is left, the
    // label, spacers and chips are all skipped.
    val protocols = plan.protocols.orEmpty().filter { it.isNotBlank() }
    if (protocols.isNotEmpty()) {
      Spacer(modifier = Modifier.height(12.dp))
      Text(
        text = strings.includes,
        color = colors.textMuted,
        style = MaterialTheme.typography.labelMedium
      )
      Spacer(modifier = Modifier.height(6.dp))
      FlowRow(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
      ) {
        protocols.forEach { proto ->
          Pill(
            text = proto,
            color = colors.textMuted,
            bg = colors.accentSoft,
            icon = null
          )
        }
      }
    }
    Spacer(modifier = Modifier.height(14.dp))
    // Buying in the app needs allowBuy and a positive toman or USD-cent price. A plan priced only
    // through plan.price always falls back to the Telegram button.
    if (allowBuy && (plan.priceToman > 0L || plan.priceUsdCents > 0L)) {
      PrimaryButton(
        text = strings.buy,
        onClick = onBuy,
        icon = Icons.Crown,
        modifier = Modifier.fillMaxWidth()
      )
    } else {
      PrimaryButton(
        text = strings.buyOnTelegram,
        onClick = remember(state) { { state.openTelegram() } },
        icon = Icons.Telegram,
        modifier = Modifier.fillMaxWidth()
      )
    }
  }
}
