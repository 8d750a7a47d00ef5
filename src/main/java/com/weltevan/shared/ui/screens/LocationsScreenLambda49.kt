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
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.BrushKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode

import com.weltevan.shared.AppState
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.model.ExitLocation
import com.weltevan.shared.ui.components.FlagKt
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.theme.MitzuColors
import com.weltevan.shared.util.Fmt

class LocationsScreenLambda49(
    val ex: ExitLocation?,
    val colors: MitzuColors,
    val strings: Strings,
    val state: AppState,
    val loading: Boolean,
    val selected: Boolean,
    val unavailableNow: Boolean
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as GapComposer
        val dirty = p3 as Int
        // The body runs only when the composer needs it. Otherwise the whole row is skipped.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x11) != 16)) {
            val vertical = Alignment.CenterVertically
            val rowPolicy = RowKt.rowMeasurePolicy(OffsetKt.Start, vertical, composer, 48)
            val rowHash = composer.compositeKeyHashCode.hashCode()
            val rowLocals = composer.currentCompositionLocalScope()
            val companion = Modifier
            val rowModifier = AbsoluteAlignment.materializeModifier(composer, companion)
            // The Row node is created on first insert and reused afterwards. Its measure policy,
            // locals, key hash and modifier are then set in that order.
            composer.startReusableNode()
            val factory = LayoutNode.Constructor
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater.set_impl(composer, rowPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater.set_impl(composer, rowLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            Updater.set_impl(composer, rowHash, setKeyHash)
            Updater.reconcile_impl(composer)
            val setModifier = ComposeUiNode.SetModifier
            Updater.set_impl(composer, rowModifier, setModifier)
            val ex = this.ex
            val colors = this.colors
            // A null exit is the automatic choice. It shows a bolt inside a 36 dp circle, the same
            // size as a flag, so the text column lines up either way.
            if (ex == null) {
                composer.startReplaceGroup(-1738838432)
                val badgeModifier = ImageKt.background_bw27NRU(
                    ClipKt.clip(SizeKt.size_3ABfNKs(companion, 36.0f), RoundedCornerShapeKt.CircleShape),
                    colors.accentSoft,
                    BrushKt.RectangleShape
                )
                val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val boxHash = composer.compositeKeyHashCode.hashCode()
                val boxLocals = composer.currentCompositionLocalScope()
                val boxModifier = AbsoluteAlignment.materializeModifier(composer, badgeModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set_impl(composer, boxPolicy, setMeasurePolicy)
                Updater.set_impl(composer, boxLocals, setLocals)
                `Scale$$ExternalSyntheticOutline0`.m(boxHash, composer, setKeyHash, composer)
                Updater.set_impl(composer, boxModifier, setModifier)
                IconKt.Icon_ww6aTOc_2(Icons.Bolt, null, SizeKt.size_3ABfNKs(companion, 19.0f), colors.accent, composer, 432, 0)
                // The first end closes the Box node and the second closes the replace group.
                composer.end(true)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1738601034)
                FlagKt.FlagCircle_uFdPcIQ(ex.code, 36.0f, null, composer, 48)
                composer.end(false)
            }
            OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 12.0f))
            // The text column takes all remaining width, which pushes the ping, progress and check
            // to the row's end.
            val weight = LayoutWeightElement(1.0f, true)
            val columnPolicy = ColumnKt.columnMeasurePolicy(OffsetKt.Top, Alignment.Start, composer, 0)
            val columnHash = composer.compositeKeyHashCode.hashCode()
            val columnLocals = composer.currentCompositionLocalScope()
            val columnModifier = AbsoluteAlignment.materializeModifier(composer, weight)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater.set_impl(composer, columnPolicy, setMeasurePolicy)
            Updater.set_impl(composer, columnLocals, setLocals)
            `Scale$$ExternalSyntheticOutline0`.m(columnHash, composer, setKeyHash, composer)
            Updater.set_impl(composer, columnModifier, setModifier)
            val strings = this.strings
            val state = this.state
            val s = if (ex == null) strings.automatic else Fmt.countryName(ex.code, state.lang, ex.name)
            val local = MaterialThemeKt._localMaterialTheme
            val titleSmall = (composer.consume(local) as MaterialTheme.Values).typography.titleSmall
            TextKt.Text_Nvy7gAk(s, null, colors.text, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleSmall, composer, 0, 24960, 110586)
            val description: String
            // Description priority: automatic text first, then unavailable-now, then server count.
            if (ex == null) {
                description = strings.automaticDesc
            } else if (unavailableNow) {
                description = strings.unavailableNow
            } else {
                val serversCountFmt = strings.serversCountFmt
                val alive = ex.alive
                // Prefer the number of live servers, else the total
                val safeCount: Int? = if (alive <= 0) null else alive
                description = Fmt.digits(String.format(serversCountFmt, safeCount ?: ex.total), state.lang)
            }
            val bodySmall = (composer.consume(local) as MaterialTheme.Values).typography.bodySmall
            TextKt.Text_Nvy7gAk(description, null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, bodySmall, composer, 0, 24576, 114682)
            // Closes the column node before the trailing items.
            composer.end(true)
            if (ex != null) {
                val delay = ex.delay
                // The ping pill appears only for online exits with a positive delay.
                if (ex.online && delay > 0L) {
                    composer.startReplaceGroup(-1737717286)
                    FlagKt.PingPill(delay.toInt(), strings, state.lang, null, composer, 0)
                    OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 6.0f))
                } else {
                    // Every branch opens exactly one replace group, even an empty one, so the end
                    // call that follows is always balanced.
                    composer.startReplaceGroup(-1760702577)
                }
            } else {
                composer.startReplaceGroup(-1760702577)
            }
            composer.end(false)
            // Loading takes precedence, so the check mark is hidden while a switch is in progress.
            if (loading) {
                composer.startReplaceGroup(359591720)
                ProgressIndicatorKt.CircularProgressIndicator_4lLiAd8(SizeKt.size_3ABfNKs(companion, 18.0f), colors.accent, 2.0f, 0L, 0, 0.0f, composer, 390, 56)
                composer.end(false)
            } else {
                if (selected) {
                    composer.startReplaceGroup(359595345)
                    IconKt.Icon_ww6aTOc_2(Icons.Check, null, SizeKt.size_3ABfNKs(companion, 20.0f), colors.accent, composer, 432, 0)
                } else {
                    composer.startReplaceGroup(-1760702577)
                }
                composer.end(false)
            }
            // Closes the Row node opened at the start.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
