package com.weltevan.shared.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp

import com.weltevan.shared.AppState
import com.weltevan.shared.cancelOrder
import com.weltevan.shared.checkOrderNow
import com.weltevan.shared.model.Order
import com.weltevan.shared.model.localized
import com.weltevan.shared.pickImage
import com.weltevan.shared.sendReceipt
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.MCard
import com.weltevan.shared.ui.components.PageHeader
import com.weltevan.shared.ui.components.PrimaryButton
import com.weltevan.shared.ui.components.QrImage
import com.weltevan.shared.ui.components.SecondaryButton
import com.weltevan.shared.ui.theme.mitzu

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// ─── درگاه‌های پرداخت آنلاین میزبانی‌شده ───
val hostedMethods = setOf("atlaspay", "zarinpal", "zibal", "aqayepardakht")

/**
 * Nothing is drawn when `state.order` is null, because the early return below leaves the
 * composable before the `Column` is emitted. The header's copy icon copies the order code through
 * the same `copy` helper that `CopyLine` uses.
 */
@Composable
internal fun OrderPage(state: AppState, goBack: () -> Unit) {
    val s = state.s
    val mitzu = mitzu
    val order = state.order ?: return
    val method = order.method
    val status = order.status
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        PageHeader(s.orderTitle, goBack) {
            Icon(
                Icons.Copy,
                s.copy,
                tint = mitzu.accent,
                modifier = Modifier.size(20.dp).clickable { copy(state, order.code) },
            )
        }
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MCard(Modifier.fillMaxWidth()) {
                CopyLine(state, s.orderTitle, order.code, copyText = order.code)
                if (order.reference.isNotBlank()) {
                    Spacer(Modifier.height(8.dp))
                    CopyLine(state, s.trackingNumber, order.reference, copyText = order.reference)
                }
            }
            Spacer(Modifier.height(12.dp))
            StatusCard(state, order)
            Spacer(Modifier.height(12.dp))

            // Branch order decides which panel appears. `paid` wins first. Hosted methods must be
            // tested before the crypto branch, since that branch takes any waiting method that is
            // not exactly `card`. The hosted test lowercases the method, so `ZarinPal` still
            // matches `zarinpal`. The card test compares exactly. A `card` order in a waiting
            // status other than `pending` or `review` fails both card-related tests and gets the
            // plans button.
            when {
                status == "paid" -> PrimaryButton(
                    s.done, { state.onBack() }, Modifier.fillMaxWidth(), icon = Icons.Check
                )

                method.lowercase() in hostedMethods && order.waiting -> {
                    HostedPayment(state, order)
                }

                method == "card" && (status == "pending" || status == "review") -> {
                    CardPayment(state, order)
                }

                method != "card" && order.waiting -> CryptoPayment(state, order)
                else -> PrimaryButton(s.plans, { state.onBack() }, Modifier.fillMaxWidth(), icon = Icons.Crown)
            }

            // Whether the order is paid comes only from the server's status, for any waiting order.
            if (order.waiting) {
                // The click sets `checkingPaid` before starting the check, so the button is
                // disabled and shows progress at once. A second tap can't start another check
                // while the flag stays true.
                val checking = state.checkingPaid
                Spacer(Modifier.height(12.dp))
                PrimaryButton(
                    if (checking) s.checkingPayment else s.iHavePaid, { state.checkingPaid = true; state.checkOrderNow(order.code) },
                    Modifier.fillMaxWidth(), !checking, checking, Icons.Check
                )
                // Only an explicit `false` shows the not-confirmed hint; a null or true result
                // shows nothing here.
                if (state.checkResult == false) {
                    Spacer(Modifier.height(6.dp))
                    Text(
                        s.notConfirmedYet,
                        color = mitzu.textMuted,
                        style = MaterialTheme.typography.bodySmall,
                        modifier = Modifier.padding(horizontal = 4.dp)
                    )
                }
            }

            // Cancelling is offered only in the `pending` status, not in `review` or `confirming`.
            // `cancelOrder` runs inside a coroutine launched on `state.scope`.
            if (status == "pending") {
                Spacer(Modifier.height(10.dp))
                SecondaryButton(
                    s.cancelOrder, { state.scope.launch { state.cancelOrder(order.code) } }, Modifier.fillMaxWidth(), Icons.Close, danger = true
                )
            }
            Spacer(Modifier.height(28.dp))
        }
    }
}

/**
 * The status picks a foreground and background colour pair. The icon is chosen separately: a check
 * for `paid`, a spinner while `order.waiting`, otherwise a warning. A `confirming` order therefore
 * gets accent colours, but its icon depends on `waiting`.
 */
@Composable
fun StatusCard(state: AppState, order: Order) {
    val mitzu = mitzu
    // Any status not listed, including an empty one, falls into the danger colours. For example,
    // `expired` gets `danger` on `dangerSoft`.
    val (c, bg) = when (order.status) {
        "paid" -> mitzu.success to mitzu.success.copy(alpha = 0.12f)
        "pending", "confirming", "review" -> mitzu.accent to mitzu.accentSoft
        "partial" -> mitzu.warning to mitzu.warningSoft
        else -> mitzu.danger to mitzu.dangerSoft
    }
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(bg).padding(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (order.status == "paid") Icon(
            Icons.Check,
            null,
            tint = c,
            modifier = Modifier.size(22.dp)
        )
        else if (order.waiting) CircularProgressIndicator(
            Modifier.size(20.dp),
            color = c,
            strokeWidth = 2.dp
        )
        else Icon(Icons.Warning, null, tint = c, modifier = Modifier.size(22.dp))
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(
                statusText(state, order.status), color = mitzu.text,
                style = MaterialTheme.typography.bodyMedium
            )
            // The review note appears under the status text only when it has non-whitespace
            // content.
            if (order.reviewNote.isNotBlank()) Text(
                order.reviewNote,
                color = mitzu.textMuted,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

// ─── پرداخت کارت‌به‌کارت ───
@Composable
fun CardPayment(state: AppState, order: Order) {
    // Form state is keyed by the order code, so switching to another order resets all four fields.
    // Values from the form reach the server only through `sendReceipt` when Send is pressed. The
    // card details above the form are read from the order and can each be tapped to copy.
    val s = state.s
    val mitzu = mitzu

    // کلید به‌کدِ سفارش: با ساخت سفارشِ جدید حالت بازنشانی می‌شود.
    var refText by remember(order.code) { mutableStateOf(order.reference) }
    // The last four digits are passed on exactly as typed, with no trimming or length check here.
    var last4 by remember(order.code) { mutableStateOf("") }
    // The receipt image always starts empty, even when the reference field is prefilled from the
    // order.
    var receipt by remember(order.code) { mutableStateOf<ByteArray?>(null) }
    // `refError` changes only when Send is pressed. It is cleared by the next press that has a
    // reference or a receipt.
    var refError by remember(order.code) { mutableStateOf<String?>(null) }

    MCard(Modifier.fillMaxWidth()) {
        CopyLine(state, s.cardNumberLabel, order.cardNumber, copyText = order.cardNumber)
        Spacer(Modifier.height(6.dp))
        // The holder and the bank read in the direction of their own text.
        CopyLine(
            state = state,
            label = s.cardHolderLabel,
            value = order.cardHolder,
            copyText = order.cardHolder,
            singleLine = false,
        )
        Spacer(Modifier.height(6.dp))
        // The bank name is localized to the current language code, and the copied text is that
        // same localized string.
        val bank = localized(order.cardBank, state.lang.code)
        CopyLine(state, s.bankLabel, bank, copyText = bank, singleLine = false)
        Spacer(Modifier.height(6.dp))
        // The shown amount comes from `orderAmount`, while the copied text is the raw
        // `order.amount` number. This lets a pasted value stay plain digits.
        CopyLine(state, s.payAmount, orderAmount(state, order), copyText = order.amount.toString())
        Spacer(Modifier.height(8.dp))
        Text(
            s.cardSteps,
            color = mitzu.textMuted,
            style = MaterialTheme.typography.labelMedium
        )
        OutlinedTextField(
            refText, { refText = it }, Modifier.fillMaxWidth(),
            label = { Text(s.trackingNumber) }
        )
        Spacer(Modifier.height(8.dp))
        OutlinedTextField(
            last4, { last4 = it }, Modifier.fillMaxWidth(),
            label = { Text(s.cardLast4) }
        )
        Spacer(Modifier.height(8.dp))
        // The picked image is read whole; a cancelled pick keeps the last receipt.
        SecondaryButton(
            if (receipt != null) s.receiptAttached else s.attachReceipt,
            {
                // A null URI from `pickImage` returns before touching `receipt`. If
                // `openInputStream` returns null, however, the safe call makes `receipt` null and
                // drops an earlier attachment.
                state.scope.launch {
                    val uri = pickImage() ?: return@launch
                    receipt = state.platform.app.contentResolver.openInputStream(uri)?.use { it.readBytes() }
                }
            },
            Modifier.fillMaxWidth(),
            if (receipt != null) Icons.Check else Icons.Image,
        )
        refError?.let {
            Text(
                it, color = mitzu.danger,
                style = MaterialTheme.typography.labelSmall
            )
        }
        Spacer(Modifier.height(12.dp))
        PrimaryButton(
            s.send,
            {
                // Either a reference or a receipt image is enough. The reference is trimmed, and a
                // whitespace-only value counts as missing.
                val trimmed = refText.trim()
                // With a reference of `"  "` and no image, the trimmed value is empty and the
                // missing-receipt error shows. With a reference of `" 123 "`, `"123"` is sent even
                // without an image.
                refError = if (trimmed.isEmpty() && receipt == null) s.errReceiptMissing else null
                // `storeBusy` is set before the coroutine starts, so the button below disables and
                // shows progress during the same click.
                if (refError == null) { state.storeBusy = true; state.scope.launch { state.sendReceipt(order.code, receipt, trimmed, last4) } }
            },
            Modifier.fillMaxWidth(),
            !state.storeBusy,
            state.storeBusy,
            Icons.Check,
        )
    }
}

/**
 * The whole block is clickable and copies `copyText`, which callers may set differently from the
 * shown `value`. `singleLine` does not limit the line count. It only chooses left-to-right
 * direction (`true`) or direction taken from the content (`false`).
 */
@Composable
fun CopyLine(
    state: AppState,
    label: String,
    value: String,
    copyText: String,
    singleLine: Boolean = true,
) {
    val s = state.s
    val mitzu = mitzu
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(mitzu.surfaceAlt)
            .clickable { copy(state, copyText) }
            .padding(horizontal = 12.dp, vertical = 9.dp),
    ) {
        Text(label, color = mitzu.textMuted, style = MaterialTheme.typography.labelSmall)
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // شماره‌ها و آدرس‌ها چپ‌به‌راست؛ بقیه بر اساسِ محتوا.
            Text(
                value,
                color = mitzu.text,
                style = MaterialTheme.typography.bodyMedium.copy(
                    textDirection = if (singleLine) TextDirection.Ltr else TextDirection.Content
                ),
                modifier = Modifier.weight(1f),
            )
            // The icon has no click handler of its own; taps on it reach the clickable `Column`.
            Icon(
                Icons.Copy,
                s.copy,
                tint = mitzu.accent,
                modifier = Modifier.size(17.dp),
            )
        }
    }
}

/** پرداختِ کریپتو. */
@Composable
fun CryptoPayment(state: AppState, order: Order) {
    // The screen shows the coin's address, amount, optional memo, a QR of the address and either a
    // confirming note or a countdown. When `order.coin` is null, the method string stands in as
    // the title, the network label and the warning's network.
    val s = state.s
    val mitzu = mitzu
    // `now` survives recomposition. The effect keyed by the order code restarts the one-second
    // loop for a new order and is cancelled when the panel leaves composition.
    val now = remember { mutableLongStateOf(System.currentTimeMillis()) }
    // تیکِ هر ثانیه برای شمارش‌معکوس.
    LaunchedEffect(order.code) { while (true) { delay(1000); now.longValue = System.currentTimeMillis() } }

    MCard(Modifier.fillMaxWidth()) {
        Text(
            order.coin?.name ?: order.method, color = mitzu.textMuted, style = MaterialTheme.typography.labelMedium,
            modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center
        )

        // The address is labelled with the coin's network; the amount and memo copy without the
        // coin's name.
        CopyLine(state, order.coin?.network ?: order.method, order.payAddress, copyText = order.payAddress)
        Spacer(Modifier.height(8.dp))
        // With no coin, the shown amount ends in a space, because the suffix is empty. Only
        // `payAmount` is copied.
        CopyLine(state, s.payAmount, "${order.payAmount} ${order.coin?.name ?: ""}", copyText = order.payAmount)
        if (order.payMemo.isNotBlank()) {
            Spacer(Modifier.height(8.dp))
            CopyLine(state, s.memoTag, order.payMemo, copyText = order.payMemo)
        }
        // The QR code is drawn only when there is an address to encode.
        if (order.payAddress.isNotBlank()) {
            Spacer(Modifier.height(10.dp))
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { QrImage(order.payAddress, 210.dp) }
        }

        Spacer(Modifier.height(10.dp))
        // The warning format string receives the network, or the method when there is no coin.
        Text(
            s.sendExactlyFmt.format(order.coin?.network ?: order.method), color = mitzu.warning, style = MaterialTheme.typography.labelSmall,
            textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth()
        )

        Spacer(Modifier.height(10.dp))
        if (order.status == "confirming") {
            val success = mitzu.success
            Text(
                s.stConfirming, color = success,
                style = MaterialTheme.typography.labelSmall, textAlign = TextAlign.Center
            )
        } else {
            // Negative remaining time is clamped to zero. For example, 125500 ms left gives `rm` =
            // 2 and `rs` = 5, shown as `02:05`, while an expired order shows `00:00` in the danger
            // colour. Minutes are not wrapped into hours, so 6000000 ms shows `100:00`.
            val left = (order.expiresAt - now.longValue).coerceAtLeast(0L)
            val rm = (left / 60000L).toInt()
            val rs = (left / 1000L % 60L).toInt()
            val timeStr =
                rm.toString().padStart(2, '0') + ":" + rs.toString().padStart(2, '0')
            Text(
                timeStr, color = if (left > 0) mitzu.warning else mitzu.danger,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}

/** پرداختِ میزبانی‌شده (درگاه). */
@Composable
fun HostedPayment(state: AppState, order: Order) {
    // The panel has two layouts. A blank `payCardNumber` means gateway-only: a hint, the order
    // code and a button that opens `payUrl`. Otherwise it shows the card-to-card details with a
    // countdown and, when `payUrl` is set, a second button for the online receipt page.
    val s = state.s
    val mitzu = mitzu
    val now = remember { mutableLongStateOf(System.currentTimeMillis()) }
    LaunchedEffect(order.code) { while (true) { delay(1000); now.longValue = System.currentTimeMillis() } }
    // The countdown is computed before branching but is used only by the card-to-card layout. The
    // clamping and formatting are the same as in `CryptoPayment`.
    val left = (order.expiresAt - now.longValue).coerceAtLeast(0L)
    val rm = (left / 60000L).toInt()
    val rs = (left / 1000L % 60L).toInt()

    // ---- درگاهِ آنلاین (یوآرال) ----
    if (order.payCardNumber.isBlank()) {
        // In the gateway-only layout, the order code is shown so the user can match the payment on
        // the external page.
        MCard(Modifier.fillMaxWidth()) {
            Text(
                s.hostedPayHint, color = mitzu.textMuted,
                style = MaterialTheme.typography.labelSmall, textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(Modifier.height(8.dp))
            CopyLine(state, s.orderTitle, order.code, copyText = order.code)
            Spacer(Modifier.height(8.dp))
            // The URL is handed to the platform to open; this button does not check whether it is
            // blank.
            PrimaryButton(s.openPaymentPage, { state.platform.openUrl(order.payUrl) }, Modifier.fillMaxWidth(), icon = Icons.Link)
        }
        // Returning here keeps the card-to-card layout from being drawn under the gateway card.
        return
    }

    // ---- کارت‌به‌کارت ----
    MCard(Modifier.fillMaxWidth()) {
        Text(
            s.cardTransferTitle,
            color = mitzu.textMuted,
            style = MaterialTheme.typography.labelMedium,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
        CopyLine(
            state = state,
            label = s.cardNumberLabel,
            value = order.payCardNumber,
            copyText = order.payCardNumber,
        )
        Spacer(Modifier.height(6.dp))
        CopyLine(
            state = state,
            label = s.cardHolderLabel,
            value = order.payCardHolder,
            copyText = order.payCardHolder,
            singleLine = false,
        )
        Spacer(Modifier.height(6.dp))
        // The bank name is shown as received, without the `localized` lookup that `CardPayment`
        // applies.
        CopyLine(state, s.bankLabel, order.payCardBank, copyText = order.payCardBank, singleLine = false)
        Spacer(Modifier.height(8.dp))
        // As in `CardPayment`, the formatted amount is shown but the raw number is copied.
        CopyLine(
            state = state,
            label = s.payAmount,
            value = orderAmount(state, order),
            copyText = order.amount.toString(),
        )
        Spacer(Modifier.height(10.dp))
        Text(
            s.hostedPayHint, color = mitzu.warning,
            style = MaterialTheme.typography.labelSmall, textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth()
        )
        if (order.status == "confirming") {
            val success = mitzu.success
            Text(
                s.stConfirming, color = success,
                style = MaterialTheme.typography.labelSmall, textAlign = TextAlign.Center
            )
        } else {
            val timeStr =
                rm.toString().padStart(2, '0') + ":" + rs.toString().padStart(2, '0')
            Text(
                timeStr,
                color = if (left > 0) mitzu.warning else mitzu.danger,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
    // The online receipt button appears only when the order carries a non-blank URL.
    if (order.payUrl.isNotBlank()) {
        Spacer(Modifier.height(8.dp))
        SecondaryButton(
            s.sendReceiptOnline,
            { state.platform.openUrl(order.payUrl) },
            Modifier.fillMaxWidth(),
            Icons.Link,
        )
    }
}

/** متن را در کلیپ‌بورد کپی می‌کند و پیامِ کپی‌شدن را نشان می‌دهد. */
fun copy(state: AppState, s: String) {
    // Every copy in this screen goes through here. After the text is placed on the clipboard, the
    // shared `copied` message is shown through `state.show`.
    state.platform.copyToClipboard(s)
    state.show(state.s.copied, false)
}
