package com.weltevan.shared.ui.screens

import androidx.camera.core.Logger
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.GenericFontFamily

import com.weltevan.shared.AppState
import com.weltevan.shared.model.ExitLocation
import com.weltevan.shared.model.Notice
import com.weltevan.shared.model.Ticket
import com.weltevan.shared.model.TicketMessage
import com.weltevan.shared.platform.LogEntry
import com.weltevan.shared.ui.theme.MitzuColors

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.jvm.functions.Function4

/**
 * Renders one lazy-list item. classId picks the item kind: 0 is a log entry, 1 an exit location, 2
 * a notice, 3 a ticket message, and any other value a ticket. extra carries the colors or the
 * AppState that kind needs.
 */
class LogsPageItemContent(
    private val items: List<Any?>,
    private val extra: Any?,
    private val classId: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        scope: Any?,
        index: Any?,
        composer: Any?,
        changed: Any?,
    ): Any? =
        when (classId) {
            // Each branch casts items[index] to its own item type. items must hold only that type
            // and index must be in range, or the lookup or cast throws.
            0 -> {
                val scope = scope as LazyItemScopeImpl
                val index = (index as Number).toInt()
                val composer = composer as GapComposer
                val changed = (changed as Number).toInt()
                val c = extra as MitzuColors
                var dirty = changed
                // Bits 6 of changed describe scope and bits 0x30 describe index. When they are
                // unset the composer is asked, and 4 or 2 (32 or 16) records changed or same.
                if (changed and 6 == 0) {
                    dirty = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (changed and 0x30 == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // The body is skipped only when the masked bits equal 146. For example, changed =
                // 0 with neither argument changed gives dirty = 2 or 16 = 18; 18 and 0x93 is 18,
                // not 146, so the row still composes.
                if (composer.shouldExecute(dirty and 1, dirty and 0x93 != 146)) {
                    val e = items[index] as LogEntry
                    // Opens the replace group that the second end below closes. Each branch uses
                    // its own key, so groups of different item kinds don't match.
                    composer.startReplaceGroup(432245287)
                    val lvl = e.level
                    // Level names are matched case-sensitively. Anything besides warn, warning or
                    // error, including info, gets the muted color.
                    val col = when (lvl) {
                        "warn", "warning" -> c.warning
                        "error" -> c.danger
                        else -> c.textMuted
                    }
                    // Row node: vertical padding of 2, children aligned to the top
                    val rowModifier = OffsetKt.`padding_VpY3zN4$default`(Modifier, 0.0f, 2.0f, 1)
                    val policy: RowMeasurePolicy =
                        RowKt.rowMeasurePolicy(OffsetKt.Start, Alignment.Companion.Top, composer, 0)
                    // Key hash and composition locals are read before the node starts, then
                    // written into the node below.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals: PersistentCompositionLocalHashMap = composer.currentCompositionLocalScope()
                    val materialized = AbsoluteAlignment.materializeModifier(composer, rowModifier)
                    // Reuses the existing layout node on recomposition and creates one only while
                    // inserting. The setters below need that node to be current.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, policy, ComposeUiNode.Companion.SetMeasurePolicy)
                    Updater.set_impl(composer, locals, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    Updater.set_impl(composer, keyHash, ComposeUiNode.Companion.SetCompositeKeyHash)
                    Updater.reconcile_impl(composer)
                    Updater.set_impl(composer, materialized, ComposeUiNode.Companion.SetModifier)
                    val family: GenericFontFamily = FontFamily.Monospace
                    // Date takes milliseconds and formats in the device's default time zone;
                    // Locale.US keeps the digits ASCII. Date(0) with a UTC zone shows 00:00:00.
                    TextKt.Text_Nvy7gAk(
                        SimpleDateFormat("HH:mm:ss", Locale.US).format(Date(e.time)),
                        null, c.textFaint, Logger.getSp(11.5), null, family, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 24576, 0, 261994,
                    )
                    // Fixed 8 gap between the timestamp and the message.
                    OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(Modifier, 8.0f))
                    // "info" messages use the regular text color, all others the level color
                    TextKt.Text_Nvy7gAk(
                        e.message,
                        null, if (e.level == "info") c.text else col, Logger.getSp(11.5),
                        null, family, 0L, null, 0L, 0, false, 0, 0,
                        TextStyle.`copy_p1EtxEg$default`(
                            (composer.consume(MaterialThemeKt._localMaterialTheme) as MaterialTheme.Values)
                                .typography.bodySmall,
                            0L, 0L, null, null, 0L, 1, 0L, null, 16711679,
                        ),
                        composer, 24576, 0, 130922,
                    )
                    // The first end closes the Row's node and the second the replace group,
                    // pairing with their starts above.
                    composer.end(true)
                    composer.end(false)
                } else {
                    // Nothing changed, so the previous output for this item is kept.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val scope = scope as LazyItemScopeImpl
                val i = (index as Number).toInt()
                val composer = composer as GapComposer
                val changed = (changed as Number).toInt()
                var dirty = changed
                if (changed and 6 == 0) {
                    dirty = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (changed and 0x30 == 0) {
                    dirty = dirty or (if (composer.changed(i)) 32 else 16)
                }
                if (composer.shouldExecute(dirty and 1, dirty and 0x93 != 146)) {
                    val loc = items[i] as ExitLocation
                    composer.startReplaceGroup(-679916844)
                    val state = extra as AppState
                    // The row is shown as selected when its code equals the current exit location.
                    ExitRow(state, loc, state.exitLocation == loc.code, composer, 0)
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val scope = scope as LazyItemScopeImpl
                val i = (index as Number).toInt()
                val composer = composer as GapComposer
                val changed = (changed as Number).toInt()
                var dirty = changed
                if (changed and 6 == 0) {
                    dirty = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (changed and 0x30 == 0) {
                    dirty = dirty or (if (composer.changed(i)) 32 else 16)
                }
                if (composer.shouldExecute(dirty and 1, dirty and 0x93 != 146)) {
                    val n = items[i] as Notice
                    composer.startReplaceGroup(538953008)
                    NoticeRow(extra as AppState, n, composer, 0)
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val scope = scope as LazyItemScopeImpl
                val i = (index as Number).toInt()
                val composer = composer as GapComposer
                val changed = (changed as Number).toInt()
                var dirty = changed
                if (changed and 6 == 0) {
                    dirty = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (changed and 0x30 == 0) {
                    dirty = dirty or (if (composer.changed(i)) 32 else 16)
                }
                if (composer.shouldExecute(dirty and 1, dirty and 0x93 != 146)) {
                    val m = items[i] as TicketMessage
                    composer.startReplaceGroup(2076331776)
                    MessageBubble(extra as AppState, m, composer, 0)
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val scope = scope as LazyItemScopeImpl
                val i = (index as Number).toInt()
                val composer = composer as GapComposer
                val changed = (changed as Number).toInt()
                var dirty = changed
                if (changed and 6 == 0) {
                    dirty = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (changed and 0x30 == 0) {
                    dirty = dirty or (if (composer.changed(i)) 32 else 16)
                }
                if (composer.shouldExecute(dirty and 1, dirty and 0x93 != 146)) {
                    val t = items[i] as Ticket
                    composer.startReplaceGroup(203761659)
                    TicketRow(extra as AppState, t, composer, 0)
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
}
