package com.weltevan.shared.ui.screens

import androidx.compose.animation.`Scale$$ExternalSyntheticOutline0`
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.`MaterialTheme$Values`
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.`Alignment$Companion`
import androidx.compose.ui.`Modifier$Companion`
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.BrushKt
import androidx.compose.ui.node.`ComposeUiNode$Companion`
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.font.FontWeight
import com.weltevan.shared.AppState
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.model.Ticket
import com.weltevan.shared.ui.AppLambda30
import com.weltevan.shared.ui.theme.MitzuColors
import com.weltevan.shared.util.Fmt

/**
 * Ticket composables chosen by kind: 0 is the close action of an open ticket, 1 is one row of the
 * ticket list. Constructor parameter order selects the kind.
 */
class SupportPagesLambda14 private constructor(
    @JvmField val kind: Int,
    @JvmField val ticket: Ticket?,
    @JvmField val state: AppState,
    @JvmField val s: Strings,
    @JvmField val colors: MitzuColors,
) : Function3<Any?, Any?, Any?, Unit> {

    constructor(ticket: Ticket?, state: AppState, s: Strings, colors: MitzuColors) :
        this(0, ticket, state, s, colors)

    constructor(ticket: Ticket?, colors: MitzuColors, state: AppState, s: Strings) :
        this(1, ticket, state, s, colors)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?, o2: Any?) {
        when (kind) {
            0 -> {
                o as RowScope
                val composer = o1 as GapComposer
                val changed = o2 as Int
                // Skipped when the change flags report nothing changed.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Close button only for tickets that are still open
                    if (ticket != null && ticket.status != "closed") {
                        // Each branch opens one replace group so the shared end(false) balances.
                        // Distinct keys keep the two branches' slots apart.
                        composer.startReplaceGroup(-1063629031)
                        // Rebuilt only when the state instance changes or nothing is stored yet.
                        var closeTicket = composer.rememberedValue()
                        if (composer.changedInstance(state) || closeTicket === `Composer$Companion`.Empty) {
                            closeTicket = SupportPagesLambda1(state, 9)
                            composer.updateRememberedValue(closeTicket)
                        }
                        ButtonKt.IconButton(closeTicket as Function0<Unit>, null, false, null, null,
                            Expect_jvmKt.rememberComposableLambda(1258036572,
                                AppLambda30(s, colors, 15), composer), composer,
                            1572864, 62)
                    } else {
                        composer.startReplaceGroup(-1076537121)
                    }
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                o as ColumnScopeInstance
                val composer = o1 as GapComposer
                val changed = o2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The list-row kind requires a ticket, and a null one throws here.
                    val current = ticket!!
                    val vertical = `Alignment$Companion`.CenterVertically
                    val start = OffsetKt.Start
                    val rowPolicy = RowKt.rowMeasurePolicy(start, vertical, composer, 48)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalScope()
                    val companion = `Modifier$Companion`.`$$INSTANCE`
                    val modifier = AbsoluteAlignment.materializeModifier(composer, companion)
                    // Outer row holding the text column, the optional unread dot, then the status
                    // pill.
                    composer.startReusableNode()
                    val constructor = LayoutNode.Constructor
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = `ComposeUiNode$Companion`.SetMeasurePolicy
                    Updater.set_impl(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = `ComposeUiNode$Companion`.SetResolvedCompositionLocals
                    Updater.set_impl(composer, locals, setLocals)
                    val setKeyHash = `ComposeUiNode$Companion`.SetCompositeKeyHash
                    Updater.set_impl(composer, keyHash, setKeyHash)
                    Updater.reconcile_impl(composer)
                    val setModifier = `ComposeUiNode$Companion`.SetModifier
                    Updater.set_impl(composer, modifier, setModifier)

                    // Text column taking the remaining width
                    val weight = LayoutWeightElement(1.0f, true)
                    val columnPolicy = ColumnKt.columnMeasurePolicy(OffsetKt.Top,
                        `Alignment$Companion`.Start, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalScope()
                    val columnModifier = AbsoluteAlignment.materializeModifier(composer, weight)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, columnPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, columnLocals, setLocals)
                    `Scale$$ExternalSyntheticOutline0`.m(columnKeyHash, composer, setKeyHash, composer)
                    Updater.set_impl(composer, columnModifier, setModifier)
                    val subject = current.subject
                    val unreadUser = current.unreadUser
                    val local = MaterialThemeKt._localMaterialTheme
                    val titleSmall = (composer.consume(local) as `MaterialTheme$Values`).typography.titleSmall
                    // Subject is bold while the ticket has unread messages for the user, semibold
                    // otherwise.
                    TextKt.Text_Nvy7gAk(subject, null, colors.text, 0L,
                        if (unreadUser) FontWeight.Bold else FontWeight.SemiBold, null, 0L, null, 0L, 2, false, 1, 0,
                        titleSmall, composer, 0, 24960, 110522)
                    OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 4.0f))

                    // Number, category and time of the last activity
                    val metaPolicy = RowKt.rowMeasurePolicy(start, vertical, composer, 48)
                    val metaKeyHash = composer.compositeKeyHashCode.hashCode()
                    val metaLocals = composer.currentCompositionLocalScope()
                    val metaModifier = AbsoluteAlignment.materializeModifier(composer, companion)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, metaPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, metaLocals, setLocals)
                    `Scale$$ExternalSyntheticOutline0`.m(metaKeyHash, composer, setKeyHash, composer)
                    Updater.set_impl(composer, metaModifier, setModifier)
                    val id = current.id
                    val category = s.category(current.category)
                    val lastMessageAt = current.lastMessageAt
                    // A last-message time of zero or less counts as none, so the age falls back to
                    // createdAt.
                    val lastActivity: Long? = if (lastMessageAt <= 0L) null else lastMessageAt
                    // For id 42 and category text c, this gives "#42 · c · " followed by the ago
                    // text. Fmt.digits then renders the digits for the current language.
                    val meta = Fmt.digits("#$id \u00b7 $category \u00b7 "
                            + Fmt.ago(lastActivity ?: current.createdAt, state.lang),
                        state.lang)
                    val labelSmall = (composer.consume(local) as `MaterialTheme$Values`).typography.labelSmall
                    TextKt.Text_Nvy7gAk(meta, null, colors.textFaint, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                        labelSmall, composer, 0, 24576, 114682)
                    // Closes the meta row, then the text column. The outer row stays open for the
                    // dot and the pill.
                    composer.end(true)
                    composer.end(true)
                    OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 8.0f))
                    // Unread dot
                    if (unreadUser) {
                        // Each branch opens one group for the end(false) below.
                        composer.startReplaceGroup(782889929)
                        BoxKt.Box(ImageKt.background_bw27NRU(ClipKt.clip(SizeKt.size_3ABfNKs(companion, 8.0f),
                            RoundedCornerShapeKt.CircleShape), colors.accent, BrushKt.RectangleShape), composer,
                            0)
                        OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 6.0f))
                    } else {
                        composer.startReplaceGroup(773338581)
                    }
                    composer.end(false)
                    PagesKt.StatusPill(state, current.status, composer, 0)
                    // Closes the outer row.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
