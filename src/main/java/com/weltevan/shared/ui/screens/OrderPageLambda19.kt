/*
 * Draws one of two Compose column sections, picked by a variant that is fixed when the object is
 * built. Variant 0 shows an order's card-transfer details: bank, spaced card number, holder and
 * the amount to pay. For a pending order it adds tracking, last-four and receipt inputs with a
 * send button; otherwise it shows the order reference. Variant 1 shows a gift-code field with an
 * apply button, then either an error or a success line. Each constructor fills the same state
 * fields with different meanings, and invoke casts them by variant.
 */
package com.weltevan.shared.ui.screens

import androidx.camera.core.Logger
import androidx.compose.animation.`Scale$$ExternalSyntheticOutline0`
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.focus.FocusTraversalKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.weltevan.shared.AppState
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.model.ModelsKt
import com.weltevan.shared.model.Order
import com.weltevan.shared.ui.AppSpacing
import com.weltevan.shared.ui.components.FlagKt
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.theme.MitzuColors

// Variant 0 draws the card transfer block of an order, variant 1 the gift code row.
class OrderPageLambda19 : Function3<ColumnScopeInstance, GapComposer, Int, Unit> {
    /**
     * Set to 0 by the order constructor and to 1 by the gift-code constructor. invoke treats every
     * value other than 0 as the gift-code layout.
     */
    @JvmField val variant: Int
    @JvmField val strings: Strings
    @JvmField val colors: MitzuColors
    @JvmField val state: AppState
    /**
     * Holds the Order in variant 0 and the success-message state in variant 1. invoke casts it to
     * match the variant, so a wrong pairing fails with ClassCastException on first composition.
     */
    @JvmField val subject: Any?
    @JvmField val primaryState: MutableState<*>
    /**
     * Variant 0 reads this as the last-four-digits text and variant 1 as the gift-code text. Both
     * read it with a cast to String, so a null value fails.
     */
    @JvmField val secondaryState: MutableState<*>
    /**
     * Variant 0 reads this as the receipt, where a non-null value means one is attached. Variant 1
     * reads it as a nullable error message, shown when non-null.
     */
    @JvmField val tertiaryState: MutableState<*>

    /**
     * Builds the card-transfer variant. Its three MutableState arguments go straight into the
     * primary, secondary and tertiary fields in that order.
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

    /**
     * The scope argument is not read. In both branches, every layout node opened by
     * startReusableNode is closed by end(true) in reverse order. Every group opened inside the
     * if/else that follows is closed by the end(false) after it, so both sides of each if/else
     * must leave exactly one group open.
     */
    override fun invoke(scope: ColumnScopeInstance, composer: GapComposer, changed: Int) {
        // The node setters and the Empty marker are fetched once here. Both branches then use them
        // to fill new layout nodes and to detect slots that have never been remembered.
        val setModifier = ComposeUiNode.Companion.SetModifier
        val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
        val setResolvedCompositionLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
        val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
        val nodeConstructor = LayoutNode.Constructor
        val emptyMarker = Composer.Companion.Empty
        when (variant) {
            0 -> {
                val order = subject as Order
                // When the changed bits tell the composer nothing needs to run, the else branch
                // calls skipToGroupEnd and the previous output is kept as it is.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val cardTransferTitle = strings.cardTransferTitle
                    val local = MaterialThemeKt._localMaterialTheme
                    val titleMedium = (composer.consume(local) as MaterialTheme.Values).typography.titleMedium
                    TextKt.Text_Nvy7gAk(cardTransferTitle, null, colors.text, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, titleMedium, composer, 0, 0, 131066)
                    val companion = Modifier.Companion
                    OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 10.0f))
                    val fillWidth = SizeKt.FillWholeMaxWidth
                    // The clip comes before the background so that the gradient fill follows the
                    // 18-unit rounded corners.
                    val clipped = ClipKt.clip(fillWidth, RoundedCornerShapeKt.RoundedCornerShape_0680j_4(18.0f))
                    // The gradient runs from accentStrong to violet. Both colours are wrapped as
                    // Color values from the theme's raw values.
                    val gradientColors = listOf(Color(colors.accentStrong), Color(colors.violet))
                    val cardBackground = ImageKt.`background$default`(clipped,
                        LinearGradient(gradientColors, null, 0L, 9187343241974906880L, 0))
                    val appState = state
                    // The non-short-circuit `or` makes both changed checks run on every pass, so
                    // the composer visits the same comparison slots each time. The handler is
                    // rebuilt only when the AppState or Order instance differs from the remembered
                    // one.
                    val cardClickInvalid = composer.changedInstance(appState) or composer.changedInstance(order)
                    var onCardClick = composer.rememberedValue()
                    if (cardClickInvalid || onCardClick === emptyMarker) {
                        onCardClick = OrderPageActions(appState, order, 3)
                        composer.updateRememberedValue(onCardClick)
                    }
                    // Padding is added after clickable, so the whole clipped card responds to taps
                    // while its content sits 18 units inside the edge.
                    val cardModifier = OffsetKt.padding_3ABfNKs(ImageKt.`clickable_oSLSa3U$default`(cardBackground,
                        false, null, onCardClick as Function0<*>, 15), 18.0f)
                    val columnPolicy = ColumnKt.columnMeasurePolicy(OffsetKt.Top,
                        Alignment.Companion.Start, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalScope()
                    // The modifier is materialized against the current composer before the node is
                    // entered, so it can be set on the node along with the measure policy.
                    val materialized = AbsoluteAlignment.materializeModifier(composer, cardModifier)
                    composer.startReusableNode()
                    // On first insertion a new LayoutNode is created. On recomposition the
                    // existing node is reused, and the Updater calls below only write values that
                    // changed.
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, columnPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, localMap, setResolvedCompositionLocals)
                    Updater.set_impl(composer, keyHash, setCompositeKeyHash)
                    Updater.reconcile_impl(composer)
                    Updater.set_impl(composer, materialized, setModifier)
                    // The bank name is localized with the code of the app's current language, so
                    // it changes when the language state changes.
                    val bankName = ModelsKt.localized(order.cardBank, appState.lang.code)
                    val labelLarge = (composer.consume(local) as MaterialTheme.Values).typography.labelLarge
                    val white = Color.White
                    // The bank name is drawn white at 90% opacity in labelLarge.
                    TextKt.Text_Nvy7gAk(bankName, null, Color.`copy_wmQWz5c$default`(0.9f, white), 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, labelLarge, composer, 384, 0, 131066)
                    OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 14.0f))
                    // Dashes become spaces for display only. For example, "1234-5678-9012-3456" is
                    // shown as "1234 5678 9012 3456", while the order field itself is not changed.
                    val spacedNumber = order.cardNumber.replace('-', ' ')
                    // headlineSmall is copied with a wider spacing value for the card digits. All
                    // other style values are kept from the theme.
                    val numberStyle = TextStyle.`copy_p1EtxEg$default`(
                        (composer.consume(local) as MaterialTheme.Values).typography.headlineSmall,
                        0L, 0L, null, null, Logger.getSp(1.5), 1, 0L, null, 16711551)
                    // The number spans the card's full width and is drawn bold and white.
                    TextKt.Text_Nvy7gAk(spacedNumber, fillWidth, white, 0L, FontWeight.Bold, null, 0L, TextAlign(3), 0L, 0,
                        false, 0, 0, numberStyle, composer, 1573296, 0, 129976)
                    OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 14.0f))
                    // The holder row starts at the leading edge and centres its children
                    // vertically.
                    val rowPolicy = RowKt.rowMeasurePolicy(OffsetKt.Start, Alignment.Companion.CenterVertically,
                        composer, 48)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocalMap = composer.currentCompositionLocalScope()
                    val rowModifier = AbsoluteAlignment.materializeModifier(composer, companion)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, rowPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, rowLocalMap, setResolvedCompositionLocals)
                    `Scale$$ExternalSyntheticOutline0`.m(rowKeyHash, composer, setCompositeKeyHash, composer)
                    Updater.set_impl(composer, rowModifier, setModifier)
                    val cardHolder = order.cardHolder
                    val holderStyle = (composer.consume(local) as MaterialTheme.Values).typography.labelLarge
                    // Weight 1 with fill lets the holder name take all the width the icon leaves,
                    // which pushes the copy icon to the trailing edge.
                    TextKt.Text_Nvy7gAk(cardHolder, LayoutWeightElement(1.0f, true), white, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, holderStyle, composer, 384, 0, 131064)
                    // The icon is 18 units square and uses the copy string as its content
                    // description. It has no click modifier of its own, so taps on it reach the
                    // card's click handler.
                    IconKt.Icon_ww6aTOc_2(Icons.Copy, strings.copy, SizeKt.size_3ABfNKs(companion, 18.0f),
                        white, composer, 3456, 0)
                    // The first end closes the holder row and the second closes the card column,
                    // in the reverse of the order they were opened.
                    composer.end(true)
                    composer.end(true)
                    OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 10.0f))
                    // The label is payAmount, the displayed text comes from orderAmount, and the
                    // raw amount's string form is passed separately as the value to copy.
                    OrderPageKt.CopyLine(appState, strings.payAmount, PlansScreenKt.orderAmount(appState, order),
                        order.amount.toString(), false, composer, 24576, 0)
                    OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 10.0f))
                    val cardSteps = strings.cardSteps
                    val bodySmall = (composer.consume(local) as MaterialTheme.Values).typography.bodySmall
                    TextKt.Text_Nvy7gAk(cardSteps, null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, bodySmall, composer, 0, 0, 131066)
                    // The status is compared exactly and with case sensitivity to "pending". Every
                    // other status, including null, takes the reference branch.
                    if (order.status == "pending") {
                        AppSpacing.spacedGroup(composer, -1457126142, companion, 12.0f, composer)
                        val trackingInput = primaryState
                        // The value is cast to String, so the tracking state must never hold null.
                        val trackingText = trackingInput.value as String
                        val trackingLabel = strings.trackingNumber
                        val keyIcon = Icons.Key
                        val trackingChanged = composer.changed(trackingInput)
                        var onTrackingChange = composer.rememberedValue()
                        // The change handler captures only the tracking state. It is rebuilt when
                        // that state object differs from the remembered one.
                        if (trackingChanged || onTrackingChange === emptyMarker) {
                            onTrackingChange = PagesStateUpdaters(trackingInput, 13)
                            composer.updateRememberedValue(onTrackingChange)
                        }
                        // The tracking field shows the key icon. Last-four below uses the same
                        // field with no icon.
                        FlagKt.MTextField_Jd5wid0(trackingText, onTrackingChange as Function1<*, *>, trackingLabel, null,
                            false, 3, 0, null, false, true, keyIcon, composer, 805502976, 472)
                        OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 8.0f))
                        val cardLast4 = secondaryState
                        val last4Text = cardLast4.value as String
                        val last4Label = strings.cardLast4
                        val last4Changed = composer.changed(cardLast4)
                        var onLast4Change = composer.rememberedValue()
                        if (last4Changed || onLast4Change === emptyMarker) {
                            onLast4Change = PagesStateUpdaters(cardLast4, 14)
                            composer.updateRememberedValue(onLast4Change)
                        }
                        FlagKt.MTextField_Jd5wid0(last4Text, onLast4Change as Function1<*, *>, last4Label, null, false,
                            8, 0, null, false, true, null, composer, 805502976, 1496)
                        OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 8.0f))
                        val receipt = tertiaryState
                        // The label switches to the attached text as soon as a receipt value
                        // exists. The icon at the button call below follows the same null test.
                        val receiptLabel = if (receipt.value != null) strings.receiptAttached
                            else strings.attachReceipt
                        // The attach action captures both the AppState and the receipt state, so a
                        // change to either one rebuilds it.
                        val attachInvalid = composer.changedInstance(appState) or composer.changed(receipt)
                        var onAttach = composer.rememberedValue()
                        if (attachInvalid || onAttach === emptyMarker) {
                            onAttach = PagesStateActions(appState, receipt, 7)
                            composer.updateRememberedValue(onAttach)
                        }
                        // The button fills the width and shows Check when a receipt is attached or
                        // Image when none is.
                        FlagKt.SecondaryButton(receiptLabel, onAttach as Function0<*>, fillWidth,
                            if (receipt.value != null) Icons.Check else Icons.Image, false, composer, 384, 16)
                        OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 10.0f))
                        val send = strings.send
                        // The send action captures the AppState and all three input states, so a
                        // new instance of any of them produces a new handler.
                        val sendInvalid = composer.changedInstance(appState) or composer.changed(trackingInput) or
                            composer.changed(cardLast4) or composer.changed(receipt)
                        var onSend = composer.rememberedValue()
                        if (sendInvalid || onSend === emptyMarker) {
                            onSend = DnsScreenSubmitAction(appState, trackingInput, cardLast4, receipt)
                            composer.updateRememberedValue(onSend)
                        }
                        // Send is enabled when the tracking text has a non-whitespace character or
                        // a receipt is attached; last-four digits alone do not enable it.
                        // appState.storeBusy is passed to the button alongside.
                        FlagKt.PrimaryButton(send, onSend as Function0<*>, fillWidth,
                            !(trackingInput.value as String).isBlank() || receipt.value != null,
                            appState.storeBusy, Icons.Send, composer, 384, 0)
                        composer.end(false)
                    } else {
                        // A reference that is blank, for example "   ", counts as absent, and
                        // nothing is shown for it.
                        if (!order.reference.isBlank()) {
                            AppSpacing.spacedGroup(composer, -1456080357, companion, 10.0f, composer)
                            val trackingLabel = strings.trackingNumber
                            val reference = order.reference
                            // The reference appears under the tracking-number label and is also
                            // passed as the value to copy.
                            OrderPageKt.CopyLine(appState, trackingLabel, reference, reference, false, composer, 0, 16)
                        } else {
                            // An empty replace group keeps this branch's group structure the same
                            // as the one above, so the end(false) below has a group to close.
                            composer.startReplaceGroup(-1466934759)
                        }
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // In this variant the success-message state is stored in the subject field rather
                // than in one of the three state fields.
                val successMessage = subject as MutableState<*>
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val fillWidth = SizeKt.FillWholeMaxWidth
                    val columnPolicy = ColumnKt.columnMeasurePolicy(OffsetKt.Top,
                        Alignment.Companion.Start, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalScope()
                    // The outer column fills the available width, and the row below fills the
                    // column's width.
                    val materialized = AbsoluteAlignment.materializeModifier(composer, fillWidth)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, columnPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, localMap, setResolvedCompositionLocals)
                    Updater.set_impl(composer, keyHash, setCompositeKeyHash)
                    Updater.reconcile_impl(composer)
                    Updater.set_impl(composer, materialized, setModifier)
                    val rowPolicy = RowKt.rowMeasurePolicy(OffsetKt.Start, Alignment.Companion.CenterVertically,
                        composer, 48)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocalMap = composer.currentCompositionLocalScope()
                    val rowModifier = AbsoluteAlignment.materializeModifier(composer, fillWidth)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, rowPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, rowLocalMap, setResolvedCompositionLocals)
                    `Scale$$ExternalSyntheticOutline0`.m(rowKeyHash, composer, setCompositeKeyHash, composer)
                    Updater.set_impl(composer, rowModifier, setModifier)
                    val crown = Icons.Crown
                    val companion = Modifier.Companion
                    val focused = primaryState
                    // The crown is 20 units square, with no content description. It is tinted
                    // accent while the field is focused and gold otherwise.
                    IconKt.Icon_ww6aTOc_2(crown, null, SizeKt.size_3ABfNKs(companion, 20.0f),
                        if (focused.value as Boolean) colors.accent else colors.gold, composer,
                        432, 0)
                    OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 10.0f))
                    val giftCode = secondaryState
                    val codeText = giftCode.value as String
                    val local = MaterialThemeKt._localMaterialTheme
                    // bodyMedium is copied with the theme text colour and a spacing value. The
                    // same style is given to the text field below.
                    val style = TextStyle.`copy_p1EtxEg$default`(
                        (composer.consume(local) as MaterialTheme.Values).typography.bodyMedium,
                        colors.text, 0L, null, null, Logger.getSp(1), 0, 0L, null, 16777086)
                    // The text cursor is painted with a solid brush in the accent colour.
                    val cursorBrush = SolidColor(colors.accent)
                    val keyboardOptions = KeyboardOptions(2, 0, 122)
                    val appState = state
                    // The keyboard done action is rebuilt only when the AppState or strings
                    // instance changes. It captures the code, error and success states but does
                    // not compare them.
                    val doneInvalid = composer.changedInstance(appState) or composer.changed(strings)
                    var onDone = composer.rememberedValue()
                    val errorMessage = tertiaryState
                    if (doneInvalid || onDone === emptyMarker) {
                        onDone = PlansScreenKeyboardActions(appState, giftCode, errorMessage, successMessage, strings, 0)
                        composer.updateRememberedValue(onDone)
                    }
                    // The remembered done callback is wrapped in KeyboardActions for the field's
                    // IME action.
                    val keyboardActions = KeyboardActions(onDone as Function1<*, *>, 62)
                    val weight = LayoutWeightElement(1.0f, true)
                    // This slot is compared only with the Empty marker. The focus callback is
                    // created on first composition and reused after that.
                    var onFocusChange = composer.rememberedValue()
                    if (onFocusChange === emptyMarker) {
                        onFocusChange = PagesStateUpdaters(focused, 21)
                        composer.updateRememberedValue(onFocusChange)
                    }
                    // onFocusChanged is chained after the weight, so the field both stretches
                    // across the row and reports focus to the flag state.
                    val fieldModifier = FocusTraversalKt.onFocusChanged(weight, onFocusChange as Function1<*, *>)
                    var onCodeChange = composer.rememberedValue()
                    // Like the focus callback, the input handler is created once. It receives the
                    // code, error and success states together.
                    if (onCodeChange === emptyMarker) {
                        onCodeChange = PagesStateInputHandlers(giftCode, errorMessage, successMessage, 21)
                        composer.updateRememberedValue(onCodeChange)
                    }
                    // The decoration lambda is remembered under its own key and drawn with the
                    // strings, colours and gift-code state.
                    BasicTextFieldKt.BasicTextField(codeText, onCodeChange as Function1<*, *>, fieldModifier, false, style,
                        keyboardOptions, keyboardActions, true, 0, 0, null, null, null, cursorBrush,
                        Expect_jvmKt.rememberComposableLambda(841499294,
                            PlansScreenDecorations(strings, colors, giftCode), composer),
                        composer, 102236208, 15896)
                    OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 8.0f))
                    val giftCodeApply = strings.giftCodeApply
                    // The apply handler uses the same invalidation rule as the done action: only
                    // AppState or strings changes rebuild it.
                    val applyInvalid = composer.changedInstance(appState) or composer.changed(strings)
                    var onApply = composer.rememberedValue()
                    if (applyInvalid || onApply === emptyMarker) {
                        onApply = GiftCodeApplyReference(appState, giftCode, errorMessage, successMessage, strings)
                        composer.updateRememberedValue(onApply)
                    }
                    FlagKt.SecondaryButton(giftCodeApply, onApply as Function0<*>, null, null, false,
                        composer, 3072, 20)
                    // This closes the row node. The outer column stays open until the end(true) at
                    // the bottom of this branch.
                    composer.end(true)
                    // The error check comes first, so when both messages are set, only the error
                    // is shown.
                    if (errorMessage.value as String? != null) {
                        AppSpacing.spacedGroup(composer, 163516088, companion, 6.0f, composer)
                        val error = errorMessage.value as String?
                        val text = error ?: ""
                        val bodySmall = (composer.consume(local) as MaterialTheme.Values).typography.bodySmall
                        // The message is indented 30 units from the start edge and drawn in
                        // bodySmall, in the warning colour.
                        TextKt.Text_Nvy7gAk(text,
                            OffsetKt.`padding_qDBjuR0$default`(companion, 30.0f, 0.0f, 0.0f, 0.0f, 14), colors.warning,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 48, 0, 131064)
                        composer.end(false)
                    } else {
                        if (successMessage.value as String? != null) {
                            AppSpacing.spacedGroup(composer, 163841526, companion, 6.0f, composer)
                            val success = successMessage.value as String?
                            val text = success ?: ""
                            val bodySmall = (composer.consume(local) as MaterialTheme.Values).typography.bodySmall
                            // The success line uses the same indent and style as the error line,
                            // in the success colour.
                            TextKt.Text_Nvy7gAk(text,
                                OffsetKt.`padding_qDBjuR0$default`(companion, 30.0f, 0.0f, 0.0f, 0.0f, 14),
                                colors.success, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 48,
                                0, 131064)
                        } else {
                            // An empty replace group balances the end(false) below when neither
                            // message is set.
                            composer.startReplaceGroup(140735397)
                        }
                        composer.end(false)
                    }
                    // This closes the outer column node opened at the start of this branch.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    /**
     * Builds the gift-code variant. The success-message state goes into subject, while focus, code
     * and error fill the three state fields.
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
