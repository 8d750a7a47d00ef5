/*
 * Draws three store and notice composables chosen by classId: 0 is an announcement banner, 1 is
 * the gift-code apply button, and 2 is the payment-method list for a plan. The constructors place
 * their values in the subject, sharedState and detail slots, and each branch casts those slots
 * back. sharedState is the mutable state a branch writes: expansion for 0, busy for 1 and discount
 * text for 2.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.weltevan.shared.AppState
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.model.Announcement
import com.weltevan.shared.model.Plan
import com.weltevan.shared.model.StoreView
import com.weltevan.shared.model.localized
import com.weltevan.shared.redeemGiftCode
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.MTextField
import com.weltevan.shared.ui.theme.MitzuColors
import com.weltevan.shared.util.Fmt
import kotlinx.coroutines.launch

class PlanSectionLambda private constructor(
  private val classId: Int,
  private val appState: AppState,
  private val subject: Any?,
  private val sharedState: MutableState<*>,
  private val detail: Any?,
  private val colors: MitzuColors,
  private val strings: Strings,
) {
  /**
   * Puts onDone in subject, busy in sharedState and the input text in detail.
   */
  constructor(
    appState: AppState, onDone: () -> Unit, busy: MutableState<Boolean>, input: MutableState<String>,
    colors: MitzuColors, strings: Strings,
  ) : this(1, appState, onDone, busy, input, colors, strings)

  /**
   * Puts the announcement in subject, expanded in sharedState and the banner text in detail.
   */
  constructor(
    announcement: Announcement, colors: MitzuColors, appState: AppState, text: String, strings: Strings,
    expanded: MutableState<Boolean>,
  ) : this(0, appState, announcement, expanded, text, colors, strings)

  /**
   * Puts the plan in subject, discount in sharedState and the store view in detail.
   */
  constructor(
    plan: Plan, appState: AppState, colors: MitzuColors, strings: Strings, view: StoreView,
    discount: MutableState<String>,
  ) : this(2, appState, plan, discount, view, colors, strings)

  @OptIn(ExperimentalLayoutApi::class)
  @Suppress("UNCHECKED_CAST")
  @Composable
  operator fun invoke() {
    when (classId) {
      0 -> {
        val announcement = subject as Announcement
        // A level of "danger" or "error" picks the danger colours and "warning" picks the warning
        // colours. Any other level, including an unknown one, falls back to the accent colours.
        val (bg, glow) =
          when (announcement.level) {
            "danger", "error" -> colors.danger to colors.dangerSoft
            "warning" -> colors.warning to colors.warningSoft
            else -> colors.accent to colors.accentSoft
          }
        // Clipping before clickable keeps the touch feedback inside the rounded corners. The
        // banner is clickable only when the link is not blank.
        Box(
          modifier =
          Modifier.clip(RoundedCornerShape(16.dp))
            .clickable(enabled = announcement.link.isNotBlank()) { appState.platform.openUrl(announcement.link) },
        ) {
          // The banner gets an empty title and the text from detail; the body receives the shared
          // expanded state.
          Banner(Icons.Info, "", detail as String, bg, glow) {
            AnnouncementBody(strings, appState, announcement, sharedState as MutableState<Boolean>, colors)
          }
        }
      }
      1 -> {
        val onDone = subject as () -> Unit
        val input = detail as MutableState<String>
        val busy = sharedState as MutableState<Boolean>
        // The busy state is held while the code is redeemed. The button stays disabled while
        // it is busy or the input is blank.
        TextButton(
          onClick = { busy.value = true; appState.scope.launch { appState.redeemGiftCode(input.value.trim()) { _, _ -> busy.value = false; onDone() } } },
          enabled = !busy.value && !input.value.isBlank(),
        ) {
          // The label turns muted while busy, matching the disabled state.
          Text(strings.giftCodeApply, color = if (busy.value) colors.textMuted else colors.accent)
        }
      }
      else -> {
        val plan = subject as Plan
        val view = detail as StoreView
        val discount = sharedState as MutableState<String>
        val priceToman = plan.priceToman
        val priceUsdCents = plan.priceUsdCents
        // Capped at 460dp and scrollable, so a long list of methods stays inside the sheet.
        Column(
          modifier = Modifier.heightIn(max = 460.dp).verticalScroll(rememberScrollState()),
          verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
          Text(
            localized(plan.names, appState.lang.code),
            color = colors.textMuted,
            style = MaterialTheme.typography.titleSmall,
          )
          // The current discount text is passed to every buy call below.
          MTextField(discount.value, { discount.value = it }, strings.discountHint, Modifier.fillMaxWidth())
          // The spinner shows while the store is busy, and every method card and coin chip is
          // disabled for the same period.
          if (appState.storeBusy) {
            Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
              CircularProgressIndicator(Modifier.size(28.dp), color = colors.accent, strokeWidth = 3.dp)
            }
          }
          // A missing account or user counts as a wallet of 0.
          val walletToman = appState.me?.user?.walletToman ?: 0L
          // The wallet card appears only when the wallet covers the price. For example, a wallet
          // of 500000 against a price of 450000 shows it, and a wallet of 400000 hides it; a zero
          // price hides it as well.
          if (walletToman > 0L && priceToman > 0L && walletToman >= priceToman) {
            MethodCard(
              Icons.Crown,
              strings.walletPay,
              strings.walletPayDesc,
              strings.walletBalanceFmt.format(Fmt.digits(formatToman(walletToman), appState.lang)),
              !appState.storeBusy,
            ) { appState.buy(plan, "wallet", null, discount.value) }
          }
          // Methods appear in the order the view lists them. A kind that matches none of the
          // branches draws nothing.
          for (method in view.methods) {
            val kind = method.kind
            if (kind == "card") {
              // Card and hosted payments are priced in toman, so they appear only when that price
              // is positive.
              if (priceToman > 0L) {
                MethodCard(
                  Icons.Folder,
                  strings.payCard,
                  strings.payCardDesc,
                  Fmt.digits(formatToman(priceToman), appState.lang) + " " + strings.toman,
                  !appState.storeBusy,
                ) { appState.buy(plan, "card", null, discount.value) }
              }
            } else if (kind in hostedKinds) {
              if (priceToman > 0L) {
                // Three kinds get fixed literal titles; every other hosted kind uses
                // strings.payOnline.
                val title =
                  when (method.kind) {
                    "zibal" -> "Zibal"
                    "atlaspay" -> "AtlasPay"
                    "zarinpal" -> "ZarinPal"
                    "aqayepardakht" -> strings.payOnline
                    else -> strings.payOnline
                  }
                // The buy call passes the method's own kind and no coin.
                MethodCard(
                  Icons.Link,
                  title,
                  strings.payOnlineDesc,
                  Fmt.digits(formatToman(priceToman), appState.lang) + " " + strings.toman,
                  !appState.storeBusy,
                ) { appState.buy(plan, method.kind, null, discount.value) }
              }
            } else if (kind == "crypto") {
              // Crypto is priced in US cents and appears only when that price is positive.
              if (priceUsdCents > 0L) {
                // A header shows the formatted USD price, followed by one chip for each coin.
                Column(
                  Modifier.fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp))
                    .background(colors.surface)
                    .border(1.dp, colors.border, RoundedCornerShape(16.dp))
                    .padding(14.dp),
                ) {
                  Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(Icons.Bolt, null, Modifier.size(22.dp), tint = colors.orange)
                    Spacer(Modifier.width(10.dp))
                    Column(Modifier.weight(1f)) {
                      Text(strings.payCrypto, color = colors.text, style = MaterialTheme.typography.titleSmall)
                      Text(strings.payCryptoDesc, color = colors.textMuted, style = MaterialTheme.typography.bodySmall)
                    }
                    Text(formatUsd(priceUsdCents), color = colors.accent, style = MaterialTheme.typography.titleSmall)
                  }
                  Spacer(Modifier.height(10.dp))
                  Text(strings.chooseCoin, color = colors.textMuted, style = MaterialTheme.typography.labelMedium)
                  Spacer(Modifier.height(6.dp))
                  FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                  ) {
                    // There is no separate pay button; tapping a coin chip starts the purchase.
                    for (coin in method.coins) {
                      Text(
                        coin.name,
                        color = colors.text,
                        style = MaterialTheme.typography.labelMedium,
                        modifier =
                        Modifier.clip(RoundedCornerShape(10.dp))
                          .border(1.dp, colors.border, RoundedCornerShape(10.dp))
                          .clickable(enabled = !appState.storeBusy) {
                            // The chip passes its coin id, the only buy call here that gives a
                            // coin.
                            appState.buy(plan, method.kind, coin.id, discount.value)
                          }
                          .padding(horizontal = 12.dp, vertical = 6.dp),
                      )
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }
}
