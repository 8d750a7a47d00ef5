package com.weltevan.shared.ui.screens

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.foundation.layout.FlowRowScopeInstance
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonKt
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.`Alignment$Companion`
import androidx.compose.ui.`Modifier$Companion`
import androidx.compose.ui.node.`ComposeUiNode$Companion`
import androidx.compose.ui.node.LayoutNode
import com.weltevan.shared.AppState
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.model.Notice
import com.weltevan.shared.ui.AppLambda11
import com.weltevan.shared.ui.AppLambda30
import com.weltevan.shared.ui.components.FlagKt
import com.weltevan.shared.ui.theme.MitzuColors
import com.weltevan.shared.util.Fmt

/**
 * Composable body used in two places, picked by kind: 0 draws the tickets button with its badge
 * and the mark-all-read button, 1 draws the exit-location chips. The two public constructors
 * differ only in parameter order, and that order selects the kind.
 */
class SupportPagesKt_Lambda0 private constructor(
    @JvmField val kind: Int,
    @JvmField val list: List<*>?,
    @JvmField val state: AppState,
    @JvmField val strings: Strings,
    @JvmField val colors: MitzuColors,
) : Function3<Any?, Any?, Any?, Unit> {

    constructor(strings: Strings, state: AppState, list: List<*>?, colors: MitzuColors) :
        this(1, list, state, strings, colors)

    constructor(list: List<*>?, state: AppState, strings: Strings, colors: MitzuColors) :
        this(0, list, state, strings, colors)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?, o2: Any?) {
        val empty = `Composer$Companion`.Empty
        when (kind) {
            0 -> {
                o as RowScope
                val composer = o1 as GapComposer
                val changed = o2 as Int
                // Runs the body unless the change flags report nothing changed (bits 0x11 equal to
                // 16). In that case the whole group is skipped.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Box holding the tickets button with its unread badge
                    val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(`Alignment$Companion`.TopStart, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalScope()
                    val modifier = AbsoluteAlignment.materializeModifier(composer, `Modifier$Companion`.`$$INSTANCE`)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, boxPolicy, `ComposeUiNode$Companion`.SetMeasurePolicy)
                    Updater.set_impl(composer, locals, `ComposeUiNode$Companion`.SetResolvedCompositionLocals)
                    Updater.set_impl(composer, keyHash, `ComposeUiNode$Companion`.SetCompositeKeyHash)
                    Updater.reconcile_impl(composer)
                    Updater.set_impl(composer, modifier, `ComposeUiNode$Companion`.SetModifier)
                    val overflow = FlowRowOverflow.INSTANCE
                    // The callback is rebuilt only when the state instance changes or the slot is
                    // still empty. Otherwise the button gets the same lambda on every
                    // recomposition.
                    var openTickets = composer.rememberedValue()
                    if (composer.changedInstance(state) || openTickets === empty) {
                        openTickets = SupportPagesLambda1(state, 11)
                        composer.updateRememberedValue(openTickets)
                    }
                    ButtonKt.IconButton(openTickets as Function0<Unit>, null, false, null, null,
                        Expect_jvmKt.rememberComposableLambda(-1063694705,
                            AppLambda30(strings, colors, 17), composer), composer, 1572864,
                        62)
                    // The badge sits at the top-end corner over the tickets button.
                    FlagKt.CountBadge(state.unreadTickets,
                        overflow.align(`Alignment$Companion`.TopEnd), composer, 0, 0)
                    // Closes the box node opened by startReusableNode. Node groups have to be
                    // closed with end(true).
                    composer.end(true)
                    // A null list counts as no notices, so the mark-all-read button stays hidden.
                    val notices = list ?: emptyList<Notice>()
                    // The mark-all-read button only shows while some notice is unread
                    if (notices.any { !(it as Notice).read }) {
                        // Each branch opens exactly one replace group, with its own key, so the
                        // single end(false) below always balances.
                        composer.startReplaceGroup(-1209632571)
                        var markRead = composer.rememberedValue()
                        if (composer.changedInstance(state) || markRead === empty) {
                            markRead = SupportPagesLambda1(state, 12)
                            composer.updateRememberedValue(markRead)
                        }
                        ButtonKt.IconButton(markRead as Function0<Unit>, null, false, null, null,
                            Expect_jvmKt.rememberComposableLambda(-1775817766,
                                AppLambda30(strings, colors, 18), composer),
                            composer, 1572864, 62)
                    } else {
                        composer.startReplaceGroup(-1213177297)
                    }
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                o as FlowRowScopeInstance
                val composer = o1 as GapComposer
                val changed = o2 as Int
                if (composer.shouldExecute(1 and changed, (changed and 0x11) != 16)) {
                    val automatic = strings.automatic
                    // The automatic chip is selected when no exit location is stored (blank).
                    val blank = state.freeExitLoc.isBlank()
                    val automaticIcon = Expect_jvmKt.rememberComposableLambda(-628674770,
                        AppLambda11(colors, 5), composer)
                    var chooseAutomatic = composer.rememberedValue()
                    if (composer.changedInstance(state) || chooseAutomatic === empty) {
                        chooseAutomatic = MainScreenLambda2(state, 18)
                        composer.updateRememberedValue(chooseAutomatic)
                    }
                    PagesKt.OptionChip(automatic, blank, automaticIcon, chooseAutomatic as Function0<Unit>, composer, 384, 0)
                    // In this kind the list must be non-null, or the cast fails.
                    for (code in list as List<String>) {
                        val countryName = Fmt.countryName(code, state.lang, "")
                        // At most one country chip is selected, the one matching the stored code.
                        // None is selected while automatic is in effect.
                        val selected = state.freeExitLoc == code
                        val flag = Expect_jvmKt.rememberComposableLambda(1409724318,
                            AuthScreenLambda53(code, 3, 0.toByte()), composer)
                        // The non-short-circuiting or runs both changed checks on every pass, so
                        // the slot reads stay in the same order.
                        val changedInputs = composer.changedInstance(state) or composer.changed(code)
                        var choose = composer.rememberedValue()
                        if (changedInputs || choose === empty) {
                            choose = OrderPageLambda0(state, code, 3)
                            composer.updateRememberedValue(choose)
                        }
                        PagesKt.OptionChip(countryName, selected, flag, choose as Function0<Unit>, composer, 384, 0)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
