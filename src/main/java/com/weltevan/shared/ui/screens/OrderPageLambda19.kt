package com.weltevan.shared.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.weltevan.shared.AppState
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.model.Order
import com.weltevan.shared.model.localized
import com.weltevan.shared.pickImage
import com.weltevan.shared.sendReceipt
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.MTextField
import com.weltevan.shared.ui.components.PrimaryButton
import com.weltevan.shared.ui.components.SecondaryButton
import com.weltevan.shared.ui.theme.MitzuColors
import kotlinx.coroutines.launch

// Variant 0 draws the card transfer block of an order, variant 1 the gift code row.
class OrderPageLambda19 {
    @JvmField val variant: Int
    @JvmField val strings: Strings
    @JvmField val colors: MitzuColors
    @JvmField val state: AppState
    /**
     * Holds the Order in variant 0 and the success-message state in variant 1. The casts at the
     * top of each branch rely on the variant set by the constructor that was used.
     */
    @JvmField val subject: Any?
    @JvmField val primaryState: MutableState<*>
    /**
     * In variant 0 this is the last four card digits. In variant 1 it is the gift code text.
     */
    @JvmField val secondaryState: MutableState<*>
    /**
     * In variant 0 this is the attached receipt, where null means none. In variant 1 it is the
     * error message, where null means no error.
     */
    @JvmField val tertiaryState: MutableState<*>

    /**
     * Builds variant 0. Its argument order differs from the variant 1 constructor, so callers must
     * match by position.
     */
    constructor(strings: Strings, colors: MitzuColors, state: AppState, order: Order,
            trackingInput: MutableState<*>, cardLast4: MutableState<*>, receipt: MutableState<*>) {
        variant = 0
        this.strings = strings
        this.colors = colors
        this.state = state
        subject = order
        primaryState = trackingInput
        secondaryState = cardLast4
        tertiaryState = receipt
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: ColumnScope) {
        when (variant) {
            0 -> {
                val order = subject as Order
                val cardTransferTitle = strings.cardTransferTitle
                Text(cardTransferTitle, color = colors.text, style = MaterialTheme.typography.titleMedium)
                val companion = Modifier.Companion
                Spacer(companion.height(10.dp))
                val fillWidth = companion.fillMaxWidth()
                val clipped = fillWidth.clip(RoundedCornerShape(18.dp))
                val gradientColors = listOf(colors.accentStrong, colors.violet)
                val cardBackground = clipped.background(Brush.linearGradient(gradientColors))
                val appState = state
                // The click action is created on first composition. It is rebuilt only when
                // appState or order is a different instance.
                val onCardClick = remember(appState, order) { { copy(appState, order.cardNumber.filter { it.isDigit() }) } }
                val cardModifier = cardBackground.clickable(onClick = onCardClick).padding(18.dp)
                Column(cardModifier) {
                    // The bank name is resolved for the app's current language code, so it changes
                    // when the language changes.
                    val bankName = localized(order.cardBank, appState.lang.code)
                    val white = Color.White
                    Text(bankName, color = white.copy(alpha = 0.9f), style = MaterialTheme.typography.labelLarge)
                    Spacer(Modifier.height(14.dp))
                    // Shows the card number with dashes turned into spaces, e.g. "1111-2222"
                    // becomes "1111 2222". The copy action is not built from this text.
                    val spacedNumber = order.cardNumber.replace('-', ' ')
                    val numberStyle = MaterialTheme.typography.headlineSmall
                        .copy(letterSpacing = 1.5.sp, textDirection = TextDirection.Ltr)
                    Text(spacedNumber, fillWidth, white, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center,
                        style = numberStyle)
                    Spacer(Modifier.height(14.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        val cardHolder = order.cardHolder
                        val holderStyle = MaterialTheme.typography.labelLarge
                        Text(cardHolder, Modifier.weight(1f), white, style = holderStyle)
                        Icon(Icons.Copy, strings.copy, Modifier.size(18.dp), white)
                    }
                }
                Spacer(Modifier.height(10.dp))
                // Displays the formatted amount but copies the raw amount.toString(). The
                // clipboard therefore gets the bare number.
                CopyLine(appState, strings.payAmount, orderAmount(appState, order), order.amount.toString(), false)
                Spacer(Modifier.height(10.dp))
                val cardSteps = strings.cardSteps
                Text(cardSteps, color = colors.textMuted, style = MaterialTheme.typography.bodySmall)
                // Only an order whose status is exactly "pending" gets the input fields. Any
                // other status, including a different letter case, shows the read-only branch.
                if (order.status == "pending") {
                    Spacer(Modifier.height(12.dp))
                    val trackingInput = primaryState
                    val trackingText = trackingInput.value as String
                    val trackingLabel = strings.trackingNumber
                    val keyIcon = Icons.Key
                    MTextField(trackingText, { (trackingInput as MutableState<String>).value = it }, trackingLabel,
                        keyboardType = KeyboardType.Number, prominent = true, leadingIcon = keyIcon)
                    Spacer(Modifier.height(8.dp))
                    val cardLast4 = secondaryState
                    val last4Text = cardLast4.value as String
                    val last4Label = strings.cardLast4
                    MTextField(last4Text, { (cardLast4 as MutableState<String>).value = it }, last4Label,
                        keyboardType = KeyboardType.NumberPassword, prominent = true)
                    Spacer(Modifier.height(8.dp))
                    val receipt = tertiaryState
                    // The label and the icon below both switch on whether a receipt value is
                    // present.
                    val receiptLabel = if (receipt.value != null) strings.receiptAttached
                        else strings.attachReceipt
                    // The picked image is read whole; a cancelled pick keeps the last receipt.
                    val onAttach = {
                        appState.scope.launch {
                            val uri = pickImage() ?: return@launch
                            (receipt as MutableState<ByteArray?>).value = appState.platform.app.contentResolver.openInputStream(uri)?.use { it.readBytes() }
                        }
                        Unit
                    }
                    SecondaryButton(receiptLabel, onAttach, fillWidth,
                        if (receipt.value != null) Icons.Check else Icons.Image)
                    Spacer(Modifier.height(10.dp))
                    val send = strings.send
                    val onSend = {
                        appState.storeBusy = true
                        appState.scope.launch {
                            appState.sendReceipt(order.code, receipt.value as ByteArray?, trackingInput.value as String, cardLast4.value as String)
                        }
                        Unit
                    }
                    // Send is enabled once a tracking number is non-blank or a receipt is
                    // attached. The last four digits are never required, so "  " with no
                    // receipt stays disabled.
                    PrimaryButton(send, onSend, fillWidth,
                        !(trackingInput.value as String).isBlank() || receipt.value != null,
                        appState.storeBusy, Icons.Send)
                } else {
                    // A blank reference shows nothing.
                    if (!order.reference.isBlank()) {
                        Spacer(Modifier.height(10.dp))
                        val trackingLabel = strings.trackingNumber
                        val reference = order.reference
                        CopyLine(appState, trackingLabel, reference, reference, false)
                    }
                }
            }
            else -> {
                val successMessage = subject as MutableState<*>
                val fillWidth = Modifier.fillMaxWidth()
                val companion = Modifier.Companion
                Column(fillWidth) {
                    Row(fillWidth, verticalAlignment = Alignment.CenterVertically) {
                        val crown = Icons.Crown
                        val focused = primaryState
                        // The crown is tinted with the accent color while the field has focus and gold
                        // otherwise.
                        Icon(crown, null, Modifier.size(20.dp),
                            if (focused.value as Boolean) colors.accent else colors.gold)
                        Spacer(Modifier.width(10.dp))
                        val giftCode = secondaryState
                        val codeText = giftCode.value as String
                        val style = MaterialTheme.typography.bodyMedium.copy(color = colors.text, letterSpacing = 1.sp)
                        val cursorBrush = SolidColor(colors.accent)
                        // The keyboard settings here pair with the done action below, which is wired
                        // as the keyboard action.
                        val keyboardOptions = KeyboardOptions(KeyboardCapitalization.Characters, imeAction = ImeAction.Done)
                        val appState = state
                        val errorMessage = tertiaryState
                        // The done action is keyed only on appState and strings. The gift code and
                        // message states are captured when it is built.
                        val onDone = remember(appState, strings) {
                            PlansScreenKtExternalSyntheticLambda18(appState, giftCode, errorMessage, successMessage, strings, 0)
                        }
                        val keyboardActions = KeyboardActions(onDone = onDone as KeyboardActionScope.() -> Unit)
                        // Typing updates the code and clears both message states.
                        val onCodeChange: (String) -> Unit = {
                            (giftCode as MutableState<String>).value = it
                            (errorMessage as MutableState<String?>).value = null
                            (successMessage as MutableState<String?>).value = null
                        }
                        val fieldModifier = Modifier.weight(1f).onFocusChanged { (focused as MutableState<Boolean>).value = it.isFocused }
                        // The field draws only raw text. Its surrounding decoration comes from the
                        // PlansScreenKtExternalSyntheticLambda21 decoration.
                        BasicTextField(codeText, onCodeChange, fieldModifier, textStyle = style,
                            keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, singleLine = true,
                            cursorBrush = cursorBrush,
                            decorationBox = { inner -> PlansScreenKtExternalSyntheticLambda21(strings, colors, giftCode)(inner) })
                        Spacer(Modifier.width(8.dp))
                        val giftCodeApply = strings.giftCodeApply
                        val onApply = remember(appState, strings) {
                            GiftCodeSubmitAction(appState, giftCode as MutableState<String>, errorMessage as MutableState<String?>,
                                successMessage as MutableState<String?>, strings)
                        }
                        SecondaryButton(giftCodeApply, onApply)
                    }
                    val errorMessage = tertiaryState
                    // An error takes precedence, so a success message is shown only when there is
                    // no error. At most one message line appears.
                    if (errorMessage.value as String? != null) {
                        Spacer(Modifier.height(6.dp))
                        val error = errorMessage.value as String?
                        val text = error ?: ""
                        // The 30 start padding lines the message up with the text field: a 20 icon
                        // plus a 10 spacer.
                        Text(text, companion.padding(start = 30.dp), colors.warning,
                            style = MaterialTheme.typography.bodySmall)
                    } else {
                        if (successMessage.value as String? != null) {
                            Spacer(Modifier.height(6.dp))
                            val success = successMessage.value as String?
                            val text = success ?: ""
                            Text(text, companion.padding(start = 30.dp), colors.success,
                                style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds variant 1. Colors come first here and strings third, unlike the variant 0
     * constructor.
     */
    constructor(colors: MitzuColors, state: AppState, strings: Strings,
            focused: MutableState<*>, giftCode: MutableState<*>, errorMessage: MutableState<*>,
            successMessage: MutableState<*>) {
        variant = 1
        this.colors = colors
        this.state = state
        this.strings = strings
        primaryState = focused
        secondaryState = giftCode
        tertiaryState = errorMessage
        subject = successMessage
    }
}
