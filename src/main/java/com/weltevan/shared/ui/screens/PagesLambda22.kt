/*
 * Supplies the bodies of several composable content blocks as one callable object whose classId
 * picks which block runs: a TOTP setup key row, a terms and licenses list, an account security
 * list, a row of mode chips, or a single order summary row. Each call receives a layout scope, a
 * GapComposer and an Int of change bits, casts them, and either draws the content or skips to the
 * end of the group. Click handlers are kept in the composer's remembered slots and rebuilt only
 * when the values they capture change, so the slots must be read in the same order on every pass.
 * The else branch builds its Row and Column layout nodes by hand and needs its start and end calls
 * to stay paired.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.animation.`Scale$$ExternalSyntheticOutline0`
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.FlowRowScopeInstance
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.`GapComposer$$ExternalSyntheticLambda0`
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode

import com.weltevan.shared.AppState
import com.weltevan.shared.AppStateLambda2
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.model.Me
import com.weltevan.shared.model.Order
import com.weltevan.shared.model.TotpSetup
import com.weltevan.shared.ui.AppLambda41
import com.weltevan.shared.ui.components.Divider
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.SettingRow
import com.weltevan.shared.ui.theme.MitzuColors

/**
 * The values in first and second change type with classId (for example Strings and TotpSetup for
 * 3, Order and MitzuColors for any unlisted id), while state is always the AppState captured by
 * the click handlers and helpers.
 */
class PagesLambda22(private val first: Any?, private val second: Any?, private val state: AppState, private val classId: Int) : Function3<Any?, Any?, Any?, Any> {
    /**
     * Maps its arguments so that first is the Strings, second is the MutableState and classId is
     * 0, which selects the terms and licenses block.
     */
    constructor(state: MutableState<*>, state1: AppState, strings: Strings) : this(strings, state, state1, 0)

    /**
     * Every branch casts its arguments with as, so a caller passing the wrong scope, composer or
     * data types for the chosen classId gets a ClassCastException rather than a silent no-op;
     * every path returns Unit.
     */
    override fun invoke(scope: Any?, composerArg: Any?, bitsArg: Any?): Any {
        // Sentinel that a remembered slot holds before anything was stored, used to detect the
        // first composition of each handler.
        val empty = Composer.Empty
        when (classId) {
            3 -> {
                val strings = first as Strings
                val totpSetup = second as TotpSetup
                val columnScopeInstance = scope as ColumnScopeInstance
                val composer = composerArg as GapComposer
                val changedBits = bitsArg as Int
                // The second argument is false only when the bits masked with 17 equal exactly 16;
                // for example bits 16 give false and bits 18 give true, and when execution is not
                // needed the else path skips the whole group.
                if (composer.shouldExecute(changedBits and 1, (changedBits and 17) != 16)) {
                    val setupKey = strings.setupKey
                    // Setup key shown in groups of four characters
                    val groupedSecret = totpSetup.secret.chunked(4).joinToString(" ")
                    val copy = Icons.Copy
                    // The handler captures state, totpSetup and strings, so it is rebuilt when any
                    // of the three changes; all three checks run because or on Booleans does not
                    // short-circuit, which keeps the composer's change records in step.
                    val invalid = composer.changedInstance(state) or composer.changed(totpSetup) or composer.changed(strings)
                    var onClick = composer.rememberedValue()
                    if ((invalid or (onClick == empty))) {
                        // Built with selector 12 from the same three values the check above
                        // watches.
                        onClick = `GapComposer$$ExternalSyntheticLambda0`(state, totpSetup, strings, 12)
                        composer.updateRememberedValue(onClick)
                    }
                    SettingRow(setupKey, groupedSecret, copy, onClick as Function0<Unit>, null, composer, 0, 16)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            0 -> {
                val strings = first as Strings
                val state1 = second as MutableState<*>
                val columnScopeInstance = scope as ColumnScopeInstance
                val composer = composerArg as GapComposer
                val changedBits = bitsArg as Int
                if (composer.shouldExecute(changedBits and 1, (changedBits and 17) != 16)) {
                    val termsOfUse = strings.termsOfUse
                    val termsDesc = strings.termsDesc
                    val shield = Icons.Shield
                    // Only state is watched here because the terms handler captures nothing else.
                    val invalid = composer.changedInstance(state)
                    var onClick = composer.rememberedValue()
                    if ((invalid or (onClick == empty))) {
                        onClick = PagesLambda3(state, 13)
                        composer.updateRememberedValue(onClick)
                    }
                    SettingRow(termsOfUse, termsDesc, shield, onClick as Function0<Unit>, null, composer, 0, 16)
                    Divider(null, composer, 0)
                    val openSourceLicenses = strings.openSourceLicenses
                    val info = Icons.Info
                    var onLicensesClick = composer.rememberedValue()
                    // Unlike the terms handler, no change check guards this one; it is built only
                    // while the slot is still empty, on the first composition.
                    if ((onLicensesClick == empty)) {
                        onLicensesClick = AppLambda41(state1, 17)
                        composer.updateRememberedValue(onLicensesClick)
                    }
                    SettingRow(openSourceLicenses, null, info, onLicensesClick as Function0<Unit>, null, composer, 3120, 16)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val strings = first as Strings
                val me = second as Me
                val columnScopeInstance = scope as ColumnScopeInstance
                val composer = composerArg as GapComposer
                val changedBits = bitsArg as Int
                if (composer.shouldExecute(changedBits and 1, (changedBits and 17) != 16)) {
                    val twoFactor = strings.twoFactor
                    // Shows the On or Off string from the user's totpEnabled flag, so the row
                    // reflects the stored setting on every recomposition.
                    val twoFactorStatus = if (me.user.totpEnabled) strings.on else strings.off
                    val key = Icons.Key
                    // Each of the three rows reads its own remembered slot in order and rebuilds
                    // its AppStateLambda2 with a distinct selector (12, 13, 14) whenever the
                    // AppState instance changes.
                    val invalid = composer.changedInstance(state)
                    var onClick = composer.rememberedValue()
                    if ((invalid or (onClick == empty))) {
                        onClick = AppStateLambda2(state, 12)
                        composer.updateRememberedValue(onClick)
                    }
                    SettingRow(twoFactor, twoFactorStatus, key, onClick as Function0<Unit>, null, composer, 0, 16)
                    Divider(null, composer, 0)
                    val changePassword = strings.changePassword
                    val lock = Icons.Lock
                    val invalid2 = composer.changedInstance(state)
                    var onClick2 = composer.rememberedValue()
                    if ((invalid2 or (onClick2 == empty))) {
                        onClick2 = AppStateLambda2(state, 13)
                        composer.updateRememberedValue(onClick2)
                    }
                    SettingRow(changePassword, null, lock, onClick2 as Function0<Unit>, null, composer, 48, 16)
                    Divider(null, composer, 0)
                    val signedInDevices = strings.signedInDevices
                    val phone = Icons.Phone
                    val invalid3 = composer.changedInstance(state)
                    var onClick3 = composer.rememberedValue()
                    if ((invalid3 or (onClick3 == empty))) {
                        onClick3 = AppStateLambda2(state, 14)
                        composer.updateRememberedValue(onClick3)
                    }
                    SettingRow(signedInDevices, null, phone, onClick3 as Function0<Unit>, null, composer, 48, 16)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val order = first as Order
                val colors = second as MitzuColors
                val columnScopeInstance = scope as ColumnScopeInstance
                val composer = composerArg as GapComposer
                val changedBits = bitsArg as Int
                // Lays out one order as a row whose middle column takes the spare width, pushing
                // the amount and chevron to the trailing edge.
                if (composer.shouldExecute(changedBits and 1, (changedBits and 17) != 16)) {
                    // Row: method icon, plan and status column, amount and chevron
                    val rowPolicy = RowKt.rowMeasurePolicy(OffsetKt.Start, Alignment.Companion.CenterVertically, composer, 48)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalScope()
                    val rowModifier = AbsoluteAlignment.materializeModifier(composer, Modifier.Companion)
                    // startReusableNode must come before createNode or useNode; a new LayoutNode
                    // is made only while inserting, otherwise the existing node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy, composition locals and key hash are applied before the
                    // modifier is set, and reconcile_impl runs between them.
                    Updater.set_impl(composer, rowPolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                    Updater.set_impl(composer, rowLocals, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    Updater.set_impl(composer, rowKeyHash, ComposeUiNode.Companion.SetCompositeKeyHash)
                    Updater.reconcile_impl(composer)
                    Updater.set_impl(composer, rowModifier, ComposeUiNode.Companion.SetModifier)
                    // Only the exact method string card gets the Folder icon; any other value,
                    // including an empty one, gets Bolt.
                    val iconImage = if ((order.method == "card")) Icons.Folder else Icons.Bolt
                    val iconModifier = SizeKt.size_3ABfNKs(Modifier.Companion, 20f)
                    val accent = colors.accent
                    IconKt.Icon_ww6aTOc_2(iconImage, null, iconModifier, accent, composer, 432, 0)
                    Spacer(composer, SizeKt.width_3ABfNKs(Modifier.Companion, 10f))
                    // Weight 1 with fill true lets the column claim all width left after the icon,
                    // spacer, amount and chevron.
                    val weight = LayoutWeightElement(1.0f, true)
                    val columnPolicy = ColumnKt.columnMeasurePolicy(OffsetKt.Top, Alignment.Companion.Start, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalScope()
                    val columnModifier = AbsoluteAlignment.materializeModifier(composer, weight)
                    // Opens the nested column node with the same reuse-or-create pattern as the
                    // row above.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, columnPolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                    Updater.set_impl(composer, columnLocals, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    `Scale$$ExternalSyntheticOutline0`.m(columnKeyHash, composer, ComposeUiNode.Companion.SetCompositeKeyHash, composer)
                    Updater.set_impl(composer, columnModifier, ComposeUiNode.Companion.SetModifier)
                    val planName = order.planName
                    val localTheme = MaterialThemeKt._localMaterialTheme
                    val titleSmall = (composer.consume(localTheme) as MaterialTheme.Values).typography.titleSmall
                    val text = colors.text
                    TextKt.Text_Nvy7gAk(
                        planName, null, text, 0L, null, null, 0L,
                        null, 0L, 2, false, 1, 0, titleSmall, composer, 0, 24960, 110586
                    )
                    // Status text is produced from AppState and the order's status by a helper, so
                    // its wording follows the app's current state.
                    val statusText =
                        PlansScreenKt.statusText(state, order.status)
                    val bodySmall = (composer.consume(localTheme) as MaterialTheme.Values).typography.bodySmall
                    val textMuted = colors.textMuted
                    TextKt.Text_Nvy7gAk(
                        statusText, null, textMuted, 0L, null, null, 0L,
                        null, 0L, 2, false, 1, 0, bodySmall, composer, 0, 24960, 110586
                    )
                    // Closes the column node; it must come before the amount text so that the
                    // amount is placed in the row beside the column and not under the status line.
                    composer.end(true)
                    val orderAmount =
                        PlansScreenKt.orderAmount(state, order)
                    val labelLarge = (composer.consume(localTheme) as MaterialTheme.Values).typography.labelLarge
                    val text2 = colors.text
                    TextKt.Text_Nvy7gAk(
                        orderAmount, null, text2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        labelLarge, composer, 0, 0, 131066
                    )
                    Spacer(composer, SizeKt.width_3ABfNKs(Modifier.Companion, 6f))
                    // Trailing chevron drawn in the faint text colour with no content description.
                    IconKt.Icon_ww6aTOc_2(Icons.ChevronEnd, null, null, colors.textFaint, composer, 48, 4)
                    // Closes the row node opened at the top of this branch, balancing the second
                    // startReusableNode.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
