/*
 * Packs twenty different behaviours into one two-argument function object: three captured values
 * and an integer kind decide what invoke does. Most kinds cast the captured values to the types
 * their branch expects and run a composable body, using the first call argument as the Composer
 * and the second as the change flags. Kind 1 instead pushes a scroll position into a nested scroll
 * scope. Three secondary constructors each fix a kind and reorder their arguments into the slots
 * that branch casts. Every branch returns Unit, and a captured value of the wrong type throws
 * ClassCastException only when invoke runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.weltevan.app

import android.content.pm.PackageManager
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.CoreTextFieldRootBox
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldLabelPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.ComposeViewContext
import androidx.compose.ui.platform.ProvideCommonCompositionLocals
import androidx.compose.ui.platform.WrappedComposition
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.DialogProperties
import com.weltevan.shared.AppState
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.model.Ad
import com.weltevan.shared.model.DnsPreset
import com.weltevan.shared.model.NotePrompt
import com.weltevan.shared.model.Order
import com.weltevan.shared.platform.ConnState
import com.weltevan.shared.ui.components.GlobeMode
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.MTextField
import com.weltevan.shared.ui.components.PingPill
import com.weltevan.shared.ui.components.SecondaryButton
import com.weltevan.shared.ui.theme.AppShapes
import com.weltevan.shared.ui.theme.AppTypography
import com.weltevan.shared.ui.theme.MitzuColors
import com.weltevan.shared.ui.theme.toMaterial
import com.weltevan.shared.util.SpeedTest
import kotlin.jvm.internal.Ref

/** Callback holding three captured values; [kind] selects the body that [invoke] runs. */
class ScanActivityExternalSyntheticLambda1(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Kind comes from the last argument, so five-argument calls reach the same branches as the
     * primary constructor with the same three captured values.
     */
    constructor(first: Any?, second: Any?, third: Any?, ignored: Int, kind: Int) :
        this(first, second, third, kind)

    /**
     * Fixes kind 17 and puts AppState in first and the link field in second, the order that branch
     * casts them in; keeping the parameter order would make those casts fail.
     */
    constructor(linkField: MutableState<String>, state: AppState, strings: Strings) :
        this(state, linkField, strings, 17)

    /**
     * Fixes kind 4 and stores the label size, padding and content in the three slots that branch
     * reads.
     */
    constructor(
        labelSize: MutableState<Size>,
        cutout: TextFieldLabelPosition.Cutout,
        padding: PaddingValuesImpl,
        content: @Composable () -> Unit,
    ) : this(labelSize, padding, content, 4)

    /**
     * Fixes kind 13, moving the visibility state to first and strings to third to match that
     * branch's casts.
     */
    constructor(strings: Strings, colors: MitzuColors, state: MutableState<Boolean>) :
        this(state, colors, strings, 13)

    /**
     * Each branch casts first, second and third to its own types, so a kind that does not match
     * the captured values fails here at call time, not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?, extra: Any?): Any? {
        when (kind) {
            // Shows the scan screen for the captured activity, title and strings.
            0 -> {
                val activity = first as ScanActivity
                val title = second as String
                val strings = third as Strings
                runComposable(input, extra) {
                    ScanScreen(activity, title, strings)
                }
            }
            // Scroll-feeding branch: input is a running position, and the FloatRef remembers how
            // much of it has already been applied.
            1 -> {
                val r = first as Ref.FloatRef
                val scrollLogic = second as ScrollingLogic
                val scopeScroll = third as NestedScrollScope
                // A non-Float input throws here, before any scrolling happens.
                val value = input as Float
                with(scrollLogic) {
                    // Only the difference from the last applied position is sent; reverseIfNeeded
                    // flips its sign for reversed scrolling before it becomes an offset on the
                    // scroll axis.
                    val offset = (value - r.element).reverseIfNeeded().toOffset()
                    val consumed = scopeScroll.scrollBy(offset, NestedScrollSource.UserInput)
                    // The consumed amount is flipped back, so the ref stays in the same
                    // coordinates as input.
                    val scrolledY = consumed.toFloat().reverseIfNeeded()
                    // Example: ref 10, input 25 gives a delta of 15; if 12 is consumed the ref
                    // becomes 22, so a later call with 25 sends only the remaining 3.
                    r.element += scrolledY
                }
            }
            // Builds the text field's root box from the captured modifier, selection manager and
            // inner content.
            2 -> {
                val stylish = first as Modifier
                val manager = second as TextFieldSelectionManager
                val text = third as @Composable () -> Unit
                runComposable(input, extra) {
                    CoreTextFieldRootBox(stylish, manager, text)
                }
            }
            3 -> {
                val modifier = first as Modifier
                val size = second as MutableState<IntSize>
                val content = third as @Composable () -> Unit
                // onGloballyPositioned writes the measured pixel size into the state after each
                // positioning, so readers of that state recompose when the box size changes.
                runComposable(input, extra) {
                    // propagateMinConstraints passes the box's minimum constraints down, so the
                    // content is at least that large.
                    Box(
                        modifier = modifier.onGloballyPositioned { coords -> size.value = coords.size },
                        contentAlignment = Alignment.TopStart,
                        propagateMinConstraints = true,
                    ) { content() }
                }
            }
            4 -> {
                val size = first as MutableState<Size>
                val padding = second as PaddingValuesImpl
                val content = third as @Composable () -> Unit
                runComposable(input, extra) {
                    // Reading through a property reference inside the draw block takes the label
                    // size at draw time, not once at composition, so a later measurement redraws
                    // without rebuilding the modifier.
                    val labelSize = size::value
                    Box(
                        modifier = Modifier.layoutId("Container").drawWithContent {
                            // Leaves a gap in the outline where the label sits.
                            val label = labelSize()
                            // A zero width skips clipping and draws the full content.
                            if (label.width > 0f) {
                                // The gap starts at the start padding converted to pixels for the
                                // current layout direction.
                                val left = padding.calculateLeftPadding(layoutDirection).toPx()
                                // Example: padding 16px and a label 40 by 16 exclude x 16 to 56
                                // and y -8 to 8, a band centred on the top edge at y 0.
                                clipRect(
                                    left,
                                    -label.height / 2,
                                    left + label.width,
                                    label.height / 2,
                                    ClipOp.Difference,
                                ) { this@drawWithContent.drawContent() }
                            } else {
                                drawContent()
                            }
                        },
                        contentAlignment = Alignment.TopStart,
                        propagateMinConstraints = true,
                    ) { content() }
                }
            }
            // Provides the shared composition locals for the captured owner and URI handler around
            // the content.
            5 -> {
                val owner = first as Owner
                val uriHandler = second as AndroidUriHandler
                val content = third as @Composable () -> Unit
                runComposable(input, extra) {
                    ProvideCommonCompositionLocals(owner, uriHandler, content)
                }
            }
            // Both effects are keyed on the owner, so they restart if the owner changes and are
            // cancelled when this content leaves composition.
            6 -> {
                val composition = first as WrappedComposition
                val view = second as ComposeViewContext
                val content = third as @Composable () -> Unit
                runComposable(input, extra) {
                    val owner = composition.owner
                    LaunchedEffect(owner) { composition.owner.boundsUpdatesContentCaptureEventLoop() }
                    LaunchedEffect(owner) { composition.owner.boundsUpdatesAccessibilityEventLoop() }
                    // The content runs inside the locals that the view context provides for the
                    // owner.
                    view.ProvideCompositionLocals(
                        owner,
                        content,
                    )
                }
            }
            // factory builds the view once; update runs after creation and again when state it
            // reads changes.
            7 -> {
                val factory = first as (android.content.Context) -> android.view.View
                val aModifier = second as Modifier
                val update = third as (android.view.View) -> Unit
                runComposable(input, extra) {
                    AndroidView(
                        factory,
                        aModifier,
                        update,
                    )
                }
            }
            // Shows the content in a dialog with the captured dismiss callback and properties.
            8 -> {
                val onDismissRequest = first as () -> Unit
                val properties = second as DialogProperties
                val content = third as @Composable () -> Unit
                runComposable(input, extra) {
                    androidx.compose.ui.window.Dialog(onDismissRequest, properties, content)
                }
            }
            // Text falls back to strings.connect when the prompt label is empty or only
            // whitespace.
            9 -> {
                val prompt = first as NotePrompt
                val c = second as MitzuColors
                val strings = third as Strings
                runComposable(input, extra) {
                    Text(
                        prompt.label.ifBlank { strings.connect },
                        color = c.text,
                    )
                }
            }
            // Shows the fullscreen ad for the captured ad and its loaded bitmap.
            10 -> {
                val state = first as AppState
                val ad = second as Ad
                val bitmap = third as ImageBitmap
                runComposable(input, extra) {
                    com.weltevan.shared.ui.screens.FullscreenAd(state, ad, bitmap)
                }
            }
            // Draws the globe in the captured mode with the captured string and modifier.
            11 -> {
                val mode = first as GlobeMode
                val parse = second as String
                val modifier = third as Modifier
                runComposable(input, extra) {
                    com.weltevan.shared.ui.components.Globe(mode, parse, modifier)
                }
            }
            // Shows one info line; the colour is passed on as a String, not as a Color.
            12 -> {
                val icon = first as ImageVector
                val text = second as String
                val color = third as String
                runComposable(input, extra) {
                    com.weltevan.shared.ui.screens.InfoLine(icon, text, color)
                }
            }
            // Clicking writes false into the captured state, so anything reading it recomposes.
            13 -> {
                val visible = first as MutableState<Boolean>
                val c = second as MitzuColors
                val strings = third as Strings
                runComposable(input, extra) {
                    TextButton({ visible.value = false }) {
                        Text(strings.connect, color = c.text)
                    }
                }
            }
            // The ping is looked up under the preset id prefixed with d:, so id abc reads key
            // d:abc; the last argument is passed as null.
            14 -> {
                val state = first as AppState
                val preset = second as DnsPreset
                val strings = third as Strings
                runComposable(input, extra) {
                    PingPill(
                        state.pings["d:" + preset.id],
                        strings,
                        state.lang,
                        null,
                    )
                }
            }
            // Draws the power button for the captured connection state.
            15 -> {
                val conn = first as ConnState
                val modifier = second as Modifier
                val onClick = third as () -> Unit
                runComposable(input, extra) {
                    com.weltevan.shared.ui.screens.PowerButton(conn, modifier, onClick)
                }
            }
            // Draws the main panel for the captured app and connection state.
            16 -> {
                val state = first as AppState
                val conn = second as ConnState
                val modifier = third as Modifier
                runComposable(input, extra) {
                    com.weltevan.shared.ui.screens.MainPanel(state, conn, modifier)
                }
            }
            // Link entry form in a vertically scrolling column; every input path below writes into
            // the same link field.
            17 -> {
                val state = first as AppState
                val linkField = second as MutableState<String>
                val strings = third as Strings
                runComposable(input, extra) {
                    Column(
                        Modifier.verticalScroll(rememberScrollState()),
                    ) {
                        // The field shows and edits linkField directly, with URI keyboard, Done
                        // action and monospace text.
                        MTextField(
                            linkField.value,
                            { linkField.value = it },
                            strings.subLinkTitle,
                            keyboardType = KeyboardType.Uri,
                            imeAction = ImeAction.Done,
                            monospace = true,
                        )
                        Spacer(Modifier.height(8.dp))
                        // The camera button appears only when the device reports any camera; the
                        // cast throws if the platform's app is not a MitzuApplication.
                        if ((state.platform.app as MitzuApplication).packageManager
                                .hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
                        ) {
                            // The scan result callback overwrites the link field.
                            SecondaryButton(
                                strings.scanQr,
                                { state.platform.scanQr(strings) { linkField.value = it } },
                                Modifier.fillMaxWidth(),
                                Icons.Camera,
                            )
                            // This spacer sits inside the camera check, so no gap is left when the
                            // button is hidden.
                            Spacer(Modifier.height(8.dp))
                        }
                        // A link decoded from a chosen image also replaces the field's text.
                        SecondaryButton(
                            strings.chooseQrImage,
                            { state.platform.pickQrImage(strings) { linkField.value = it } },
                            Modifier.fillMaxWidth(),
                            Icons.Image,
                        )
                        Spacer(Modifier.height(8.dp))
                        // Paste replaces the field's whole text with the clipboard contents
                        // instead of inserting at the cursor.
                        SecondaryButton(
                            strings.paste,
                            { linkField.value = state.platform.readClipboard() },
                            Modifier.fillMaxWidth(),
                            Icons.Paste,
                        )
                    }
                }
            }
            // Draws one order row with the captured click callback.
            18 -> {
                val state = first as AppState
                val order = second as Order
                val onClick = third as () -> Unit
                runComposable(input, extra) {
                    com.weltevan.shared.ui.screens.OrderRow(state, order, onClick)
                }
            }
            // Draws the speed gauge from the captured live test values.
            19 -> {
                val state = first as AppState
                val live = second as SpeedTest.Live
                val modifier = third as Modifier
                runComposable(input, extra) {
                    com.weltevan.shared.ui.screens.Gauge(state, live, modifier)
                }
            }
            else -> {
                // Any kind outside 0 to 19, negatives included, reaches this theme branch.
                val colors = first as MitzuColors
                val fontFamily = second as FontFamily
                val content = third as @Composable () -> Unit
                runComposable(input, extra) {
                    // The typography is rebuilt from the captured font family on each run of this
                    // body, together with the app's colours and shapes.
                    MaterialTheme(colors.toMaterial(), shapes = AppShapes, typography = AppTypography(fontFamily), content = content)
                }
            }
        }
        // Every branch ends here, so even the scroll branch returns Unit and its consumed amount
        // is kept only in the FloatRef.
        return Unit
    }

    /** Runs [body] with the composer and change flags handed to [invoke]. */
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    private fun runComposable(composer: Any?, changed: Any?, body: @Composable () -> Unit) {
        (body as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
    }
}
