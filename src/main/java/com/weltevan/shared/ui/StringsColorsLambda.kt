/*
 * Renders one of several small composable blocks, chosen by classId, from the shared localized
 * strings and theme colors. The blocks are plain action labels, a sign-out label, a delete icon
 * with a label, section headings with descriptions, a link row with an icon badge and a chevron,
 * and a checkmarked feature list. invoke takes the scope, the composer and the changed flags.
 * Every branch casts the composer and the flags and runs the same skip check, then either emits
 * its content or calls skipToGroupEnd. Branches 8 and 12 emit their Row, Box and Column nodes by
 * hand, so each node start must be matched by an end(true) in nesting order.
 */
package com.weltevan.shared.ui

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
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.BrushKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode

import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.SectionTitle
import com.weltevan.shared.ui.theme.MitzuColors

/**
 * Composable content blocks that share the localized [strings] and theme [colors];
 * [classId] picks which block is rendered.
 */
class StringsColorsLambda(
    val strings: Strings,
    val colors: MitzuColors,
    val classId: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Takes colors before strings and forwards them to the primary constructor in its order, so
     * both argument orders build the same object.
     */
    constructor(colors: MitzuColors, strings: Strings, classId: Int) : this(strings, colors, classId)

    /**
     * scope is never read. In every branch composerArg must be a GapComposer and changedArg an
     * Int, or the casts throw ClassCastException.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // The node setters, the layout node constructor and the rectangle shape are read once per
        // call, so branches 8 and 12 can reuse them for every node they emit.
        val rectangleShape = BrushKt.RectangleShape
        val setModifier = ComposeUiNode.Companion.SetModifier
        val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
        val setCompositionLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
        val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
        val nodeConstructor = LayoutNode.Constructor
        val companion = Modifier.Companion
        val unit = Unit
        when (classId) {
            // This is a single-label branch: one text in textMuted with no modifier and no
            // explicit style. Branches 4 and 11, and any unmatched classId, show the same cancel
            // label.
            0 -> {
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                // Only bits 0x01 and 0x10 of changed are read. For changed = 16, (16 and 0x11) is
                // 16, so the second argument is false. For changed = 0 or 17 it is true. When
                // shouldExecute returns false, skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    TextKt.Text_Nvy7gAk(strings.cancel, null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                } else {
                    // Skipping moves the composer past this whole group, so the content emitted on
                    // the last run stays in place unchanged.
                    composer.skipToGroupEnd()
                }
                return unit
            }
            1 -> {
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    TextKt.Text_Nvy7gAk(strings.noteCancel, null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            2 -> {
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    TextKt.Text_Nvy7gAk(strings.later, null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Sign-out is the only single-label branch drawn in the danger color rather than
            // textMuted.
            3 -> {
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    TextKt.Text_Nvy7gAk(strings.signOut, null, colors.danger, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            4 -> {
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    TextKt.Text_Nvy7gAk(strings.cancel, null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Emits a 16 dp delete icon, a 6 dp spacer and the remove label, all in orangeDeep.
            // They are siblings placed into whatever layout calls this block, because no Row is
            // created here.
            5 -> {
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    IconKt.Icon_ww6aTOc_2(Icons.Delete, null, SizeKt.size_3ABfNKs(companion, 16.0f), colors.orangeDeep, composer, 432, 0)
                    OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 6.0f))
                    TextKt.Text_Nvy7gAk(strings.remove, null, colors.orangeDeep, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Emits a section title followed by its description. The description uses textMuted
            // and the bodySmall style of the current MaterialTheme.
            6 -> {
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    SectionTitle(strings.tradeSection, null, composer, 0, 2)
                    val tradeDesc = strings.tradeDesc
                    // The typography is read through composer.consume at composition time, so it
                    // follows whichever MaterialTheme encloses this block.
                    val bodySmall = (composer.consume(MaterialThemeKt._localMaterialTheme) as MaterialTheme.Values).typography.bodySmall
                    val textMuted = colors.textMuted
                    TextKt.Text_Nvy7gAk(tradeDesc, OffsetKt.`padding_qDBjuR0$default`(Modifier.Companion, 6.0f, 0.0f, 0.0f, 6.0f, 6), textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 48, 0, 131064)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Has the same shape as branch 6, but for the exit-country section; only the strings
            // and the padding arguments differ.
            7 -> {
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    SectionTitle(strings.exitCountry, null, composer, 0, 2)
                    val exitCountryDesc = strings.exitCountryDesc
                    val bodySmall = (composer.consume(MaterialThemeKt._localMaterialTheme) as MaterialTheme.Values).typography.bodySmall
                    val textMuted = colors.textMuted
                    TextKt.Text_Nvy7gAk(exitCountryDesc, OffsetKt.`padding_qDBjuR0$default`(Modifier.Companion, 0.0f, 0.0f, 0.0f, 6.0f, 7), textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 48, 0, 131064)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Builds a Row holding a circular badge with the link icon, a weighted column with a
            // title and a description, an 8 dp spacer and a chevron. The nodes are closed
            // innermost first: the Box, then the Column, then the Row.
            8 -> {
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Row: icon badge, title/description column, chevron
                    val centerVertically = Alignment.Companion.CenterVertically
                    // Start arrangement with vertical centering keeps the badge, the text column
                    // and the chevron on one center line, whatever height the two texts take.
                    val rowPolicy = RowKt.rowMeasurePolicy(OffsetKt.Start, centerVertically, composer, 48)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalScope()
                    val rowModifier = AbsoluteAlignment.materializeModifier(composer, companion)
                    // Every node here follows one fixed sequence. The node is started, then either
                    // created while inserting or reused, then its measure policy, composition
                    // locals and key hash are set, then it is reconciled. The modifier,
                    // materialized beforehand, is set last.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        // A new node is created only while the composer is inserting. On
                        // recomposition the existing node is reused in place.
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, rowPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, rowLocals, setCompositionLocals)
                    Updater.set_impl(composer, rowKeyHash, setCompositeKeyHash)
                    Updater.reconcile_impl(composer)
                    Updater.set_impl(composer, rowModifier, setModifier)
                    // Round badge behind the link icon
                    val badgeBackground = ImageKt.background_bw27NRU(ClipKt.clip(SizeKt.size_3ABfNKs(companion, 36.0f), RoundedCornerShapeKt.CircleShape), colors.accentSoft, rectangleShape)
                    val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.Center, false)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocals = composer.currentCompositionLocalScope()
                    val boxModifier = AbsoluteAlignment.materializeModifier(composer, badgeBackground)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, boxPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, boxLocals, setCompositionLocals)
                    Updater.set_impl(composer, boxKeyHash, setCompositeKeyHash)
                    Updater.reconcile_impl(composer)
                    Updater.set_impl(composer, boxModifier, setModifier)
                    IconKt.Icon_ww6aTOc_2(Icons.Link, null, SizeKt.size_3ABfNKs(companion, 19.0f), colors.accent, composer, 432, 0)
                    // Closes the badge Box, whose only child is the link icon above.
                    composer.end(true)
                    OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 12.0f))
                    // Weight 1 with fill set to true gives the text column all the width left
                    // after the badge, the spacers and the chevron, which pushes the chevron to
                    // the row's end.
                    val linkInfo = LayoutWeightElement(1.0f, true)
                    val columnPolicy = ColumnKt.columnMeasurePolicy(OffsetKt.Top, Alignment.Companion.Start, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalScope()
                    val columnModifier = AbsoluteAlignment.materializeModifier(composer, linkInfo)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, columnPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, columnLocals, setCompositionLocals)
                    Updater.set_impl(composer, columnKeyHash, setCompositeKeyHash)
                    Updater.reconcile_impl(composer)
                    Updater.set_impl(composer, columnModifier, setModifier)
                    val subLinkTitle = strings.subLinkTitle
                    val materialTheme = MaterialThemeKt._localMaterialTheme
                    val titleSmall = (composer.consume(materialTheme) as MaterialTheme.Values).typography.titleSmall
                    TextKt.Text_Nvy7gAk(subLinkTitle, null, colors.text, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleSmall, composer, 0, 24960, 110586)
                    val subLinkDesc = strings.subLinkDesc
                    val bodySmall = (composer.consume(materialTheme) as MaterialTheme.Values).typography.bodySmall
                    TextKt.Text_Nvy7gAk(subLinkDesc, null, colors.textMuted, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, bodySmall, composer, 0, 24960, 110586)
                    // Closes the Column before the trailing spacer and the chevron are added to
                    // the Row.
                    composer.end(true)
                    OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 8.0f))
                    IconKt.Icon_ww6aTOc_2(Icons.ChevronEnd, null, SizeKt.size_3ABfNKs(companion, 20.0f), colors.textFaint, composer, 432, 0)
                    // Closes the Row opened at the start of this branch. A missing or extra end
                    // here would misalign the composer's groups.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Shows the sections heading with the titleMedium style and the primary text color.
            9 -> {
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val sectionsTitle = strings.sectionsTitle
                    val titleMedium = (composer.consume(MaterialThemeKt._localMaterialTheme) as MaterialTheme.Values).typography.titleMedium
                    val text = colors.text
                    TextKt.Text_Nvy7gAk(sectionsTitle, OffsetKt.`padding_VpY3zN4$default`(companion, 0.0f, 6.0f, 1), text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleMedium, composer, 48, 0, 131064)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Shows only the sub-link description, without its title, in bodySmall and textMuted.
            10 -> {
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val subLinkDesc = strings.subLinkDesc
                    val bodySmall = (composer.consume(MaterialThemeKt._localMaterialTheme) as MaterialTheme.Values).typography.bodySmall
                    val textMuted = colors.textMuted
                    TextKt.Text_Nvy7gAk(subLinkDesc, OffsetKt.`padding_qDBjuR0$default`(Modifier.Companion, 6.0f, 0.0f, 6.0f, 10.0f, 2), textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 48, 0, 131064)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            11 -> {
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    TextKt.Text_Nvy7gAk(strings.cancel, null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Renders strings.aboutFeatures as a checklist, with one Row for each non-blank line.
            12 -> {
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // One checkmarked row per non-blank line of the feature list
                    val lines = ArrayList<String>()
                    for (line in strings.aboutFeatures.split("\n")) {
                        if (!line.isBlank()) {
                            lines.add(line)
                        }
                    }
                    lines.forEachIndexed { index, line ->
                        if (index > 0) {
                            composer.startReplaceGroup(1385368350)
                            OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 10.0f))
                        } else {
                            composer.startReplaceGroup(-32891038)
                        }
                        // Closes the replace group just opened with end(false). The node groups in
                        // this block are closed with end(true).
                        composer.end(false)
                        val top = Alignment.Companion.Top
                        // Top alignment keeps the badge level with the first line of text when a
                        // feature wraps onto several lines.
                        val rowPolicy = RowKt.rowMeasurePolicy(OffsetKt.Start, top, composer, 48)
                        val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                        val rowLocals = composer.currentCompositionLocalScope()
                        val rowModifier = AbsoluteAlignment.materializeModifier(composer, companion)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor)
                        } else {
                            composer.useNode()
                        }
                        Updater.set_impl(composer, rowPolicy, setMeasurePolicy)
                        Updater.set_impl(composer, rowLocals, setCompositionLocals)
                        Updater.set_impl(composer, rowKeyHash, setCompositeKeyHash)
                        Updater.reconcile_impl(composer)
                        Updater.set_impl(composer, rowModifier, setModifier)
                        // The padding is applied before the size, the clip and the background, so
                        // any space it adds sits outside the 20 dp accentSoft circle.
                        val badgeBackground = ImageKt.background_bw27NRU(ClipKt.clip(SizeKt.size_3ABfNKs(OffsetKt.`padding_qDBjuR0$default`(companion, 0.0f, 2.0f, 0.0f, 0.0f, 13), 20.0f), RoundedCornerShapeKt.CircleShape), colors.accentSoft, rectangleShape)
                        val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.Center, false)
                        val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                        val boxLocals = composer.currentCompositionLocalScope()
                        val boxModifier = AbsoluteAlignment.materializeModifier(composer, badgeBackground)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor)
                        } else {
                            composer.useNode()
                        }
                        Updater.set_impl(composer, boxPolicy, setMeasurePolicy)
                        Updater.set_impl(composer, boxLocals, setCompositionLocals)
                        Updater.set_impl(composer, boxKeyHash, setCompositeKeyHash)
                        Updater.reconcile_impl(composer)
                        Updater.set_impl(composer, boxModifier, setModifier)
                        IconKt.Icon_ww6aTOc_2(Icons.Check, null, SizeKt.size_3ABfNKs(companion, 13.0f), colors.accent, composer, 432, 0)
                        // Closes the badge Box after its single check icon, before the spacer and
                        // the text join the Row.
                        composer.end(true)
                        OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 10.0f))
                        // Trimming removes the leading and trailing spaces the blank filter kept,
                        // along with any carriage return left over from splitting on newline only.
                        val trimmed = line.trim()
                        val bodyMedium = (composer.consume(MaterialThemeKt._localMaterialTheme) as MaterialTheme.Values).typography.bodyMedium
                        TextKt.Text_Nvy7gAk(trimmed, null, colors.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium, composer, 0, 0, 131066)
                        // Closes this line's Row. Each pass of the loop opens and closes exactly
                        // one Row and one Box.
                        composer.end(true)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            else -> {
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    TextKt.Text_Nvy7gAk(strings.cancel, null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
