/*
 * Renders the plans page and its purchase and gift-code controls. PlansScreen asks AppState to
 * load the store, then shows an optional note banner, a retry on load failure, orders still
 * awaiting payment, a gift-code field and one card per plan. Tapping a plan's buy button stores
 * that plan in checkoutPlan, which opens PaymentDialog over the page. The dialog lets the user
 * pick one of the store's methods and passes the plan, method and discount code to state.buy, then
 * closes itself once state.page leaves Plans. The dialog and GiftCodeRow both check
 * state.storeBusy, so neither starts a new store request or closes while one is running.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import com.weltevan.shared.AppState
import com.weltevan.shared.Page
import com.weltevan.shared.model.Order
import com.weltevan.shared.model.Plan
import com.weltevan.shared.model.StoreView
import com.weltevan.shared.model.localized
import com.weltevan.shared.redeemGiftCode
import com.weltevan.shared.ui.components.EmptyState
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.LoadFailed
import com.weltevan.shared.ui.components.MCard
import com.weltevan.shared.ui.components.MTextField
import com.weltevan.shared.ui.components.PageHeader
import com.weltevan.shared.ui.components.SecondaryButton
import com.weltevan.shared.ui.components.SectionTitle
import com.weltevan.shared.ui.theme.mitzu
import com.weltevan.shared.util.Fmt
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Order methods in this set get an extra continue-payment line in OrderRow; orders with any other
 * method show only amount and status.
 */
internal val hostedKinds = setOf("atlaspay", "zarinpal", "zibal", "aqayepardakht")

/** Localized label for an order status. */
internal fun statusText(state: AppState, status: String): String {
    val s = state.s
    // "pending" maps to the waiting label, not a pending one. An empty or unknown status falls to
    // the failed label.
    return when (status) {
        "confirming" -> s.stConfirming
        "paid" -> s.stPaid
        "review" -> s.stReview
        "partial" -> s.stPartial
        "pending" -> s.stWaiting
        "rejected" -> s.stRejected
        "expired" -> s.stExpired
        else -> s.stFailed   // any other status reads as failed
    }
}

/**
 * Groups digits with commas in the US locale and does not scale the value, e.g. 1500000 becomes
 * "1,500,000". Fixing the locale keeps the separators and digits predictable before orderAmount
 * passes the text to Fmt.digits.
 */
internal fun formatToman(rials: Long): String =
    String.format(Locale.US, "%,d", rials)

/**
 * Divides cents by 100 with two decimals and drops only a trailing ".00". For example, 1000
 * becomes "$10", 1250 stays "$12.50" and 1205 gives "$12.05".
 */
internal fun formatUsd(cents: Long): String =
    "$" + String.format(Locale.US, "%.2f", cents / 100.0).removeSuffix(".00")

/**
 * Only the exact currency "IRT" takes the grouped path, with Fmt.digits and the toman unit
 * appended. Any other currency, including an empty one, is treated as cents and shown in dollars.
 */
internal fun orderAmount(state: AppState, order: Order): String =
    if (order.currency == "IRT") {
        "${Fmt.digits(formatToman(order.amount), state.lang)} ${state.s.toman}"
    } else {
        formatUsd(order.amount)
    }

@Composable
internal fun OrderRow(
    state: AppState,
    order: Order,
    onClick: () -> Unit,
) {
    val s = state.s
    val mitzu = mitzu
    MCard(
        modifier = Modifier.fillMaxWidth(),
        onClick = onClick,
        contentPadding = PaddingValues(horizontal = 14.dp, vertical = 12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(orderAmount(state, order), color = mitzu.text, style = MaterialTheme.typography.titleSmall)
                Text(
                    "${statusText(state, order.status)} · ${Fmt.date(order.createdAt, state.lang)}",
                    color = mitzu.textMuted, style = MaterialTheme.typography.bodySmall,
                )
                // The prompt is plain text. Tapping anywhere on the card runs the same onClick,
                // which PlansScreen wires to state.openOrder.
                if (order.method in hostedKinds) {
                    Text(state.s.openPaymentPage, color = mitzu.accent, style = MaterialTheme.typography.labelMedium)
                }
            }
            Icon(Icons.ChevronEnd, null, Modifier.size(20.dp), mitzu.textMuted)
        }
    }
}

@Composable
internal fun PlanCard(
    state: AppState,
    plan: Plan,
    isCurrent: Boolean,
    currency: String?,
    canPurchase: Boolean,
    onPurchase: () -> Unit,
) {
    val s = state.s
    val mitzu = mitzu
    val lang = state.lang
    // Known badge keys are matched case-insensitively and replaced by localized labels. Any other
    // text is shown as it is, and a blank badge stays blank, so no pill is drawn for it.
    val badge = when (plan.badge.lowercase()) {
        "new" -> s.badgeNew
        "best" -> s.badgeBest
        "popular" -> s.badgePopular
        else -> plan.badge
    }
    // Any non-blank badge highlights the card, including an unrecognized one, as does being the
    // user's current plan.
    MCard(
        modifier = Modifier.fillMaxWidth(),
        highlight = isCurrent || plan.badge.isNotBlank(),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Text(plan.names.localized(lang.code), color = mitzu.text, style = MaterialTheme.typography.titleMedium)
                    if (badge.isNotBlank()) {
                        Text(
                            badge,
                            color = mitzu.onAccent, style = MaterialTheme.typography.labelSmall,
                            modifier = Modifier.clip(RoundedCornerShape(percent = 50)).background(mitzu.accent)
                                .padding(horizontal = 8.dp, vertical = 2.dp),
                        )
                    }
                    if (isCurrent) {
                        Text(
                            s.currentPlan,
                            color = mitzu.accent, style = MaterialTheme.typography.labelSmall,
                            modifier = Modifier.clip(RoundedCornerShape(percent = 50)).background(mitzu.accentSoft)
                                .padding(horizontal = 8.dp, vertical = 2.dp),
                        )
                    }
                }
                Row(
                    modifier = Modifier.padding(top = 6.dp),
                    horizontalArrangement = Arrangement.spacedBy(14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The three fact tiles each take weight 1f, so they split the row into equal
                    // widths whatever their text length.
                    Fact(Icons.Calendar, Fmt.digits(s.daysFmt.format(plan.durationDays), lang), Modifier.weight(1f))
                    // A plan without a traffic cap reads as "unlimited", not as 0 GB.
                    Fact(
                        Icons.Bolt,
                        if (plan.trafficGB > 0) Fmt.digits("${plan.trafficGB} GB", lang) else s.unlimited,
                        Modifier.weight(1f),
                    )
                    Fact(Icons.Laptop, Fmt.digits(plan.devices.toString(), lang) + " " + s.devicesLabel, Modifier.weight(1f))
                }
                // A buy button needs the store to offer at least one method and a plan id other
                // than 0. A plan with id 0 never gets a buy button and is never marked current by
                // PlansScreen. Without a method or an id, or with neither a toman nor a dollar
                // price, the card offers Telegram instead.
                if (canPurchase && plan.id != 0 && (plan.priceToman > 0 || plan.priceUsdCents > 0)) {
                    Button(
                        onClick = onPurchase,
                        modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                        shape = RoundedCornerShape(12.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = mitzu.accent, contentColor = mitzu.onAccent,
                        ),
                    ) {
                        // The price suffix appears only when the store reported a currency. With a
                        // null currency the button reads just the buy label.
                        Text(
                            "${s.buy}${if (currency != null) " — ${plan.amount(state, currency)}" else ""}",
                            style = MaterialTheme.typography.labelLarge,
                        )
                    }
                } else {
                    SecondaryButton(
                        s.buyOnTelegram, { state.openTelegram() },
                        Modifier.fillMaxWidth().padding(top = 12.dp), Icons.Telegram,
                    )
                }
            }
        }
    }
}

/** The plan's price: toman when the store is in "IRT" or the plan has no dollar price, else dollars. */
private fun Plan.amount(state: AppState, currency: String): String =
    if (priceToman > 0 && (currency == "IRT" || priceUsdCents <= 0)) {
        "${Fmt.digits(formatToman(priceToman), state.lang)} ${state.s.toman}"
    } else {
        formatUsd(priceUsdCents)
    }

@Composable
private fun Fact(icon: androidx.compose.ui.graphics.vector.ImageVector, text: String, modifier: Modifier) {
    val mitzu = mitzu
    Column(
        modifier = modifier.clip(RoundedCornerShape(12.dp)).background(mitzu.surfaceAlt)
            .padding(horizontal = 8.dp, vertical = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(icon, null, Modifier.size(17.dp), mitzu.accent)
        Spacer(Modifier.height(4.dp))
        Text(
            text, color = mitzu.text,
            style = MaterialTheme.typography.labelMedium.copy(textDirection = TextDirection.Content),
            maxLines = 2,
        )
    }
}

/** A tappable payment option: icon, title with a hint below, and a trailing value. */
@Composable
internal fun MethodCard(
    icon: ImageVector,
    title: String,
    subtitle: String,
    trailing: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    val mitzu = mitzu
    // clickable comes after clip, background and border but before padding, so the tap area and
    // ripple cover the whole rounded card, padding included. With enabled false the card ignores
    // taps but draws the same.
    Row(
        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(mitzu.surface)
            .border(1.dp, mitzu.border, RoundedCornerShape(16.dp))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, null, Modifier.size(22.dp), mitzu.accent)
        Spacer(Modifier.width(10.dp))
        Column(Modifier.weight(1f)) {
            Text(title, color = mitzu.text, style = MaterialTheme.typography.titleSmall)
            Text(subtitle, color = mitzu.textMuted, style = MaterialTheme.typography.bodySmall)
        }
        Text(
            trailing, color = mitzu.accent,
            style = MaterialTheme.typography.titleSmall.copy(textDirection = TextDirection.Content),
        )
    }
}

@Composable
fun PlansScreen(state: AppState, onBack: () -> Unit) {
    val s = state.s
    val mitzu = mitzu
    // Keyed on Unit, so loading runs once each time the screen enters composition and not on
    // recomposition. The retry action calls loadStore again by hand.
    LaunchedEffect(Unit) { state.loadStore() }
    val store = state.store
    // Store plans win when the list is non-empty. While the store is null, failed or empty of
    // plans, the configured plans are listed, and they get no buy buttons unless the store offers
    // methods.
    val plans = store?.plans?.takeIf { it.isNotEmpty() } ?: state.config.plans
    // This is false both when the store has not loaded and when it lists no payment methods.
    val canPurchase = store?.methods?.isNotEmpty() == true
    // Null means no dialog is open. Setting it from a plan card is the only way the payment dialog
    // appears.
    var checkoutPlan by remember { mutableStateOf<Plan?>(null) }

    Column(Modifier.fillMaxSize()) {
        PageHeader(s.plans, onBack)
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp),
        ) {
            Text(
                s.plansSubtitle,
                color = mitzu.textMuted, style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.padding(horizontal = 4.dp),
            )
            // The brand's note is used unless it is empty, in which case the config note is used.
            // The localized note shows only when purchase is unavailable, as a fallback way to
            // buy.
            val note = state.brand.purchaseNote.ifEmpty { state.config.purchaseNote }
                .localized(state.lang.code)
            if (note.isNotBlank() && !canPurchase) {
                Spacer(Modifier.height(12.dp))
                Banner(Icons.Telegram, "", note, mitzu.accent, mitzu.accentSoft)
            }

            // Store failed to load: show the error with a retry.
            if (store == null && state.loadFailed["store"] == true) {
                LoadFailed(s.errNetwork, s.retry, { state.loadStore() })
            }

            // Orders still awaiting payment.
            val waiting = (store?.orders ?: emptyList()).filter { it.waiting }
            if (waiting.isNotEmpty()) {
                SectionTitle(s.myPayments)
                for (order in waiting) {
                    OrderRow(state, order) { state.openOrder(order) }
                    Spacer(Modifier.height(8.dp))
                }
            }
            Spacer(Modifier.height(12.dp))
            GiftCodeRow(state)
            Spacer(Modifier.height(12.dp))

            if (plans.isEmpty()) {
                EmptyState(Icons.Crown, s.noPlans)
            }
            for (plan in plans) {
                PlanCard(
                    state = state,
                    plan = plan,
                    isCurrent = state.me?.plan?.let { it.id == plan.id && plan.id != 0 } == true,
                    currency = store?.currency,
                    canPurchase = canPurchase,
                    onPurchase = { checkoutPlan = plan },
                )
                Spacer(Modifier.height(12.dp))
            }
            Spacer(Modifier.height(4.dp))
            SecondaryButton(
                s.telegramChannel, { state.openTelegram() },
                Modifier.fillMaxWidth(), Icons.Telegram,
            )
            Spacer(Modifier.height(24.dp))
        }
    }

    // The dialog is composed outside the scrolling column, and only while the store is non-null.
    // If the store becomes null, the dialog vanishes but checkoutPlan stays set, so it reappears
    // once the store returns.
    checkoutPlan?.let { plan ->
        val storeView = store
        if (storeView != null) {
            PaymentDialog(state, plan, storeView) { checkoutPlan = null }
        }
    }
}

@Composable
internal fun PaymentDialog(state: AppState, plan: Plan, store: StoreView, onDismiss: () -> Unit) {
    val s = state.s
    val mitzu = mitzu
    // Because the dialog leaves composition when dismissed, each opening starts with no discount
    // code.
    val discount = remember { mutableStateOf("") }
    // Starting a payment leaves the plans page; close the dialog once it does.
    LaunchedEffect(state.page) { if (state.page != Page.NONE) onDismiss() }

    // Both an outside tap or back press and the cancel button are ignored while storeBusy is true,
    // so the dialog stays open for the whole request.
    AlertDialog(
        onDismissRequest = { if (!state.storeBusy) onDismiss() },
        confirmButton = {
            TextButton(onClick = { if (!state.storeBusy) onDismiss() }) {
                Text(s.cancel, color = mitzu.textMuted)
            }
        },
        title = { Text(s.choosePayment, color = mitzu.text, style = MaterialTheme.typography.titleMedium) },
        // The purchase gets the plan, the method tapped and the discount code. The dialog does not
        // close here; the page-change effect above dismisses it when the purchase moves
        // away from Plans.
        text = { PlanSectionLambda(plan, state, mitzu, s, store, discount)() },
        containerColor = mitzu.surfaceAlt,
    )
}

/** Gift-code field with a redeem action, inside a card. */
@Composable
internal fun GiftCodeRow(state: AppState) {
    val s = state.s
    val mitzu = mitzu
    // These values are remembered for as long as the row stays composed. message and error hold
    // the last redeem outcome, and at most one of them is set after a given submit.
    var code by remember { mutableStateOf("") }
    var focused by remember { mutableStateOf(false) }
    var message by remember { mutableStateOf<String?>(null) }
    var error by remember { mutableStateOf<String?>(null) }

    // Does nothing for a blank code or while the store is busy. Otherwise it clears the previous
    // outcome before calling redeemGiftCode.
    fun submit() {
        if (code.isBlank() || state.storeBusy) return
        message = null
        error = null
        // On success the field is emptied and the success text is shown. On failure the code is
        // kept for another try, and the text for the server's error code is shown.
        val result: (Boolean, String?) -> Unit = { ok, err ->
            if (ok) {
                code = ""
                message = s.giftCodeSuccess
            } else {
                error = s.redeemError(err ?: "")
            }
        }
        state.storeBusy = true
        state.scope.launch { state.redeemGiftCode(code.trim(), result) }
    }

    MCard(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 10.dp),
        highlight = focused,
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                MTextField(
                    value = code, onValueChange = { code = it },
                    label = s.giftCodeHint,
                    modifier = Modifier.weight(1f).onFocusChanged { focused = it.isFocused },
                )
                if (state.storeBusy) {
                    CircularProgressIndicator(
                        Modifier.size(18.dp), color = mitzu.accent, strokeWidth = 2.dp,
                    )
                } else {
                    IconButton(onClick = ::submit, enabled = code.isNotBlank()) {
                        Icon(Icons.Check, s.giftCodeApply, Modifier.size(20.dp), mitzu.accent)
                    }
                }
            }
            message?.let {
                Text(it, color = mitzu.textMuted, style = MaterialTheme.typography.bodySmall)
            }
            error?.let {
                Text(it, color = mitzu.danger, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
