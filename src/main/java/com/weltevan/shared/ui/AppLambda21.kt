/*
 * Packs many small Compose content blocks into one two-argument callable, with classId choosing
 * the block and four untyped slots holding the values each block captures. The secondary
 * constructors reorder their arguments so each branch finds its values in the slots it casts. When
 * run as composable content, p1 is the GapComposer and p2 the changed-flags Int. Most branches
 * emit a text button, emit a banner inside a Box layout node, or call a shared composable again
 * with the captured arguments. Branch 13 instead takes a Boolean and an optional message and
 * writes a gift-code redemption outcome into three MutableState holders.
 */
package com.weltevan.shared.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.TextButton
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.dp
import com.weltevan.shared.AppState
import com.weltevan.shared.AppStateLambda2
import com.weltevan.shared.i18n.Lang
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.model.AppConfig
import com.weltevan.shared.model.Me
import com.weltevan.shared.model.Plan
import com.weltevan.shared.model.StoreView
import com.weltevan.shared.model.UpdateState
import com.weltevan.shared.model.localized
import com.weltevan.shared.platform.ConnState
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.LoadFailed
import com.weltevan.shared.ui.components.PingPill
import com.weltevan.shared.ui.components.PrimaryButton
import com.weltevan.shared.ui.screens.Banner
import com.weltevan.shared.ui.screens.MainScreenLambda2
import com.weltevan.shared.ui.screens.PagesLambda10
import com.weltevan.shared.ui.screens.PagesLambda34
import com.weltevan.shared.ui.screens.PagesLambda38
import com.weltevan.shared.ui.screens.PaymentDialog
import com.weltevan.shared.ui.screens.SubSourceBlock
import com.weltevan.shared.ui.screens.reasonText
import com.weltevan.shared.ui.theme.MitzuColors

/**
 * The slots are cast in invoke without checks, so a slot holding the wrong type for its classId
 * fails with ClassCastException only when that block first runs, not at construction.
 */
class AppLambda21(
    val slot0: Any?,
    val slot1: Any?,
    val slot2: Any?,
    val slot3: Any?,
    val classId: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Puts state in slot0 and the callback in slot1 and always selects classId 14. No branch
     * matches 14, so it runs the else branch: a button that calls function and is disabled while
     * state.storeBusy is true.
     */
    constructor(function: Function0<Unit>, state: AppState, strings: Strings, colors: MitzuColors) :
        this(state, function, strings, colors, 14)

    /**
     * Moves strings into slot2, the slot every branch that needs Strings reads from, and keeps the
     * other three values in order around it.
     */
    constructor(strings: Strings, slot0: Any?, slot1: Any?, slot3: Any?, classId: Int) :
        this(slot0, slot1, strings, slot3, classId)

    /**
     * Stores lang in slot1 and strings in slot2 to match the casts in branch 3, and always selects
     * that branch, the PingPill block.
     */
    constructor(pingMs: Int?, strings: Strings, lang: Lang, modifier: Modifier, variant: Int) :
        this(pingMs, lang, strings, modifier, 3)

    /**
     * Keeps all four slots in the given order; only classId decides which branch runs.
     */
    constructor(slot0: Any?, slot1: Any?, slot2: Any?, slot3: Any?, flags: Int, classId: Int) :
        this(slot0, slot1, slot2, slot3, classId)

    /**
     * Swaps the second and third arguments so strings lands in slot2 and the extra value in slot1.
     * This matches branches such as 5, 8 and 9, which read state from slot0 and colors from slot3.
     */
    constructor(state: AppState, strings: Strings, slot1: Any?, colors: MitzuColors, classId: Int) :
        this(state, slot1, strings, colors, classId)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Composer.Empty is the marker rememberedValue returns when the current slot has nothing
        // cached yet. Each branch compares against it by identity to decide whether to build and
        // store a new callback.
        val empty = Composer.Empty
        when (classId) {
            0 -> {
                val state = slot0 as AppState
                val update = slot1 as UpdateState
                val strings = slot2 as Strings
                val colors = slot3 as MitzuColors
                val composer = p1 as GapComposer
                val changed = p2 as Int
                // For changed = 2 the second argument is false, while for 0 or 3 it is true. When
                // shouldExecute says no work is needed, skipToGroupEnd keeps what was emitted on
                // the previous pass.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The button exists only while no update is running and the update is not
                    // required. Otherwise an empty group is opened, so both cases close with the
                    // same end(false).
                    if (!state.updating && !update.required) {
                        // The two cases use different group keys, so switching between them makes
                        // the composer drop one group's contents and insert the other's instead of
                        // reusing slots across them.
                        composer.startReplaceGroup(338975070)
                        // The click handler is rebuilt when a different AppState instance arrives
                        // or nothing is cached yet, so the cached handler always refers to the
                        // current state object.
                        val changedInstance = composer.changedInstance(state)
                        var onClick = composer.rememberedValue()
                        if (changedInstance || onClick === empty) {
                            onClick = AppStateLambda2(state, 10)
                            composer.updateRememberedValue(onClick)
                        }
                        // The remembered composable lambda built from AppLambda37 with strings,
                        // colors and 2 supplies the button's content, kept under its own key
                        // across recompositions.
                        TextButton(onClick as () -> Unit, null, false, null, null, null, rememberComposableLambda(741738031, AppLambda37(strings, colors, 2), composer), composer, 805306368, 0b0111111110 /* 510 */)
                    } else {
                        composer.startReplaceGroup(1902020091)
                    }
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val modifier = slot0 as Modifier
                val coords = slot1 as MutableState<*>
                val content = slot2 as ComposableLambdaImpl
                val provider = slot3 as BasicTextContextMenuProvider
                val composer = p1 as GapComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Unlike the other branches, this callback is cached only when the slot is
                    // empty. The one built on first composition, capturing the first coords
                    // holder, is reused on every later recomposition.
                    var onPositioned = composer.rememberedValue()
                    if (onPositioned === empty) {
                        onPositioned = PagesLambda10(coords, 5)
                        composer.updateRememberedValue(onPositioned)
                    }
                    // The positioning callback is chained after the caller's modifier, so it
                    // receives this Box's layout coordinates whenever its global position changes.
                    val positioned = modifier.onGloballyPositioned(onPositioned as (LayoutCoordinates) -> Unit)
                    // Box layout node holding the content and its context menu
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, true)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalScope()
                    val materialized = composer.materializeModifier(positioned)
                    // The true flag given to maybeCachedBoxMeasurePolicy passes the Box's minimum
                    // constraints on to its children. The node steps then run in a fixed order:
                    // open a reusable node, create it on first insertion or reuse the existing
                    // one, then set the measure policy, composition locals and key hash. After
                    // that it reconciles and applies the modifier. Everything emitted afterwards
                    // becomes a child until end(true) closes the node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile()
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The content is emitted before the context menu, so the menu is the later
                    // child of the Box and draws above the content.
                    content.invoke(composer, 0)
                    // The dismiss callback built from AppLambda41 with coords and 6 is also cached
                    // once and then handed to the provider's ContextMenu.
                    var onDismiss = composer.rememberedValue()
                    if (onDismiss === empty) {
                        onDismiss = AppLambda41(coords, 6)
                        composer.updateRememberedValue(onDismiss)
                    }
                    provider.ContextMenu(onDismiss as () -> Unit, composer, 6)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val scheme = slot0 as ColorScheme
                val shapes = slot1 as Shapes
                val typography = slot2 as Typography
                val content = slot3 as ComposableLambdaImpl
                val composer = p1 as GapComposer
                // Branches 2, 3, 4, 10 and 12 ignore p2 and call their composable again with the
                // captured arguments. They pass fixed flags through updateChangedFlags, not the
                // caller's flags.
                MaterialTheme(scheme, shapes, typography, content, composer, updateChangedFlags(49))
            }
            3 -> {
                // Branch 3 reads lang from slot1 and strings from slot2, the order the third
                // constructor stores them in. A null pingMs is passed on as is.
                val pingMs = slot0 as Int?
                val strings = slot2 as Strings
                val lang = slot1 as Lang
                val modifier = slot3 as Modifier
                val composer = p1 as GapComposer
                PingPill(pingMs, strings, lang, modifier, composer, updateChangedFlags(1))
            }
            4 -> {
                val title = slot0 as String
                val body = slot1 as String
                val onRetry = slot2 as Function0<Unit>
                val modifier = slot3 as Modifier
                val composer = p1 as GapComposer
                LoadFailed(title, body, onRetry, modifier, composer, updateChangedFlags(1))
            }
            5 -> {
                val state = slot0 as AppState
                val dialogState = slot1 as MutableState<*>
                val strings = slot2 as Strings
                val colors = slot3 as MitzuColors
                val composer = p1 as GapComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Only a change of AppState instance rebuilds the handler. A new dialogState
                    // holder on its own keeps the cached handler built with the earlier holder.
                    val changedInstance = composer.changedInstance(state)
                    var onClick = composer.rememberedValue()
                    if (changedInstance || onClick === empty) {
                        onClick = PagesLambda38(state, dialogState, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    TextButton(onClick as () -> Unit, null, false, null, null, null, rememberComposableLambda(-168324420, AppLambda37(strings, colors, 3), composer), composer, 805306368, 0b0111111110 /* 510 */)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val strings = slot2 as Strings
                val state = slot0 as AppState
                val onSaved = slot1 as Function0<Unit>
                val fieldState = slot3 as MutableState<*>
                val composer = p1 as GapComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val save = strings.save
                    // The non-short-circuit or makes both comparisons run on every pass. Each
                    // comparison reads and records a slot, so skipping one would shift the slots
                    // that follow. fieldState is not compared, so a new holder alone keeps the old
                    // handler.
                    val invalid = composer.changedInstance(state) or composer.changed(onSaved)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = PagesLambda34(state, onSaved, fieldState)
                        composer.updateRememberedValue(onClick)
                    }
                    PrimaryButton(save, onClick as () -> Unit, null, false, false, null, composer, 0, 60)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val strings = slot2 as Strings
                val config = slot0 as AppConfig
                val langCode = slot1 as String
                val colors = slot3 as MitzuColors
                val composer = p1 as GapComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The banner body is config.maintenance.text resolved for langCode through
                    // localized. The icon and colours are fixed to the warning set.
                    Banner(
                        Icons.Warning,
                        strings.maintenanceTitle,
                        localized(config.maintenance.text, langCode),
                        colors.warning,
                        colors.warningSoft,
                        null,
                        composer,
                        0,
                        32
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                val state = slot0 as AppState
                val strings = slot2 as Strings
                val me = slot1 as Me
                val colors = slot3 as MitzuColors
                val composer = p1 as GapComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Clipping before clickable keeps the click's pressed indication inside the
                    // banner's 16 dp rounded corners. Unlike branch 1, the Box below passes false,
                    // so the banner does not inherit the Box's minimum constraints.
                    val clipped = Modifier.clip(RoundedCornerShape(16.dp))
                    val changedInstance = composer.changedInstance(state)
                    var onClick = composer.rememberedValue()
                    if (changedInstance || onClick === empty) {
                        onClick = MainScreenLambda2(state, 13)
                        composer.updateRememberedValue(onClick)
                    }
                    val clickable = clipped.clickable(onClick = onClick as () -> Unit)
                    // Box layout node holding the banner
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalScope()
                    val materialized = composer.materializeModifier(clickable)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile()
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The body text comes from reasonText, given the state and the subscription's
                    // reason from me.
                    Banner(Icons.Crown, strings.subscriptionInactive, reasonText(state, me.subscription.reason), colors.gold, colors.goldSoft, null, composer, 0, 32)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val state = slot0 as AppState
                val strings = slot2 as Strings
                val hint = slot1 as AppState.RenewHint
                val colors = slot3 as MitzuColors
                val composer = p1 as GapComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val clipped = Modifier.clip(RoundedCornerShape(16.dp))
                    val changedInstance = composer.changedInstance(state)
                    var onClick = composer.rememberedValue()
                    if (changedInstance || onClick === empty) {
                        // Same layout as branch 8, but the handler is built with 15 instead of 13,
                        // and the banner gets an extra trailing content block.
                        onClick = MainScreenLambda2(state, 15)
                        composer.updateRememberedValue(onClick)
                    }
                    val clickable = clipped.clickable(onClick = onClick as () -> Unit)
                    // Box layout node holding the banner
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalScope()
                    val materialized = composer.materializeModifier(clickable)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile()
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The text is the renew text for hint, a middle dot, then the action label.
                    // For example, a renew text of "3 days" and action "Renew" gives "3 days ·
                    // Renew". The trailing content is a remembered AppLambda10 built from state,
                    // strings and colors.
                    Banner(Icons.Clock, strings.renewTitle, state.renewText(hint) + " \u00b7 " + strings.renewAction, colors.gold, colors.goldSoft, rememberComposableLambda(-2077414853, AppLambda10(state, strings, colors), composer), composer, 196608, 0)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            10 -> {
                val state = slot0 as AppState
                val source = slot1 as AppState.SubSource
                val connState = slot2 as ConnState
                val onAction = slot3 as Function0<Unit>
                val composer = p1 as GapComposer
                // SubSourceBlock receives onAction and connState exactly as captured, without
                // remembering or wrapping them here.
                SubSourceBlock(state, source, connState, onAction, composer, updateChangedFlags(1))
            }
            11 -> {
                val onClick = slot0 as Function0<Unit>
                val inProgress = slot1 as MutableState<*>
                val strings = slot2 as Strings
                val colors = slot3 as MitzuColors
                val composer = p1 as GapComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The button is enabled only while inProgress holds false. The value is cast
                    // to Boolean, so null or any other type throws. Reading inProgress.value
                    // during composition makes this block recompose when the holder changes.
                    TextButton(onClick, null, !(inProgress.value as Boolean), null, null, null, rememberComposableLambda(17312191, AppLambda37(strings, colors, 11), composer), composer, 805306368, 0b0111111010 /* 506 */)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                val state = slot0 as AppState
                val plan = slot1 as Plan
                val view = slot2 as StoreView
                val onDismiss = slot3 as Function0<Unit>
                val composer = p1 as GapComposer
                // PaymentDialog gets the state, plan, store view and dismiss callback exactly as
                // captured.
                PaymentDialog(state, plan, view, onDismiss, composer, updateChangedFlags(3073))
            }
            13 -> {
                val strings = slot2 as Strings
                val code = slot0 as MutableState<String>
                val success = slot1 as MutableState<String>
                val error = slot3 as MutableState<String>
                // Branch 13 is not composable content. p1 is the redemption outcome and p2 an
                // optional message, and no composer is involved.
                val ok = p1 as Boolean
                val message = p2 as String?
                if (ok) {
                    // On success the entered code is cleared and the success text is set, but
                    // error is left as it was. On failure only error is written, and a null
                    // message becomes an empty string before it is passed to redeemError.
                    code.value = ""
                    success.value = strings.giftCodeSuccess
                } else {
                    error.value = strings.redeemError(message ?: "")
                }
            }
            else -> {
                // The else branch serves classId 14 from the first constructor and any id not
                // listed above. slot1 is the click callback and slot0 the AppState.
                val onClick = slot1 as Function0<Unit>
                val state = slot0 as AppState
                val strings = slot2 as Strings
                val colors = slot3 as MitzuColors
                val composer = p1 as GapComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The button is disabled while state.storeBusy is true and enabled otherwise,
                    // and it calls onClick as captured.
                    TextButton(onClick, null, !state.storeBusy, null, null, null, rememberComposableLambda(317322938, AppLambda37(strings, colors, 13), composer), composer, 805306368, 0b0111111010 /* 506 */)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch, including the state-writing one, returns Unit, so the callable fits
        // Function2 with an Any? result.
        return Unit
    }
}
