package com.weltevan.shared.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import com.weltevan.shared.AppState
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.model.Order
import com.weltevan.shared.model.PayCoin
import com.weltevan.shared.model.Plan
import com.weltevan.shared.model.StoreMethod
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.PrimaryButton
import com.weltevan.shared.ui.components.QrImage
import com.weltevan.shared.ui.theme.MitzuColors
import java.util.Locale

/**
 * Composable content shared by two call sites:
 * 0 renders the payment details of an order, 1 renders the coin chips of a store method.
 */
class OrderPageKtExternalSyntheticLambda21 {
    /**
     * Selects the branch in invoke: 0 is set by the Order constructor, 1 by the StoreMethod
     * constructor. Both constructors must set it, since invoke casts first and second by this
     * value.
     */
    @JvmField
    val classId: Int
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val colors: MitzuColors
    @JvmField
    val appState: AppState
    @JvmField
    val state: Any

    /**
     * Branch 0 needs state to be a MutableLongState, because invoke casts it to one to read the
     * countdown clock.
     */
    constructor(order: Order, strings: Strings, colors: MitzuColors, appState: AppState, state: MutableLongState) {
        this.classId = 0
        this.first = order
        this.second = strings
        this.colors = colors
        this.appState = appState
        this.state = state
    }

    @Composable
    operator fun invoke() {
        val companion = Modifier.Companion
        // Any classId other than 0 falls into the store-method branch, which casts first to
        // StoreMethod and second to Plan.
        when (classId) {
            0 -> {
                val order = first as Order
                val payAddress = order.payAddress
                val method = order.method
                val coin: PayCoin? = order.coin
                val strings = second as Strings
                // Its longValue is subtracted from expiresAt, so it must hold the current time in
                // the same milliseconds as expiresAt. Reading it during composition re-runs this
                // content each time it changes, and that is what makes the countdown tick.
                val timerState = state as MutableLongState
                val expiresAt = order.expiresAt
                val vertical = Alignment.CenterVertically
                Row(verticalAlignment = vertical) {
                    // Round icon badge
                    val badgeModifier = companion.size(38.dp).clip(CircleShape)
                        .background(colors.orange.copy(alpha = 0.16f))
                    val center = Alignment.Center
                    Box(badgeModifier, contentAlignment = center) {
                        Icon(Icons.Bolt, null, Modifier.size(20.dp), colors.orange)
                    }

                    Spacer(Modifier.width(10.dp))

                    // Coin name and network
                    // The weight (1, fill = true) makes the title column take all the row width
                    // the badge and timer leave, so the countdown sits at the right edge.
                    Column(Modifier.weight(1f)) {
                        // Without a coin, the order's method string is used as the title and the
                        // network line is dropped.
                        val name = coin?.name ?: method
                        Text(name, color = colors.text, style = MaterialTheme.typography.titleMedium)
                        if (coin != null) {
                            val network = coin.network
                            Text(network, color = colors.textMuted, style = MaterialTheme.typography.bodySmall)
                        }
                    }

                    // Countdown until the order expires
                    if (expiresAt > 0L) {
                        // An expiresAt of 0 or less means no countdown is shown.
                        // Integer division drops the milliseconds. For example, expiresAt minus
                        // now = 125 500 ms gives 125 s.
                        var secondsLeft = (expiresAt - timerState.longValue) / 1000L
                        // Once the deadline passes the value would go negative, so it stays at 0
                        // and shows "00:00".
                        if (secondsLeft < 0L) {
                            secondsLeft = 0L
                        }
                        Column(horizontalAlignment = Alignment.End) {
                            val expiresIn = strings.expiresIn
                            Text(expiresIn, color = colors.textMuted, style = MaterialTheme.typography.labelSmall)
                            // Locale.US keeps the digits ASCII whatever the device locale is. %02d is
                            // only a minimum width, so 125 s shows "02:05" and 6000 s shows "100:00".
                            val countdown = String.format(Locale.US, "%02d:%02d", secondsLeft / 60L, secondsLeft % 60L)
                            val countdownStyle = MaterialTheme.typography.titleMedium.copy(textDirection = TextDirection.Ltr)
                            // Under two minutes (secondsLeft < 120, which includes 0 after expiry) the
                            // countdown turns to the danger colour. 125 s stays normal and 119 s
                            // ("01:59") turns red.
                            Text(countdown, color = if (secondsLeft < 120L) colors.danger else colors.text,
                                style = countdownStyle)
                        }
                    }
                }

                // A non-blank payAddress means a direct transfer. Otherwise a payment page
                // link is shown if payUrl is set, and nothing is shown if both are blank.
                if (!payAddress.isBlank()) {
                    // Direct transfer: amount, address, optional memo and QR code
                    Spacer(Modifier.height(12.dp))
                    val sendExactlyFmt = strings.sendExactlyFmt
                    // The network label falls back from the coin's network to the coin's name
                    // and then to the method.
                    val network = coin?.network ?: coin?.name ?: method
                    val sendExactly = String.format(sendExactlyFmt, network)
                    Text(sendExactly, color = colors.textMuted, style = MaterialTheme.typography.bodySmall)
                    Spacer(Modifier.height(10.dp))
                    val payAmountLabel = strings.payAmount
                    val payAmount = order.payAmount
                    val coinName = coin?.name ?: ""
                    // The coin name is shown after the amount but not copied; only the raw
                    // payAmount goes to the clipboard. With no coin the shown text ends in a
                    // trailing space.
                    CopyLine(appState, payAmountLabel, payAmount + " " + coinName, order.payAmount, false)
                    Spacer(Modifier.height(8.dp))
                    val walletAddress = order.payAddress
                    CopyLine(appState, strings.walletAddress, walletAddress, walletAddress, false)
                    // The memo row appears only when payMemo is not blank.
                    if (!order.payMemo.isBlank()) {
                        Spacer(Modifier.height(8.dp))
                        val payMemo = order.payMemo
                        CopyLine(appState, strings.memoTag, payMemo, payMemo, false)
                    }
                    Spacer(Modifier.height(14.dp))
                    val fillWidth = Modifier.fillMaxWidth()
                    Box(fillWidth, contentAlignment = Alignment.Center) {
                        // The QR code holds only payAddress. The amount and memo are not part of
                        // it.
                        QrImage(payAddress, 210.dp)
                    }
                } else {
                    // Hosted payment: link to the payment page
                    if (!order.payUrl.isBlank()) {
                        Spacer(Modifier.height(12.dp))
                        val openPaymentPage = strings.openPaymentPage
                        // The click lambda is rebuilt only when appState or order is a
                        // different instance. Otherwise the remembered one is reused across
                        // recompositions.
                        val onOpen = remember(appState, order) { { appState.platform.openUrl(order.payUrl) } }
                        PrimaryButton(openPaymentPage, onOpen, Modifier.fillMaxWidth(), icon = Icons.Link)
                    }
                }
            }
            else -> {
                val method = first as StoreMethod
                val plan = second as Plan
                @Suppress("UNCHECKED_CAST")
                val discount = state as MutableState<String>
                // Draws one chip per coin in the coin list order. An empty list draws nothing.
                for (coin in method.coins) {
                    val background = companion.clip(RoundedCornerShape(12.dp)).background(colors.surfaceAlt)
                    val bordered = background.border(1.dp, colors.border, RoundedCornerShape(12.dp))
                    // Chips stop taking clicks while appState.storeBusy is true.
                    val enabled = !appState.storeBusy
                    // The handler is rebuilt when appState or plan is a different instance or
                    // when this coin compares unequal.
                    val onClick = remember(appState, plan, coin) {
                        { appState.buy(plan, method.kind, coin.id, discount.value) }
                    }
                    val chipModifier = bordered.clickable(enabled = enabled, onClick = onClick)
                        .padding(horizontal = 12.dp, vertical = 8.dp)
                    Column(chipModifier) {
                        val name = coin.name
                        Text(name, color = colors.text, style = MaterialTheme.typography.labelLarge)
                        val network = coin.network
                        Text(network, color = colors.textMuted, style = MaterialTheme.typography.labelSmall)
                    }
                }
            }
        }
    }

    /**
     * Branch 1 stores the plan in second. invoke reads it back as a Plan and passes it, with state
     * and the coin, to each chip's click handler.
     */
    constructor(method: StoreMethod, colors: MitzuColors, appState: AppState, plan: Plan, state: MutableState<String>) {
        this.classId = 1
        this.first = method
        this.colors = colors
        this.appState = appState
        this.second = plan
        this.state = state
    }
}
