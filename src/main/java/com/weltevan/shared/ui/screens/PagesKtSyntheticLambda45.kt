package com.weltevan.shared.ui.screens

import android.os.Trace
import androidx.compose.foundation.style.EmptyStyleProperties
import androidx.compose.foundation.style.StyleOuterNode
import androidx.compose.foundation.style.StyleProperties
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupProperties
import com.weltevan.shared.AppState
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.util.SpeedTest.Result
import com.weltevan.shared.util.SplitInput
import java.net.IDN
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Several page callbacks merged into one class; classId selects the body that runs.
class PagesKtSyntheticLambda45(
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
    private val classId: Int
) : () -> Unit {
    /**
     * Reorders the arguments so that name is arg0 and plan is arg4, matching the casts in the else
     * branch. The value 4 has no branch of its own, so it runs the else branch.
     */
    constructor(
        state: AppState,
        submitted: MutableState<Boolean>,
        sitename: MutableState<String>,
        plan: MutableState<String>,
        name: MutableState<String>,
    ) : this(name, state, submitted, sitename, plan, 4)

    /**
     * Reorders the arguments to match the casts in branch 3: strings, state, scope, graphicsLayer,
     * then result.
     */
    constructor(
        scope: CoroutineScope,
        graphicsLayer: GraphicsLayer,
        state: AppState,
        result: Result,
        strings: Strings,
    ) : this(strings, state, scope, graphicsLayer, result, 3)

    override fun invoke() {
        when (classId) {
            0 -> {
                val strings = arg0 as Strings
                val state = arg1 as AppState
                val inputText = arg2 as MutableState<String>
                val inputError = arg3 as MutableState<String?>
                val bypass = arg4 as MutableState<List<String>>

            // Reduce the input to a bare IPv4 address or host name; null when it is neither.
            val input = inputText.value.trim().lowercase(Locale.ROOT)
            val norm: String? = run {
                if (input.isEmpty()) return@run null
                SplitInput.ipv4(input)?.let { return@run it }
                var host = input.substringAfter("://").substringBefore('/').substringBefore('?')
                    .substringBefore('#').substringAfterLast('@')
                // Exactly one colon is read as host:port. A host with more colons keeps them and
                // is rejected by the character check below.
                if (host.count { it == ':' } == 1) host = host.substringBefore(':')
                SplitInput.ipv4(host)?.let { return@run it }
                val domain = host.trim('.').removePrefix("*.").removePrefix("www.")
                // 253 characters is the limit for a full DNS name.
                if (domain.isEmpty() || domain.length > 253) return@run null
                val ascii = runCatching { IDN.toASCII(domain, IDN.ALLOW_UNASSIGNED) }.getOrNull()
                    ?: return@run null
                val labels = ascii.split('.')
                // Each label must be 1 to 63 characters. The underscore is accepted as well as
                // letters, digits and hyphens.
                if (labels.any { label ->
                        label.isEmpty() || label.length > 63 ||
                            label.any { c -> c !in 'a'..'z' && c !in '0'..'9' && c != '-' && c != '_' }
                    }
                ) return@run null
                // An all-numeric name is neither a valid IPv4 address nor a host name.
                if (labels.isEmpty() || labels.all { label -> label.all { it.isDigit() } }) return@run null
                domain
            }
            if (norm == null) inputError.value = strings.splitInvalid
            else {
                // Duplicates are skipped. New entries go to the front, and the whole list is
                // stored as newline-joined text under "split.bypass".
                if (norm !in bypass.value) {
                    bypass.value = listOf(norm) + bypass.value
                    state.prefs.kv.put("split.bypass", bypass.value.joinToString("\n"))
                }
                // The input is cleared only on success. After a rejection the text stays so the
                // user can correct it.
                inputText.value = ""; inputError.value = null
            }
            }
            1 -> {
                val style = arg0 as StyleOuterNode
                val density = arg1 as Density
                val styles = arg2 as StyleProperties
                val bufferOrNull = arg3 as StyleProperties?
                val change = arg4 as Ref.IntRef

            val builder = style.builder
            val modifierStyle = style.style
            // The finally block keeps beginSection and endSection paired even if applyStyle
            // throws.
            Trace.beginSection("Compose:Styles:build")
            try {
                builder.node = style
                builder._density = density.density
                val current = builder.properties
                var previous = builder.previous
                // The two StyleProperties objects are swapped and reused. The old previous is
                // reset from EmptyStyleProperties and becomes the build target, and the current
                // properties become previous.
                if (previous != null) {
                    EmptyStyleProperties.copyInto(previous)
                } else {
                    previous = StyleProperties()
                }
                builder.properties = previous
                builder.previous = current
                builder.previousFromSpecs = null
                modifierStyle.applyStyle(builder)
                builder.doneBuild()
            } finally {
                Trace.endSection()
            }
            // Resolving runs after the trace section has closed, so it is not counted in
            // "Compose:Styles:build".
            builder.resolveInto(0, styles)
            style._resolved = styles
            style._bufferOrNull = bufferOrNull
            // The IntRef returns the animating flags to the caller.
            change.element = builder.animatingFlags
            }
            2 -> {
                val popupLayout = arg0 as PopupLayout
                val onDismissRequest = arg1 as (() -> Unit)?
                val properties = arg2 as PopupProperties
                val testTag = arg3 as String
                val layoutDirection = arg4 as LayoutDirection

            popupLayout.updateParameters(onDismissRequest, properties, testTag, layoutDirection)
            }
            3 -> {
                val strings = arg0 as Strings
                val state = arg1 as AppState
                val scope = arg2 as CoroutineScope
                val graphicsLayer = arg3 as GraphicsLayer
                val result = arg4 as Result

            // invoke returns at once; the update runs in scope.
            scope.launch { installUpdateAction(state, graphicsLayer, result, strings) }
            }
            else -> {
                val name = arg0 as MutableState<String>
                val state = arg1 as AppState
                val submitted = arg2 as MutableState<Boolean>
                val sitename = arg3 as MutableState<String>
                val plan = arg4 as MutableState<String>

            // submitted is set before validation so the form can flag the blank fields.
            submitted.value = true
            if (sitename.value.isBlank() || plan.value.isBlank()) return
            val sitenameValue = sitename.value
            val nameValue = name.value
            val planValue = plan.value
            // ticketBusy blocks a second submission. The values are read before launch, so later
            // edits do not change the ticket being sent.
            if (state.ticketBusy) return
            state.ticketBusy = true
            state.scope.launch { createTicketAction(state, sitenameValue, nameValue, planValue) }
            }
        }
    }
}
