package com.weltevan.shared.ui.screens

import androidx.compose.animation.`Scale$$ExternalSyntheticOutline0`
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.`MaterialTheme$Values`
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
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
import com.weltevan.shared.model.Notice
import com.weltevan.shared.ui.AppOutlines
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.theme.MitzuColors
import com.weltevan.shared.util.Fmt

/**
 * One notice card made of an icon tile, a title with an unread dot, an optional body, and a footer
 * with the age and a link hint.
 */
class SupportPagesLambda36(
    @JvmField val iconBackground: Long,
    @JvmField val n: Notice,
    @JvmField val iconTint: Long,
    @JvmField val colors: MitzuColors,
    @JvmField val state: AppState,
    @JvmField val strings: Strings,
) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?) {
        o as ColumnScopeInstance
        val composer = o1 as GapComposer
        val changed = o2 as Int
        // Skipped when the change flags report nothing changed.
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val start = OffsetKt.Start
            val rowPolicy = RowKt.rowMeasurePolicy(start, `Alignment$Companion`.Top, composer, 48)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalScope()
            val companion = `Modifier$Companion`.`$$INSTANCE`
            val modifier = AbsoluteAlignment.materializeModifier(composer, companion)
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

            // Rounded icon tile
            val clipped = ClipKt.clip(SizeKt.size_3ABfNKs(companion, 36.0f),
                RoundedCornerShapeKt.RoundedCornerShape_0680j_4(11.0f))
            val rectangle = BrushKt.RectangleShape
            val tile = ImageKt.background_bw27NRU(clipped, iconBackground, rectangle)
            val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(`Alignment$Companion`.Center, false)
            val boxKeyHash = composer.compositeKeyHashCode.hashCode()
            val boxLocals = composer.currentCompositionLocalScope()
            val boxModifier = AbsoluteAlignment.materializeModifier(composer, tile)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater.set_impl(composer, boxPolicy, setMeasurePolicy)
            Updater.set_impl(composer, boxLocals, setLocals)
            `Scale$$ExternalSyntheticOutline0`.m(boxKeyHash, composer, setKeyHash, composer)
            Updater.set_impl(composer, boxModifier, setModifier)
            val link = n.link
            val read = n.read
            // Ticket notices get a chat icon, all others a bell
            IconKt.Icon_ww6aTOc_2(if (link.startsWith("ticket:")) Icons.Chat else Icons.Bell, null,
                SizeKt.size_3ABfNKs(companion, 19.0f), iconTint, composer, 432, 0)
            // Closes the icon box.
            composer.end(true)
            OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 12.0f))

            // The text column takes the width left after the 36 dp tile and the 12 dp spacer.
            val weighted = RowScope.`weight$default`()
            val columnPolicy = ColumnKt.columnMeasurePolicy(OffsetKt.Top, `Alignment$Companion`.Start,
                composer, 0)
            val columnKeyHash = composer.compositeKeyHashCode.hashCode()
            val columnLocals = composer.currentCompositionLocalScope()
            val columnModifier = AbsoluteAlignment.materializeModifier(composer, weighted)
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

            // Title row with the unread dot
            val centerVertically = `Alignment$Companion`.CenterVertically
            val titlePolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48)
            val titleKeyHash = composer.compositeKeyHashCode.hashCode()
            val titleLocals = composer.currentCompositionLocalScope()
            val titleModifier = AbsoluteAlignment.materializeModifier(composer, companion)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater.set_impl(composer, titlePolicy, setMeasurePolicy)
            Updater.set_impl(composer, titleLocals, setLocals)
            `Scale$$ExternalSyntheticOutline0`.m(titleKeyHash, composer, setKeyHash, composer)
            Updater.set_impl(composer, titleModifier, setModifier)
            val title = n.title
            val local = MaterialThemeKt._localMaterialTheme
            val titleSmall = (composer.consume(local) as `MaterialTheme$Values`).typography.titleSmall
            val text = colors.text
            // Unread notices get a bold title and the accent dot. Read ones use medium weight and
            // no dot.
            val weight = if (read) FontWeight.Medium else FontWeight.Bold
            // The title takes the remaining row width, which keeps the dot at the end of the row.
            TextKt.Text_Nvy7gAk(title, RowScope.`weight$default`(), text, 0L, weight, null, 0L, null, 0L, 2, false, 2, 0,
                titleSmall, composer, 0, 24960, 110520)
            if (!read) {
                // Each branch opens one group so the end(false) below balances.
                composer.startReplaceGroup(2114905798)
                BoxKt.Box(ImageKt.background_bw27NRU(ClipKt.clip(SizeKt.size_3ABfNKs(companion, 8.0f),
                    RoundedCornerShapeKt.CircleShape), colors.accent, rectangle), composer, 0)
            } else {
                composer.startReplaceGroup(1132031003)
            }
            composer.end(false)
            // Closes the title row.
            composer.end(true)

            // A blank or whitespace-only body shows neither the text nor its spacer.
            if (!n.body.isBlank()) {
                // Either branch leaves one group open for the end(false) below.
                AppOutlines.startGroupWithSpacer(composer, -460637577, companion, 3.0f, composer)
                val body = n.body
                val bodyMedium = (composer.consume(local) as `MaterialTheme$Values`).typography.bodyMedium
                TextKt.Text_Nvy7gAk(body, null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    bodyMedium, composer, 0, 0, 131066)
            } else {
                composer.startReplaceGroup(-466302145)
            }
            composer.end(false)
            OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 6.0f))

            // Footer row: age of the notice and, for web links, an open-link hint
            val footerPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48)
            val footerKeyHash = composer.compositeKeyHashCode.hashCode()
            val footerLocals = composer.currentCompositionLocalScope()
            val footerModifier = AbsoluteAlignment.materializeModifier(composer, companion)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater.set_impl(composer, footerPolicy, setMeasurePolicy)
            Updater.set_impl(composer, footerLocals, setLocals)
            `Scale$$ExternalSyntheticOutline0`.m(footerKeyHash, composer, setKeyHash, composer)
            Updater.set_impl(composer, footerModifier, setModifier)
            val createdAt = n.createdAt
            val age = Fmt.digits(Fmt.ago(createdAt, state.lang), state.lang)
            val labelSmall = (composer.consume(local) as `MaterialTheme$Values`).typography.labelSmall
            TextKt.Text_Nvy7gAk(age, null, colors.textFaint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelSmall,
                composer, 0, 0, 131066)
            // Matches both http and https links. Other links, such as ticket ones, get no hint.
            if (n.link.startsWith("http")) {
                composer.startReplaceGroup(-576964028)
                OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 10.0f))
                IconKt.Icon_ww6aTOc_2(Icons.link, null, SizeKt.size_3ABfNKs(companion, 13.0f), colors.accent,
                    composer, 432, 0)
                OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 3.0f))
                val openLink = strings.openLink
                val linkLabelSmall = (composer.consume(local) as `MaterialTheme$Values`).typography.labelSmall
                TextKt.Text_Nvy7gAk(openLink, null, colors.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    linkLabelSmall, composer, 0, 0, 131066)
            } else {
                composer.startReplaceGroup(-583114428)
            }
            composer.end(false)
            // Closes the footer row, the text column, then the outer row, in that order.
            composer.end(true)
            composer.end(true)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
