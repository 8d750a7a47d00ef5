/*
 * Lets a screen be rendered later through a two-argument function object. classId picks one page
 * composable, and every branch hands it the same AppState and stored Function0, with p1 as the
 * composer. Most branches simply delegate to a page function. Classes 4 and 5 instead emit content
 * directly and check p2 to decide whether to run or skip. Class 5 builds a scrollable column node
 * by hand and fills it with one language option per Lang entry; clicking an option writes
 * state.lang and then calls the stored function.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.dp

import com.weltevan.shared.AppState
import com.weltevan.shared.i18n.Lang
import com.weltevan.shared.ui.components.FlagKt

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

/**
 * state and function are shared by every branch, and classId stays fixed for the object's
 * lifetime. function is either passed on untouched or wrapped in a click handler.
 */
class PagesLambda12(
    val state: AppState,
    val function: Function0<*>,
    val classId: Int
) : Function2<Any?, Any?, Any?> {

    // The third argument is not used; only the last one selects the page.
    constructor(state: AppState, function: Function0<*>, ignored: Int, classId: Int) : this(state, function, classId)

    /**
     * Page branches ignore p2 and pass updateChangedFlags(1), so bit 0 is the only flag set. Every
     * branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId) {
            0 -> {
                PagesKt.SplitTunnelPage(
                    state,
                    function,
                    p1 as GapComposer,
                    Updater.updateChangedFlags(1)
                )
                return Unit
            }
            1 -> {
                PagesKt.AccountScreen(
                    state,
                    function,
                    p1 as GapComposer,
                    Updater.updateChangedFlags(1)
                )
                return Unit
            }
            2 -> {
                PagesKt.AppearancePage(
                    state,
                    function,
                    p1 as GapComposer,
                    Updater.updateChangedFlags(1)
                )
                return Unit
            }
            // ServerAddressDialog gets flags 1, unlike the dialogs at classId 6 and 12.
            3 -> {
                PagesKt.ServerAddressDialog(
                    state,
                    function,
                    p1 as GapComposer,
                    Updater.updateChangedFlags(1)
                )
                return Unit
            }
            4 -> {
                p1 as GapComposer
                p2 as Int

                // The low two bits of p2 decide whether the body runs. When shouldExecute returns
                // false, skipToGroupEnd jumps over the group, so the previously emitted content is
                // kept.
                if (p1.shouldExecute(p2 and 1, p2 and 3 != 2)) {
                    // The label comes from state.s.close, and null and 0 fill the remaining
                    // parameters.
                    FlagKt.LinkButton(state.s.close, function, null, p1, 0)
                } else {
                    p1.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                p1 as GapComposer
                p2 as Int

                if (p1.shouldExecute(p2 and 1, p2 and 3 != 2)) {
                    // Scrollable column holding one option per language
                    val scroll = ImageKt.`scroll$default`(
                        SizeKt.`heightIn_VpY3zN4$default`(Modifier.Companion, 0.0f, 460.0f, 1),
                        ImageKt.rememberScrollState(p1),
                        true
                    )
                    // Children are spaced 8.dp apart and aligned to the start. The heightIn call
                    // above is given 460 as its upper bound, so a long Lang list scrolls inside
                    // the column.
                    val policy = ColumnKt.columnMeasurePolicy(
                        Arrangement.spacedBy(8.dp),
                        Alignment.Companion.Start,
                        p1,
                        6
                    )
                    // These three values are captured first and then written into the node by the
                    // set_impl calls below.
                    val compositeKeyHash = p1.compositeKeyHashCode.hashCode()
                    val locals = p1.currentCompositionLocalScope()
                    val materialized = AbsoluteAlignment.materializeModifier(p1, scroll)
                    // A new LayoutNode is created only while the composer is inserting; otherwise
                    // useNode takes the existing node. The following set_impl calls then apply the
                    // policy, locals, key hash and modifier to whichever node is current.
                    p1.startReusableNode()
                    if (p1.inserting) {
                        p1.createNode(LayoutNode.Constructor)
                    } else {
                        p1.useNode()
                    }
                    Updater.set_impl(p1, policy, ComposeUiNode.Companion.SetMeasurePolicy)
                    Updater.set_impl(p1, locals, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    Updater.set_impl(p1, compositeKeyHash, ComposeUiNode.Companion.SetCompositeKeyHash)
                    // reconcile_impl runs after the key hash and before the modifier, so the
                    // modifier is applied last, once the other node properties are in place.
                    Updater.reconcile_impl(p1)
                    Updater.set_impl(p1, materialized, ComposeUiNode.Companion.SetModifier)
                    // The replace group wraps the loop so the number of options can differ between
                    // compositions. end(false) closes this group and end(true) closes the node.
                    // Both must match their starts, or the composer's group structure breaks.
                    p1.startReplaceGroup(-1366175528)
                    for (lang in Lang.entries) {
                        val selected = state.lang == lang
                        // The non-short-circuit or makes all three changed checks run every time,
                        // so each keeps its own slot in step. Using || could skip later checks and
                        // misalign the slots that follow.
                        val changed = p1.changedInstance(state) or p1.changed(lang.ordinal) or
                            p1.changed(function)
                        var onClick = p1.rememberedValue()
                        // A new handler is built when any input changed or nothing has been
                        // remembered yet (Empty). Otherwise the handler remembered in the previous
                        // composition is reused. Each Lang entry gets its own remembered slot.
                        if (changed || onClick == Composer.Companion.Empty) {
                            // The handler sets the language first and then calls the stored
                            // function, so picking a different language updates state.lang before
                            // function runs.
                            onClick = {
                                state.lang = lang
                                function.invoke()
                            }
                            p1.updateRememberedValue(onClick)
                        }
                        // selected is true only for the entry equal to state.lang.
                        PagesKt.LanguageOption(lang, selected, onClick as Function0<*>, p1, 0)
                    }
                    p1.end(false)
                    p1.end(true)
                } else {
                    p1.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                // This dialog and the one at classId 12 pass 49 (binary 110001) to
                // updateChangedFlags instead of 1.
                PagesKt.LanguageDialog(
                    state,
                    function,
                    p1 as GapComposer,
                    Updater.updateChangedFlags(49)
                )
                return Unit
            }
            7 -> {
                // DnsScreen, OrderPage, PlansScreen and SpeedTestPage come from separate Kt
                // objects but take the same four arguments as the PagesKt pages.
                DnsScreenKt.DnsScreen(
                    state,
                    function,
                    p1 as GapComposer,
                    Updater.updateChangedFlags(1)
                )
                return Unit
            }
            8 -> {
                PagesKt.LocationsScreen(
                    state,
                    function,
                    p1 as GapComposer,
                    Updater.updateChangedFlags(1)
                )
                return Unit
            }
            9 -> {
                // classId 8 and 9 render the same LocationsScreen call.
                PagesKt.LocationsScreen(
                    state,
                    function,
                    p1 as GapComposer,
                    Updater.updateChangedFlags(1)
                )
                return Unit
            }
            10 -> {
                PagesKt.SubscriptionPage(
                    state,
                    function,
                    p1 as GapComposer,
                    Updater.updateChangedFlags(1)
                )
                return Unit
            }
            11 -> {
                PagesKt.LocationHub(
                    state,
                    function,
                    p1 as GapComposer,
                    Updater.updateChangedFlags(1)
                )
                return Unit
            }
            12 -> {
                PagesKt.SubLinkDialog(
                    state,
                    function,
                    p1 as GapComposer,
                    Updater.updateChangedFlags(49)
                )
                return Unit
            }
            13 -> {
                OrderPageKt.OrderPage(
                    state,
                    function,
                    p1 as GapComposer,
                    Updater.updateChangedFlags(1)
                )
                return Unit
            }
            14 -> {
                // classId 13 and 14 both render OrderPage.
                OrderPageKt.OrderPage(
                    state,
                    function,
                    p1 as GapComposer,
                    Updater.updateChangedFlags(1)
                )
                return Unit
            }
            15 -> {
                PagesKt.TermsPage(
                    state,
                    function,
                    p1 as GapComposer,
                    Updater.updateChangedFlags(1)
                )
                return Unit
            }
            16 -> {
                PagesKt.ChangePasswordPage(
                    state,
                    function,
                    p1 as GapComposer,
                    Updater.updateChangedFlags(1)
                )
                return Unit
            }
            17 -> {
                PagesKt.AboutPage(
                    state,
                    function,
                    p1 as GapComposer,
                    Updater.updateChangedFlags(1)
                )
                return Unit
            }
            18 -> {
                PagesKt.DevicesPage(
                    state,
                    function,
                    p1 as GapComposer,
                    Updater.updateChangedFlags(1)
                )
                return Unit
            }
            19 -> {
                PagesKt.TwoFactorPage(
                    state,
                    function,
                    p1 as GapComposer,
                    Updater.updateChangedFlags(1)
                )
                return Unit
            }
            20 -> {
                PagesKt.LogsPage(
                    state,
                    function,
                    p1 as GapComposer,
                    Updater.updateChangedFlags(1)
                )
                return Unit
            }
            21 -> {
                PlansScreenKt.PlansScreen(
                    state,
                    function,
                    p1 as GapComposer,
                    Updater.updateChangedFlags(1)
                )
                return Unit
            }
            22 -> {
                PagesKt.SettingsScreen(
                    state,
                    function,
                    p1 as GapComposer,
                    Updater.updateChangedFlags(1)
                )
                return Unit
            }
            23 -> {
                SpeedTestPageKt.SpeedTestPage(
                    state,
                    function,
                    p1 as GapComposer,
                    Updater.updateChangedFlags(1)
                )
                return Unit
            }
            24 -> {
                PagesKt.TicketsPage(
                    state,
                    function,
                    p1 as GapComposer,
                    Updater.updateChangedFlags(1)
                )
                return Unit
            }
            25 -> {
                PagesKt.TicketPage(
                    state,
                    function,
                    p1 as GapComposer,
                    Updater.updateChangedFlags(1)
                )
                return Unit
            }
            26 -> {
                PagesKt.InboxPage(
                    state,
                    function,
                    p1 as GapComposer,
                    Updater.updateChangedFlags(1)
                )
                return Unit
            }
            else -> {
                // Reached by classId 27 and any other unmatched id.
                PagesKt.NewTicketPage(
                    state,
                    function,
                    p1 as GapComposer,
                    Updater.updateChangedFlags(1)
                )
                return Unit
            }
        }
    }
}
