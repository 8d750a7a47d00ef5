/*
 * Builds three separate Compose pieces behind one three-argument function, picked by kind. Kind 0
 * is a two-factor status row with a key badge, title and on/off pill, followed by a description.
 * Kind 1 is a remembered scroll modifier for a text field. Any other kind is a language row with a
 * flag, native name, tagline and optional check mark. The two row kinds emit layout nodes directly
 * through the composer: each node is opened with startReusableNode, filled with measure policy,
 * locals, key hash and modifier, and closed with end(true). The scroll kind keeps three values in
 * the composer's remembered slots and returns a Modifier instead of Unit.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.animation.`Scale$$ExternalSyntheticOutline0`
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.gestures.DefaultScrollableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableKt
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.foundation.text.`TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1`
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.material3.IconKt
import androidx.compose.material3.`MaterialTheme$Values`
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.`Recomposer$$ExternalSyntheticLambda0`
import androidx.compose.runtime.Updater
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.`Alignment$Companion`
import androidx.compose.ui.Modifier
import androidx.compose.ui.`Modifier$Companion`
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.BrushKt
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.`ComposeUiNode$Companion`
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.unit.LayoutDirection

import com.weltevan.shared.i18n.Lang
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.ui.components.FlagKt
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.theme.MitzuColors

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

// kind 0: two-factor status row, kind 1: text field scroll modifier, other kinds: language row
class PagesContentLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Chooses the branch in invoke: 0 and 1 are special, and any other value draws the language
     * row.
     */
    @JvmField val kind: Int
    /**
     * Holds Strings for kind 0, a TextFieldScrollerPosition for kind 1 and a Lang otherwise. A
     * mismatched type fails on the cast in invoke.
     */
    @JvmField val primary: Any?
    @JvmField val flag: Boolean
    /**
     * Holds MitzuColors for both row kinds and a MutableInteractionSourceImpl for kind 1.
     */
    @JvmField val secondary: Any?

    constructor(strings: Strings, colors: MitzuColors, twoFactorOn: Boolean) {
        // This constructor always yields kind 0 and maps twoFactorOn into flag, which picks the
        // pill's look.
        kind = 0
        primary = strings
        secondary = colors
        flag = twoFactorOn
    }

    /**
     * General form for any kind. For kind 1, flag allows scrolling to be enabled; for the language
     * row it marks the selected language.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?, flag: Boolean) {
        this.kind = kind
        this.primary = primary
        this.flag = flag
        this.secondary = secondary
    }

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // The node setters, the layout node factory and the empty Modifier are looked up once and
        // shared by every branch.
        val setModifier = `ComposeUiNode$Companion`.SetModifier
        val setCompositeKeyHash = `ComposeUiNode$Companion`.SetCompositeKeyHash
        val setLocals = `ComposeUiNode$Companion`.SetResolvedCompositionLocals
        val setMeasurePolicy = `ComposeUiNode$Companion`.SetMeasurePolicy
        val nodeFactory = LayoutNode.Constructor
        val companion = `Modifier$Companion`.`$$INSTANCE`
        return when (kind) {
            0 -> {
                val strings = primary as Strings
                val colors = secondary as MitzuColors
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                // shouldExecute decides from the changed bits whether this call must compose. When
                // it does not, the else branch skips to the group end so the earlier output is
                // kept.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val centerVertically = `Alignment$Companion`.CenterVertically
                    val rowPolicy = RowKt.rowMeasurePolicy(OffsetKt.Start, centerVertically, composer, 48)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalScope()
                    val rowModifier = AbsoluteAlignment.materializeModifier(composer, companion)
                    // Opens the row node: a new LayoutNode is created while inserting, otherwise
                    // the existing one is reused, and the setters below then update it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, rowPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, rowLocals, setLocals)
                    Updater.set_impl(composer, rowKeyHash, setCompositeKeyHash)
                    // The row sets its key hash and reconciles inline. The box and column nodes
                    // instead pass their hash, the composer and the setter to a shared helper.
                    Updater.reconcile_impl(composer)
                    Updater.set_impl(composer, rowModifier, setModifier)
                    // The badge is a 40 dp square clipped to 12 dp rounded corners and filled with
                    // accentSoft. The 21 dp key icon is centred in it by the Center box policy.
                    val badgeModifier: Modifier = ImageKt.background_bw27NRU(ClipKt.clip(SizeKt.size_3ABfNKs(companion,
                            40.0f), RoundedCornerShapeKt.RoundedCornerShape_0680j_4(12.0f)), colors.accentSoft,
                            BrushKt.RectangleShape)
                    val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(`Alignment$Companion`.Center, false)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocals = composer.currentCompositionLocalScope()
                    val boxModifier = AbsoluteAlignment.materializeModifier(composer, badgeModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, boxPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, boxLocals, setLocals)
                    `Scale$$ExternalSyntheticOutline0`.m(boxKeyHash, composer, setCompositeKeyHash, composer)
                    Updater.set_impl(composer, boxModifier, setModifier)
                    IconKt.Icon_ww6aTOc_2(Icons.Key, null, SizeKt.size_3ABfNKs(companion, 21.0f), colors.accent,
                            composer, 432, 0)
                    // Closes the badge box, so the spacer and title that follow belong to the row
                    // again.
                    composer.end(true)
                    OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 12.0f))
                    val twoFactor = strings.twoFactor
                    val theme = MaterialThemeKt._localMaterialTheme
                    val titleMedium = (composer.consume(theme) as `MaterialTheme$Values`).typography.titleMedium
                    val textColor = colors.text
                    // The weight of 1 lets the title take the row's free width, pushing the pill
                    // to the row's end.
                    TextKt.Text_Nvy7gAk(twoFactor, LayoutWeightElement(1.0f, true), textColor, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, titleMedium, composer, 0, 0, 131064)
                    val pillText: String
                    val pillColor: Long
                    val pillBackground: Long
                    val pillIcon: ImageVector?
                    val pillDefaults: Int
                    // Each branch opens its own replace group so the composer keeps on and off
                    // content apart. On uses accent colours and a check icon; off uses muted
                    // colours and no icon.
                    if (flag) {
                        composer.startReplaceGroup(-1265079162)
                        pillText = strings.on
                        pillColor = colors.accent
                        pillBackground = colors.accentSoft
                        pillIcon = Icons.Check
                        pillDefaults = 8
                    } else {
                        composer.startReplaceGroup(-1265077258)
                        pillText = strings.off
                        pillColor = colors.textMuted
                        pillBackground = colors.surfaceAlt
                        pillDefaults = 24
                        pillIcon = null
                    }
                    FlagKt.Pill_DTcfvLk(pillText, pillColor, pillBackground, null, pillIcon, composer, 0, pillDefaults)
                    // Closes the replace group opened in either branch, then the row node.
                    composer.end(false)
                    composer.end(true)
                    // The 8 dp spacer and the description are emitted after the row closes, so
                    // they follow it in whatever layout calls this lambda.
                    OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 8.0f))
                    val twoFactorDesc = strings.twoFactorDesc
                    val bodySmall = (composer.consume(theme) as `MaterialTheme$Values`).typography.bodySmall
                    TextKt.Text_Nvy7gAk(twoFactorDesc, null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, bodySmall, composer, 0, 0, 131066)
                } else {
                    // Skipping keeps the status row and description from the last composition when
                    // nothing they read has changed.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                // Builds the scroll modifier for a text field inside its own replace group and
                // always returns a Modifier.
                val position = primary as TextFieldScrollerPosition
                val orientationState = position.`orientation$delegate`
                val interactionSource = secondary as MutableInteractionSourceImpl
                val composer = composerArg as GapComposer
                composer.startReplaceGroup(-2137546592)
                // The layout direction is read from the composition local, so a change of
                // direction recomposes this modifier.
                val isRtl = composer.consume(CompositionLocalsKt.LocalLayoutDirection) == LayoutDirection.Rtl
                // Reverse direction holds for vertical scrolling in any layout direction, and for
                // horizontal scrolling outside right-to-left. For example, horizontal under Rtl
                // gives false, while horizontal under Ltr gives true.
                val reverseDirection = orientationState.value as Orientation == Orientation.Vertical || !isRtl
                val positionChanged = composer.changed(position)
                var onDelta = composer.rememberedValue()
                val empty = `Composer$Companion`.Empty
                // The delta callback is rebuilt when position changes, or on first composition
                // when the slot still holds Empty.
                if (positionChanged || onDelta === empty) {
                    onDelta = `Recomposer$$ExternalSyntheticLambda0`(18, position)
                    composer.updateRememberedValue(onDelta)
                }
                // rememberUpdatedState lets the scrollable state, created once below, always call
                // the newest delta callback without being rebuilt itself.
                val onDeltaState = Updater.rememberUpdatedState(onDelta as Function1<*, *>, composer)
                var scrollable = composer.rememberedValue()
                // DefaultScrollableState is created only on first composition and then reused from
                // the slot on every later pass.
                if (scrollable === empty) {
                    val deltaLambda = PagesDeltaLambda(onDeltaState, 1)
                    val defaultState = DefaultScrollableState(deltaLambda)
                    composer.updateRememberedValue(defaultState)
                    scrollable = defaultState
                }
                val scrollableState = scrollable as ScrollableState
                // The wrapper joining the scrollable state with position is rebuilt if either
                // changes. Using or instead of a short-circuit means both changed calls always
                // run, so the slot reads stay in the same order on every pass.
                val wrapperChanged = composer.changed(scrollableState) or composer.changed(position)
                var wrapped = composer.rememberedValue()
                if (wrapperChanged || wrapped === empty) {
                    wrapped = `TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1`(scrollableState,
                            position)
                    composer.updateRememberedValue(wrapped)
                }
                val scrollModifier: Modifier = ScrollableKt.`scrollable$default`(
                        wrapped as `TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1`,
                        orientationState.value as Orientation,
                        flag && position.`maximum$delegate`.floatValue != 0.0f, reverseDirection,
                        interactionSource)
                // Closes the replace group opened at the start of this branch before the modifier
                // is returned.
                composer.end(false)
                scrollModifier
            }
            else -> {
                // Language row: a flag image, then a weighted column with the name and tagline,
                // then a check mark when flag is set.
                val lang = primary as Lang
                val colors = secondary as MitzuColors
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val centerVertically = `Alignment$Companion`.CenterVertically
                    val rowPolicy = RowKt.rowMeasurePolicy(OffsetKt.Start, centerVertically, composer, 48)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalScope()
                    val rowModifier = AbsoluteAlignment.materializeModifier(composer, companion)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, rowPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, rowLocals, setLocals)
                    Updater.set_impl(composer, rowKeyHash, setCompositeKeyHash)
                    Updater.reconcile_impl(composer)
                    Updater.set_impl(composer, rowModifier, setModifier)
                    FlagKt.FlagImage_uFdPcIQ(lang.flag, 22.0f, null, composer, 48)
                    OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 14.0f))
                    val weight = LayoutWeightElement(1.0f, true)
                    // The column takes the weight modifier, so its text fills the space between
                    // the flag and the optional check.
                    val columnPolicy = ColumnKt.columnMeasurePolicy(OffsetKt.Top,
                            `Alignment$Companion`.Start, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalScope()
                    val columnModifier = AbsoluteAlignment.materializeModifier(composer, weight)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, columnPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, columnLocals, setLocals)
                    `Scale$$ExternalSyntheticOutline0`.m(columnKeyHash, composer, setCompositeKeyHash, composer)
                    Updater.set_impl(composer, columnModifier, setModifier)
                    val nativeName = lang.nativeName
                    val theme = MaterialThemeKt._localMaterialTheme
                    val titleMedium = (composer.consume(theme) as `MaterialTheme$Values`).typography.titleMedium
                    TextKt.Text_Nvy7gAk(nativeName, null, colors.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            titleMedium, composer, 0, 0, 131066)
                    // The tagline comes from Strings.of(lang), so each row shows that language's
                    // own tagline rather than the current interface text.
                    val tagline = Strings.of(lang).tagline
                    val bodySmall = (composer.consume(theme) as `MaterialTheme$Values`).typography.bodySmall
                    TextKt.Text_Nvy7gAk(tagline, null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 1,
                            0, bodySmall, composer, 0, 24576, 114682)
                    // Closes the text column before the trailing icon is added to the row.
                    composer.end(true)
                    // The unselected branch opens an empty group with its own key, so both
                    // branches close with the same end(false). The row node then closes with
                    // end(true).
                    if (flag) {
                        composer.startReplaceGroup(957694339)
                        IconKt.Icon_ww6aTOc_2(Icons.Check, null, null, colors.accent, composer, 48, 4)
                    } else {
                        composer.startReplaceGroup(-380497529)
                    }
                    composer.end(false)
                    composer.end(true)
                } else {
                    // Skipping keeps the language row from the last composition when none of its
                    // inputs changed.
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
