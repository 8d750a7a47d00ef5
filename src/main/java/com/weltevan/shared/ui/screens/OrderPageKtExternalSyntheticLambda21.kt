/*
 * Renders one of two Compose content blocks, picked by classId, which each constructor fixes. For
 * 0 it draws an order's payment panel: a row with a coin badge, name and network, and an optional
 * expiry countdown read from a long state, then either direct-transfer details (copy lines and a
 * QR image) or a button for a hosted payment page. For 1 it draws one clickable chip per coin of a
 * StoreMethod. Every layout node follows the same sequence: build a measure policy, read the key
 * hash and locals, create or reuse the node, set its properties, emit children, then end the node.
 * Click handlers are kept in remembered slots and rebuilt only when the values they capture
 * change.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.animation.`Scale$$ExternalSyntheticOutline0`
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableLongState
import androidx.compose.runtime.Updater
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.BrushKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.TextStyle
import com.weltevan.shared.AppState
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.model.Order
import com.weltevan.shared.model.PayCoin
import com.weltevan.shared.model.Plan
import com.weltevan.shared.model.StoreMethod
import com.weltevan.shared.ui.AppKtExternalSyntheticOutline1
import com.weltevan.shared.ui.components.FlagKt
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.theme.MitzuColors
import java.util.Locale

/**
 * Composable content shared by two call sites:
 * 0 renders the payment details of an order, 1 renders the coin chips of a store method.
 */
class OrderPageKtExternalSyntheticLambda21 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Chooses the branch in invoke: 0 comes from the Order constructor and 1 from the StoreMethod
     * constructor; any value other than 0 takes the else branch.
     */
    @JvmField
    val classId: Int
    /**
     * Holds the Order for branch 0 and the StoreMethod for branch 1; invoke casts it back, so it
     * must match classId or the cast throws ClassCastException.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val colors: MitzuColors
    /**
     * Passed to CopyLine and captured by the click lambdas; in branch 1 its storeBusy flag turns
     * every chip's click off.
     */
    @JvmField
    val appState: AppState
    /**
     * In branch 0 it is read as a long state of milliseconds on the same clock as order.expiresAt,
     * and this code never writes it; in branch 1 it is only handed to the chip click lambda.
     */
    @JvmField
    val state: MutableState<*>

    /**
     * Builds the branch 0 instance; the state argument must be a long state because invoke casts
     * it back and reads longValue.
     */
    constructor(order: Order, strings: Strings, colors: MitzuColors, appState: AppState, state: ParcelableSnapshotMutableLongState) {
        this.classId = 0
        this.first = order
        this.second = strings
        this.colors = colors
        this.appState = appState
        this.state = state
    }

    /**
     * scope is unused. composerArg must be a GapComposer and changedArg an Int change mask; both
     * branches return Unit after emitting their UI into the composer.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // The node setters and the LayoutNode constructor are fetched once here and reused by
        // every node this call emits.
        val setModifier = ComposeUiNode.Companion.SetModifier
        val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
        val setResolvedCompositionLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
        val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
        val constructor = LayoutNode.Constructor
        val empty = Composer.Companion.Empty
        val rectangleShape = BrushKt.RectangleShape
        val companion = Modifier.Companion
        when (classId) {
            0 -> {
                val order = first as Order
                val payAddress = order.payAddress
                val method = order.method
                val coin: PayCoin? = order.coin
                val strings = second as Strings
                val timerState = state as ParcelableSnapshotMutableLongState
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                // The body runs unless the mask bits under 0x11 equal exactly 16. Otherwise
                // skipToGroupEnd keeps the output of the previous composition.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val expiresAt = order.expiresAt
                    val vertical = Alignment.CenterVertically
                    // The outer row arranges children from the start and centers them vertically;
                    // it holds the badge, the weighted title column and the optional countdown.
                    val rowPolicy = RowKt.rowMeasurePolicy(OffsetKt.Start, vertical, composer, 48)
                    val rowHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalScope()
                    val rowModifier = AbsoluteAlignment.materializeModifier(composer, companion)
                    // Each startReusableNode is paired with a later composer.end(true); this row's
                    // node is closed only after the countdown group, so every node emitted before
                    // that becomes its child.
                    composer.startReusableNode()
                    // inserting is true on first composition, so a new node is created; on
                    // recomposition the existing node is reused and its properties are updated.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, rowPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, rowLocals, setResolvedCompositionLocals)
                    Updater.set_impl(composer, rowHash, setCompositeKeyHash)
                    Updater.reconcile_impl(composer)
                    Updater.set_impl(composer, rowModifier, setModifier)

                    // Round icon badge
                    val badgeModifier = ImageKt.background_bw27NRU(
                        ClipKt.clip(SizeKt.size_3ABfNKs(companion, 38.0f), RoundedCornerShapeKt.CircleShape),
                        Color.`copy_wmQWz5c$default`(0.16f, colors.orange), rectangleShape
                    )
                    // The badge is a 38dp circle filled with orange at 16% alpha, with a 20dp
                    // orange bolt icon centered inside it.
                    val center = Alignment.Center
                    val badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false)
                    val badgeHash = composer.compositeKeyHashCode.hashCode()
                    val badgeLocals = composer.currentCompositionLocalScope()
                    val badgeMaterialized = AbsoluteAlignment.materializeModifier(composer, badgeModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, badgePolicy, setMeasurePolicy)
                    Updater.set_impl(composer, badgeLocals, setResolvedCompositionLocals)
                    `Scale$$ExternalSyntheticOutline0`.m(badgeHash, composer, setCompositeKeyHash, composer)
                    Updater.set_impl(composer, badgeMaterialized, setModifier)
                    // The null content description leaves the icon without a spoken label.
                    IconKt.Icon_ww6aTOc_2(Icons.Bolt, null, SizeKt.size_3ABfNKs(companion, 20.0f), colors.orange, composer, 432, 0)
                    composer.end(true)

                    OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 10.0f))

                    // Coin name and network
                    val weight = LayoutWeightElement(1.0f, true)
                    val top = OffsetKt.Top
                    // LayoutWeightElement(1f, true) makes this column fill all width the row has
                    // left, which pushes the countdown column to the row's end.
                    val titlePolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Start, composer, 0)
                    val titleHash = composer.compositeKeyHashCode.hashCode()
                    val titleLocals = composer.currentCompositionLocalScope()
                    val titleModifier = AbsoluteAlignment.materializeModifier(composer, weight)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, titlePolicy, setMeasurePolicy)
                    Updater.set_impl(composer, titleLocals, setResolvedCompositionLocals)
                    `Scale$$ExternalSyntheticOutline0`.m(titleHash, composer, setCompositeKeyHash, composer)
                    Updater.set_impl(composer, titleModifier, setModifier)
                    // With no coin, the method string is shown as the title instead.
                    val name = coin?.name ?: method
                    val local = MaterialThemeKt._localMaterialTheme
                    val titleMedium = (composer.consume(local) as MaterialTheme.Values).typography.titleMedium
                    TextKt.Text_Nvy7gAk(name, null, colors.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        titleMedium, composer, 0, 0, 131066)
                    // The network line appears only when there is a coin. Each branch opens a
                    // replace group with its own key, and the shared end(false) below closes
                    // whichever one was opened.
                    if (coin != null) {
                        composer.startReplaceGroup(-303718533)
                        val network = coin.network
                        val bodySmall = (composer.consume(local) as MaterialTheme.Values).typography.bodySmall
                        TextKt.Text_Nvy7gAk(network, null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, bodySmall, composer, 0, 0, 131066)
                    } else {
                        composer.startReplaceGroup(-315597330)
                    }
                    composer.end(false)
                    // Closes the title column node; the group before it closes the network replace
                    // group.
                    composer.end(true)

                    // Countdown until the order expires
                    if (expiresAt > 0L) {
                        composer.startReplaceGroup(-809788975)
                        // Whole seconds left, truncated. Example: expiresAt 1_000_000 and state
                        // 879_500 give 120500/1000 = 120 s ("02:00", normal color); state 881_000
                        // gives 119 s ("01:59", danger color).
                        var secondsLeft = (expiresAt - timerState.longValue) / 1000L
                        // Once expired by at least a second the difference is negative, so it is
                        // clamped and the countdown stays at "00:00".
                        if (secondsLeft < 0L) {
                            secondsLeft = 0L
                        }
                        // The countdown column aligns its label and time to the end edge.
                        val timerPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.End, composer, 48)
                        val timerHash = composer.compositeKeyHashCode.hashCode()
                        val timerLocals = composer.currentCompositionLocalScope()
                        val timerModifier = AbsoluteAlignment.materializeModifier(composer, companion)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        Updater.set_impl(composer, timerPolicy, setMeasurePolicy)
                        Updater.set_impl(composer, timerLocals, setResolvedCompositionLocals)
                        `Scale$$ExternalSyntheticOutline0`.m(timerHash, composer, setCompositeKeyHash, composer)
                        Updater.set_impl(composer, timerModifier, setModifier)
                        val expiresIn = strings.expiresIn
                        val labelSmall = (composer.consume(local) as MaterialTheme.Values).typography.labelSmall
                        TextKt.Text_Nvy7gAk(expiresIn, null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, labelSmall, composer, 0, 0, 131066)
                        // Locale.US keeps the digits ASCII whatever the device locale is. Minutes
                        // are not capped, so 3700 s shows as "61:40".
                        val countdown = String.format(Locale.US, "%02d:%02d", secondsLeft / 60L, secondsLeft % 60L)
                        val countdownStyle = TextStyle.`copy_p1EtxEg$default`(
                            (composer.consume(local) as MaterialTheme.Values).typography.titleMedium,
                            0L, 0L, null, null, 0L, 1, 0L, null, 16711679
                        )
                        // The color switches to danger once fewer than 120 seconds remain.
                        TextKt.Text_Nvy7gAk(countdown, null, if (secondsLeft < 120L) colors.danger else colors.text, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, countdownStyle, composer, 0, 0, 131066)
                        composer.end(true)
                    } else {
                        // An expiresAt of zero or below means no countdown is drawn; the empty
                        // replace group still keeps the group structure the same.
                        composer.startReplaceGroup(-821813596)
                    }
                    composer.end(false)
                    composer.end(true)

                    // A non-blank payAddress picks the direct-transfer block. Otherwise only a
                    // non-blank payUrl draws anything, and if both are blank nothing follows the
                    // row.
                    if (!payAddress.isBlank()) {
                        // Direct transfer: amount, address, optional memo and QR code
                        AppKtExternalSyntheticOutline1.m(composer, -527338148, companion, 12.0f, composer)
                        val sendExactlyFmt = strings.sendExactlyFmt
                        // Uses the coin's network, falls back to its name, and uses method when
                        // there is no coin.
                        val network = coin?.network ?: coin?.name ?: method
                        // Formats with the default locale; if the localized template has no
                        // placeholder, String.format ignores the extra argument.
                        val sendExactly = String.format(sendExactlyFmt, network)
                        val bodySmall = (composer.consume(local) as MaterialTheme.Values).typography.bodySmall
                        TextKt.Text_Nvy7gAk(sendExactly, null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, bodySmall, composer, 0, 0, 131066)
                        OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 10.0f))
                        val payAmountLabel = strings.payAmount
                        val payAmount = order.payAmount
                        // With no coin the shown amount ends in a trailing space.
                        val coinName = coin?.name ?: ""
                        // The third argument adds the coin name to the amount, while the fourth
                        // passes order.payAmount alone.
                        OrderPageKt.CopyLine(appState, payAmountLabel, payAmount + " " + coinName, order.payAmount, false,
                            composer, 0, 16)
                        OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 8.0f))
                        val walletAddress = order.payAddress
                        OrderPageKt.CopyLine(appState, strings.walletAddress, walletAddress, walletAddress, false,
                            composer, 0, 16)
                        // The memo copy line is drawn only when payMemo is non-blank.
                        if (!order.payMemo.isBlank()) {
                            AppKtExternalSyntheticOutline1.m(composer, -526842582, companion, 8.0f, composer)
                            val payMemo = order.payMemo
                            OrderPageKt.CopyLine(appState, strings.memoTag, payMemo, payMemo, false, composer, 0, 16)
                        } else {
                            composer.startReplaceGroup(-540009336)
                        }
                        composer.end(false)
                        OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 14.0f))
                        // The QR box fills the full width and centers its content.
                        val fillWidth = SizeKt.FillWholeMaxWidth
                        val qrPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false)
                        val qrHash = composer.compositeKeyHashCode.hashCode()
                        val qrLocals = composer.currentCompositionLocalScope()
                        val qrModifier = AbsoluteAlignment.materializeModifier(composer, fillWidth)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        Updater.set_impl(composer, qrPolicy, setMeasurePolicy)
                        Updater.set_impl(composer, qrLocals, setResolvedCompositionLocals)
                        `Scale$$ExternalSyntheticOutline0`.m(qrHash, composer, setCompositeKeyHash, composer)
                        Updater.set_impl(composer, qrModifier, setModifier)
                        // The QR image encodes only payAddress at 210dp; the amount and memo are
                        // not part of it.
                        FlagKt.QrImage_uFdPcIQ(payAddress, 210.0f, null, composer, 48)
                        composer.end(true)
                        composer.end(false)
                    } else {
                        // Hosted payment: link to the payment page
                        if (!order.payUrl.isBlank()) {
                            AppKtExternalSyntheticOutline1.m(composer, -526519469, companion, 12.0f, composer)
                            val openPaymentPage = strings.openPaymentPage
                            // The non-short-circuit or makes both changedInstance checks run on
                            // every pass, so each check records its current instance in the slot
                            // table.
                            val invalid = composer.changedInstance(appState) or composer.changedInstance(order)
                            var onOpen = composer.rememberedValue()
                            // The handler is rebuilt on first composition, when the slot still
                            // holds Empty, or when appState or order is a different instance;
                            // otherwise the remembered one is reused.
                            if (invalid || onOpen === empty) {
                                // Builds the click handler from appState and order.
                                onOpen = OrderPageKtExternalSyntheticLambda9(appState, order, 2)
                                composer.updateRememberedValue(onOpen)
                            }
                            // The button fills the full width and shows the Link icon; the cast
                            // matches the () -> Unit handler stored above.
                            @Suppress("UNCHECKED_CAST")
                            FlagKt.PrimaryButton(openPaymentPage, onOpen as () -> Unit, SizeKt.FillWholeMaxWidth, false,
                                false, Icons.Link, composer, 384, 24)
                        } else {
                            composer.startReplaceGroup(-540009336)
                        }
                        composer.end(false)
                    }
                } else {
                    // Nothing changed that needs redrawing, so the previous output for this group
                    // is kept.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Branch 1 expects first to be a StoreMethod and second to be a Plan.
                val method = first as StoreMethod
                val plan = second as Plan
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Emits one chip per coin straight into the layout around this content; an
                    // empty coins list emits nothing.
                    for (coin in method.coins) {
                        // The modifier chain is clip, background and border with a 12dp rounded
                        // shape, then clickable, then padding of 12dp horizontal and 8dp vertical.
                        // Because padding comes last, the padded area is inside both the border
                        // and the click target.
                        val background = ImageKt.background_bw27NRU(
                            ClipKt.clip(companion, RoundedCornerShapeKt.RoundedCornerShape_0680j_4(12.0f)),
                            colors.surfaceAlt, rectangleShape
                        )
                        val bordered = ImageKt.border_xT4_qwU(1.0f, colors.border, background,
                            RoundedCornerShapeKt.RoundedCornerShape_0680j_4(12.0f))
                        // While storeBusy is true, every chip is drawn but ignores clicks.
                        val enabled = !appState.storeBusy
                        // appState and plan are compared by instance and coin by equality.
                        // Remembered slots follow loop position, so reordering coins makes the
                        // comparison fail and the handler is rebuilt.
                        val invalid = composer.changedInstance(appState) or composer.changedInstance(plan) or
                            composer.changed(coin)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === empty) {
                            // Builds the chip's click handler from appState, plan, this coin and
                            // state.
                            onClick = DnsScreenKtExternalSyntheticLambda8(appState, plan, coin, state, 6)
                            composer.updateRememberedValue(onClick)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val chipModifier = OffsetKt.padding_VpY3zN4(
                            ImageKt.`clickable_oSLSa3U$default`(bordered, enabled, null, onClick as () -> Unit, 14),
                            12.0f, 8.0f
                        )
                        // Each chip stacks the coin name above its network, aligned to the start
                        // edge.
                        val chipPolicy = ColumnKt.columnMeasurePolicy(OffsetKt.Top, Alignment.Start, composer, 0)
                        val chipHash = composer.compositeKeyHashCode.hashCode()
                        val chipLocals = composer.currentCompositionLocalScope()
                        val chipMaterialized = AbsoluteAlignment.materializeModifier(composer, chipModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        Updater.set_impl(composer, chipPolicy, setMeasurePolicy)
                        Updater.set_impl(composer, chipLocals, setResolvedCompositionLocals)
                        Updater.set_impl(composer, chipHash, setCompositeKeyHash)
                        Updater.reconcile_impl(composer)
                        Updater.set_impl(composer, chipMaterialized, setModifier)
                        val name = coin.name
                        val local = MaterialThemeKt._localMaterialTheme
                        val labelLarge = (composer.consume(local) as MaterialTheme.Values).typography.labelLarge
                        TextKt.Text_Nvy7gAk(name, null, colors.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            labelLarge, composer, 0, 0, 131066)
                        val network = coin.network
                        val labelSmall = (composer.consume(local) as MaterialTheme.Values).typography.labelSmall
                        TextKt.Text_Nvy7gAk(network, null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, labelSmall, composer, 0, 0, 131066)
                        // Closes this chip's node before the loop starts the next coin.
                        composer.end(true)
                    }
                } else {
                    // Nothing changed that needs redrawing, so the chips from the previous
                    // composition are kept.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * Builds the branch 1 instance; the argument order differs from the field order, so plan goes
     * to second and method goes to first.
     */
    constructor(method: StoreMethod, colors: MitzuColors, appState: AppState, plan: Plan, state: MutableState<*>) {
        this.classId = 1
        this.first = method
        this.colors = colors
        this.appState = appState
        this.second = plan
        this.state = state
    }
}
