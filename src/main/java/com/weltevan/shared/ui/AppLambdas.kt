/*
 * Builds the bodies of several screen pieces as one two-argument function, so a single class can
 * stand in for many composable lambdas. Each constructor stores up to five captured values in
 * positional slots plus a classId. invoke then casts the slots back according to classId and emits
 * Compose UI: a device-in-use message, a positioned box with a context menu, a server-address
 * editor, an announcement dismiss icon, an update banner, or an ad card. Most branches follow the
 * same order: check whether to execute, create or reuse a layout node, write its measure policy,
 * locals, key hash and modifier, emit children, then close the node.
 */
package com.weltevan.shared.ui

import android.graphics.Bitmap
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.`GapComposer$$ExternalSyntheticLambda0`
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.AndroidImageBitmap
import androidx.compose.ui.graphics.BrushKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.RulerKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import com.weltevan.shared.AppState
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.model.Ad
import com.weltevan.shared.model.Announcement
import com.weltevan.shared.model.DeviceInUse
import com.weltevan.shared.model.InUseDevice
import com.weltevan.shared.model.ModelsKt
import com.weltevan.shared.model.UpdateState
import com.weltevan.shared.ui.components.FlagKt
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.screens.`AuthScreenKt$$ExternalSyntheticLambda28`
import com.weltevan.shared.ui.screens.`MainScreenKt$$ExternalSyntheticLambda2`
import com.weltevan.shared.ui.screens.PagesKt
import com.weltevan.shared.ui.screens.`PagesKt$$ExternalSyntheticLambda10`
import com.weltevan.shared.ui.theme.MitzuColors
import com.weltevan.shared.util.Fmt

/**
 * Composable content lambdas of the app's screens. [classId] selects which body
 * [invoke] runs; the captured values are held in [field0] to [field4].
 */
class AppLambdas : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. Only the general constructor can set 0 or 1. Any value other
     * than 0 to 4, including the 5 set by the ad constructor, falls through to the ad-card branch.
     */
    @JvmField
    val classId: Int
    /**
     * Slot meaning depends on classId. For example, field0 is a Strings in most branches but a
     * Modifier in branch 1. A constructor and its branch must therefore agree on which slot holds
     * which type.
     */
    @JvmField
    val field0: Any?
    @JvmField
    val field4: Any?
    @JvmField
    val field1: Any?
    @JvmField
    val field3: Any?
    @JvmField
    val field2: Any?

    constructor(
        strings: Strings,
        appState: AppState,
        announcement: Announcement,
        state: MutableState<*>,
        colors: MitzuColors
    ) {
        // Sets up the announcement dismiss icon. The MutableState is only passed on to the dismiss
        // callback and compared for changes; its value is never read here.
        classId = 3
        field0 = strings
        field4 = appState
        field1 = announcement
        field3 = state
        field2 = colors
    }

    /**
     * Sets up the server-address editor. serverAddress must hold a non-null String, because branch
     * 2 casts its value with "as String" and would throw otherwise.
     */
    constructor(
        strings: Strings,
        colors: MitzuColors,
        appState: AppState,
        action: () -> Unit,
        serverAddress: MutableState<*>
    ) {
        classId = 2
        field0 = strings
        field2 = colors
        field4 = appState
        field1 = action
        field3 = serverAddress
    }

    /**
     * Sets up the update banner. lang is used only to localize the release notes when the update
     * has no title.
     */
    constructor(
        updateState: UpdateState,
        appState: AppState,
        strings: Strings,
        colors: MitzuColors,
        lang: String
    ) {
        classId = 4
        field1 = updateState
        field4 = appState
        field0 = strings
        field2 = colors
        field3 = lang
    }

    /**
     * Sets up the ad card. Because 5 has no branch of its own, invoke reaches this content through
     * the else branch.
     */
    constructor(
        colors: MitzuColors,
        ad: Ad,
        appState: AppState,
        bitmap: AndroidImageBitmap,
        strings: Strings
    ) {
        classId = 5
        field2 = colors
        field1 = ad
        field4 = appState
        field3 = bitmap
        field0 = strings
    }

    /**
     * This is the only way to build branches 0 and 1. Every slot must hold the type its branch
     * casts to; a mismatch surfaces as a ClassCastException when invoke runs, not here.
     */
    constructor(
        field0: Any?,
        field1: Any?,
        field2: Any?,
        field3: Any?,
        field4: Any?,
        classId: Int
    ) {
        this.classId = classId
        this.field0 = field0
        this.field1 = field1
        this.field2 = field2
        this.field3 = field3
        this.field4 = field4
    }

    /**
     * composerArg must be a GapComposer and changedArg an Int. Every branch returns Unit, whether
     * it emits content or skips.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val m = Modifier
        val setModifier = ComposeUiNode.SetModifier
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        val nodeConstructor = LayoutNode.Constructor
        // rememberedValue returns this sentinel when the current slot has nothing stored yet.
        // Comparing against it lets each callback be built once and then reused.
        val empty = Composer.Companion.Empty
        val unit = Unit
        when (classId) {
            0 -> {
                val strings = field0 as Strings
                val list = field1 as List<*>
                val colors = field2 as MitzuColors
                val use = field3 as DeviceInUse
                val state = field4 as AppState
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                // The low two bits of changed drive the execute-or-skip decision. When the body is
                // skipped, skipToGroupEnd keeps the content emitted by the last run.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Policy, key hash, locals and modifier are gathered before the node opens. On
                    // first composition, inserting is true and a new LayoutNode is created;
                    // afterwards, the existing node is reused and only the Updater writes touch
                    // it.
                    val columnPolicy = ColumnKt.columnMeasurePolicy(OffsetKt.Top, Alignment.Start, composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalScope()
                    val modifier = AbsoluteAlignment.materializeModifier(composer, m)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, columnPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, locals, setLocals)
                    Updater.set_impl(composer, hashCode, setCompositeKeyHash)
                    Updater.reconcile_impl(composer)
                    Updater.set_impl(composer, modifier, setModifier)
                    // The device names fill the format string, joined with commas. For example,
                    // ["Phone", "Laptop"] becomes "Phone, Laptop". An empty list inserts an empty
                    // string.
                    val message = String.format(strings.deviceInUseMsgFmt, list.joinToString(", "))
                    val textMuted = colors.textMuted
                    val local = MaterialThemeKt._localMaterialTheme
                    TextKt.Text_Nvy7gAk(
                        message, null, textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.consume(local) as MaterialTheme.Values).typography.bodyMedium, composer, 0, 0,
                        131066
                    )
                    // The "last active" line is only shown for a device with a known last-seen time.
                    var device = use.devices.firstOrNull() as InUseDevice?
                    if (device == null || device.lastSeenAt <= 0L) {
                        // A device with lastSeenAt of 0 or less is treated the same as no device.
                        // Only the first device in the list is ever considered.
                        device = null
                    }
                    if (device == null) {
                        // The two layouts use different keys, 796482039 and 796482040. This lets
                        // the composer tell the with-date and without-date shapes apart when a
                        // device's last-seen time appears or disappears.
                        composer.startReplaceGroup(796482039)
                    } else {
                        // An 8 dp gap separates the main message from the last-active line.
                        AppSpacers.addSpacer(composer, 796482040, m, 8.0f, composer)
                        // Fmt.date formats the timestamp for state.lang, and Fmt.digits converts
                        // its digits for the same language. The result is appended after the label
                        // and a colon, for example "Last active: " followed by the date.
                        TextKt.Text_Nvy7gAk(
                            strings.lastActive + ": " +
                                Fmt.digits(Fmt.date(device.lastSeenAt, state.lang), state.lang),
                            null, colors.textFaint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            (composer.consume(local) as MaterialTheme.Values).typography.bodySmall, composer, 0, 0,
                            131066
                        )
                    }
                    // Two ends close two levels: the first closes the last-active group, and
                    // end(true) closes the column node opened above.
                    composer.end(false)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            1 -> {
                // The caller's modifier is wrapped with onGloballyPositioned, so the callback
                // built from state sees this box's layout coordinates after each placement.
                val modifier = field0 as Modifier
                val state = field1 as MutableState<*>
                val content = field2 as ComposableLambdaImpl
                val provider = field3 as BasicTextContextMenuProvider
                val function = field4 as Function0<Unit>
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        // The callback is stored once and never rebuilt, so later recompositions
                        // keep the callback made from the first state passed here.
                        remembered = `PagesKt$$ExternalSyntheticLambda10`(state, 4)
                        composer.updateRememberedValue(remembered)
                    }
                    val positionedModifier = RulerKt.onGloballyPositioned(modifier, remembered as Function1<Any?, Unit>)
                    // This box aligns children to the top start, and its true flag passes the
                    // incoming minimum constraints on to the children.
                    val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, true)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalScope()
                    val materialized = AbsoluteAlignment.materializeModifier(composer, positionedModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, boxPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, locals, setLocals)
                    Updater.set_impl(composer, hashCode, setCompositeKeyHash)
                    Updater.reconcile_impl(composer)
                    Updater.set_impl(composer, materialized, setModifier)
                    // The content is emitted before the context menu in the same box, so the menu
                    // is laid out after and drawn above it.
                    content.invoke(composer, 0)
                    provider.ContextMenu(function, composer, 6)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            2 -> {
                val strings = field0 as Strings
                val colors = field2 as MitzuColors
                val state = field4 as AppState
                val function = field1 as Function0<Unit>
                val serverAddress = field3 as MutableState<*>
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val columnPolicy = ColumnKt.columnMeasurePolicy(OffsetKt.Top, Alignment.Start, composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalScope()
                    val modifier = AbsoluteAlignment.materializeModifier(composer, m)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, columnPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, locals, setLocals)
                    Updater.set_impl(composer, hashCode, setCompositeKeyHash)
                    Updater.reconcile_impl(composer)
                    Updater.set_impl(composer, modifier, setModifier)
                    // The hint text, a 12 dp gap, the field, a 4 dp gap and the reset link stack
                    // in this top-to-bottom order inside the column.
                    val serverAddressHint = strings.serverAddressHint
                    val bodySmall =
                        (composer.consume(MaterialThemeKt._localMaterialTheme) as MaterialTheme.Values).typography.bodySmall
                    TextKt.Text_Nvy7gAk(
                        serverAddressHint, null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, bodySmall, composer, 0, 0, 131066
                    )
                    OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(m, 12.0f))
                    val value = serverAddress.value as String
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        // The change callback is remembered once, tied to the serverAddress state.
                        // Typing therefore does not allocate a new callback on each recomposition.
                        remembered = `PagesKt$$ExternalSyntheticLambda10`(serverAddress, 6)
                        composer.updateRememberedValue(remembered)
                    }
                    // The field shows serverAddress's current value, so each edit round-trips
                    // through the state before it becomes visible.
                    FlagKt.MTextField_Jd5wid0(
                        value, remembered as Function1<Any?, Unit>, "https://server.example", null, false, 5, 0, null,
                        false, true, null, composer, 906166704, 1240
                    )
                    OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(m, 4.0f))
                    val resetServerAddress = strings.resetServerAddress
                    // The non-short-circuit or makes sure both changed checks run on every
                    // composition. Each check reads and updates its own remembered slot, and
                    // skipping one would misalign the slots that follow.
                    val changedInputs = composer.changedInstance(state) or composer.changed(function)
                    var onReset = composer.rememberedValue()
                    if (changedInputs || onReset === empty) {
                        onReset = `AuthScreenKt$$ExternalSyntheticLambda28`(state, function, 0)
                        composer.updateRememberedValue(onReset)
                    }
                    // The reset callback is rebuilt whenever the AppState instance or the action
                    // changes, so it always acts on the current pair.
                    FlagKt.LinkButton(resetServerAddress, onReset as Function0<Unit>, null, composer, 0)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            3 -> {
                val strings = field0 as Strings
                val state = field4 as AppState
                val announcement = field1 as Announcement
                val announcementState = field3 as MutableState<*>
                val colors = field2 as MitzuColors
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val close = Icons.Close
                    val dismiss = strings.dismiss
                    // The 26 dp square is clipped to a circle, so the click ripple follows the
                    // round shape.
                    val modifier = ClipKt.clip(SizeKt.size_3ABfNKs(m, 26.0f), RoundedCornerShapeKt.CircleShape)
                    // All three inputs are checked with the non-short-circuit or so that each
                    // changed slot is read every time. A change in any of them produces a new
                    // dismiss callback.
                    val changedInputs = composer.changedInstance(state) or composer.changedInstance(announcement) or
                        composer.changed(announcementState)
                    var onDismiss = composer.rememberedValue()
                    if (changedInputs || onDismiss === empty) {
                        onDismiss = `GapComposer$$ExternalSyntheticLambda0`(state, announcement, announcementState, 10)
                        composer.updateRememberedValue(onDismiss)
                    }
                    // The clickable area covers the full 26 dp circle. The 5 dp padding applied
                    // after clickable sits inside it, leaving a 16 dp icon (26 − 2 × 5). No layout
                    // node is opened in this branch, so nothing needs closing.
                    IconKt.Icon_ww6aTOc_2(
                        close, dismiss,
                        OffsetKt.padding_3ABfNKs(
                            ImageKt.`clickable_oSLSa3U$default`(modifier, false, null, onDismiss as Function0<Unit>, 15),
                            5.0f
                        ),
                        colors.textMuted, composer, 0, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            4 -> {
                val updateState = field1 as UpdateState
                val state = field4 as AppState
                val strings = field0 as Strings
                val colors = field2 as MitzuColors
                val lang = field3 as String
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The banner's clickable area and ripple follow the 16 dp rounded corners.
                    val modifier = ClipKt.clip(m, RoundedCornerShapeKt.RoundedCornerShape_0680j_4(16.0f))
                    val url = updateState.url
                    val required = updateState.required
                    // A blank URL disables the click, but the banner is still shown.
                    val hasUrl = !url.isBlank()
                    val changedInstance = composer.changedInstance(state)
                    var onClick = composer.rememberedValue()
                    // The open-update callback depends only on the AppState instance, so it is
                    // rebuilt only when that instance changes.
                    if (changedInstance || onClick === empty) {
                        onClick = `MainScreenKt$$ExternalSyntheticLambda2`(state, 14)
                        composer.updateRememberedValue(onClick)
                    }
                    val clickableModifier =
                        ImageKt.`clickable_oSLSa3U$default`(modifier, hasUrl, null, onClick as Function0<Unit>, 14)
                    // Unlike branch 1, this box does not pass minimum constraints on to the
                    // banner.
                    val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalScope()
                    val materialized = AbsoluteAlignment.materializeModifier(composer, clickableModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, boxPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, locals, setLocals)
                    Updater.set_impl(composer, hashCode, setCompositeKeyHash)
                    Updater.reconcile_impl(composer)
                    Updater.set_impl(composer, materialized, setModifier)
                    val icon = Icons.Update
                    // A required update uses the danger colours and the required heading;
                    // otherwise the accent colours and the available heading are used.
                    val heading = if (required) strings.updateRequired else strings.updateAvailable
                    val title = updateState.title
                    PagesKt.Banner_jB83MbM(
                        icon, heading,
                        if (title.isBlank()) ModelsKt.localized(updateState.notes, lang) else title,
                        if (required) colors.danger else colors.accent,
                        if (required) colors.dangerSoft else colors.accentSoft, null, composer, 0, 32
                    )
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            else -> {
                val colors = field2 as MitzuColors
                val ad = field1 as Ad
                val state = field4 as AppState
                val bitmap = field3 as AndroidImageBitmap
                val strings = field0 as Strings
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The same full-width modifier serves both as the base of the card and as the
                    // base of the image's aspect-ratio modifier.
                    val element = SizeKt.FillWholeMaxWidth
                    // The card is clipped to 16 dp corners first, so the rectangle-shaped surface
                    // background still appears rounded.
                    val modifier = ClipKt.clip(element, RoundedCornerShapeKt.RoundedCornerShape_0680j_4(16.0f))
                    val surface = colors.surface
                    val rectangle = BrushKt.RectangleShape
                    val backgroundModifier = ImageKt.background_bw27NRU(modifier, surface, rectangle)
                    // A blank ad link disables clicks on the card; the close icon stays clickable
                    // either way.
                    val hasLink = !ad.link.isBlank()
                    // The open-ad callback is rebuilt when the AppState instance changes or the Ad
                    // differs by equality.
                    val changedInputs = composer.changedInstance(state) or composer.changed(ad)
                    var onClick = composer.rememberedValue()
                    if (changedInputs || onClick === empty) {
                        onClick = AdClickAction(state, ad, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    val clickableModifier =
                        ImageKt.`clickable_oSLSa3U$default`(backgroundModifier, hasLink, null, onClick as Function0<Unit>, 14)
                    val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalScope()
                    val materialized = AbsoluteAlignment.materializeModifier(composer, clickableModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, boxPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, locals, setLocals)
                    Updater.set_impl(composer, hashCode, setCompositeKeyHash)
                    Updater.reconcile_impl(composer)
                    Updater.set_impl(composer, materialized, setModifier)
                    val overflow = FlowRowOverflow.INSTANCE
                    val sponsored = strings.sponsored
                    val androidBitmap: Bitmap = bitmap.bitmap
                    // Width over height gives the aspect ratio. For example, a 1200 × 600 bitmap
                    // gives 2.0, so the image spans the full width at half that height, and Crop
                    // fills it without letterboxing.
                    val width = androidBitmap.width.toFloat()
                    val height = androidBitmap.height
                    // Height is clamped to at least 1 so the aspect ratio never divides by zero.
                    ImageKt.Image_5h_nEew(
                        bitmap, sponsored,
                        OffsetKt.`aspectRatio$default`(element, width / (if (height < 1) 1 else height)),
                        ContentScale.Crop, composer, 24576
                    )
                    // The sponsored text is used both as the image's content description and as
                    // the visible label.
                    val sponsoredLabel = strings.sponsored
                    val labelSmall =
                        (composer.consume(MaterialThemeKt._localMaterialTheme) as MaterialTheme.Values).typography.labelSmall
                    val white = Color.White
                    // The label sits 6 dp from the bottom-start corner. RoundedCornerShape(50)
                    // rounds each corner by half the size, giving a pill shape.
                    val labelModifier = ClipKt.clip(
                        OffsetKt.padding_3ABfNKs(overflow.align(Alignment.BottomStart), 6.0f),
                        RoundedCornerShapeKt.RoundedCornerShape(50)
                    )
                    val black = Color.Black
                    // The label text is white on black at 45 % alpha, with 7 dp of horizontal and
                    // 2 dp of vertical inner padding, so it stays readable over any image.
                    TextKt.Text_Nvy7gAk(
                        sponsoredLabel,
                        OffsetKt.padding_VpY3zN4(
                            ImageKt.background_bw27NRU(labelModifier, Color.`copy_wmQWz5c$default`(0.45f, black), rectangle),
                            7.0f, 2.0f
                        ),
                        white, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelSmall, composer, 384, 0, 131064
                    )
                    val close = Icons.Close
                    val dismiss = strings.dismiss
                    // The close button is a 24 dp circle inset 5 dp from the top-end corner, with
                    // the same 45 % black backing as the label.
                    val closeModifier = ImageKt.background_bw27NRU(
                        ClipKt.clip(
                            SizeKt.size_3ABfNKs(OffsetKt.padding_3ABfNKs(overflow.align(Alignment.TopEnd), 5.0f), 24.0f),
                            RoundedCornerShapeKt.CircleShape
                        ),
                        Color.`copy_wmQWz5c$default`(0.45f, black),
                        rectangle
                    )
                    val changedInstance = composer.changedInstance(state)
                    var onDismiss = composer.rememberedValue()
                    if (changedInstance || onDismiss === empty) {
                        // The dismiss callback depends only on the AppState instance, unlike the
                        // open callback, which also tracks the Ad.
                        onDismiss = `MainScreenKt$$ExternalSyntheticLambda2`(state, 12)
                        composer.updateRememberedValue(onDismiss)
                    }
                    // The 4 dp padding sits inside the clickable area, leaving a 16 dp white glyph
                    // (24 − 2 × 4) in the center of the 24 dp circle.
                    IconKt.Icon_ww6aTOc_2(
                        close, dismiss,
                        OffsetKt.padding_3ABfNKs(
                            ImageKt.`clickable_oSLSa3U$default`(closeModifier, false, null, onDismiss as Function0<Unit>, 15),
                            4.0f
                        ),
                        white, composer, 3072, 0
                    )
                    // This closes the ad card's box node. The image, label and close icon are all
                    // its children and stack in that order.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
