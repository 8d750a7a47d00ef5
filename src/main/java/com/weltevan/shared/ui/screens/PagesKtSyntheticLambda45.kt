/*
 * Runs one of three tap handlers. classId picks the handler, and each branch casts the five
 * untyped arguments back to its own types. classId 0 reduces typed input to a host or IPv4 address
 * and prepends it to the bypass list, which is saved under "split.bypass". classId 3 launches
 * shareSpeedResult to save the speed card and open a share sheet. Every other id validates a form
 * and launches state.createTicket. The secondary constructors only reorder their parameters into
 * arg0..arg4 so that each branch's casts line up.
 */
package com.weltevan.shared.ui.screens

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import com.weltevan.shared.AppState
import com.weltevan.shared.createTicket
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.util.SpeedTest.Result
import com.weltevan.shared.util.SplitInput
import java.net.IDN
import java.util.Locale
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
     * Reorders the arguments so that category is arg0 and body is arg4, matching the casts in the else
     * branch. The value 4 has no branch of its own, so it runs the else branch.
     */
    constructor(
        state: AppState,
        submitted: MutableState<Boolean>,
        subject: MutableState<String>,
        body: MutableState<String>,
        category: MutableState<String>,
    ) : this(category, state, submitted, subject, body, 4)

    /**
     * Places strings, state, scope, graphicsLayer and result into arg0..arg4 in the order branch 3
     * casts them. Passing them straight through in parameter order would make those casts throw.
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
                // Only a single colon is read as a port. An IPv6 literal keeps all its colons, and
                // the label character check below rejects it.
                if (host.count { it == ':' } == 1) host = host.substringBefore(':')
                SplitInput.ipv4(host)?.let { return@run it }
                val domain = host.trim('.').removePrefix("*.").removePrefix("www.")
                // The 253-character limit is checked on the domain as typed, before ASCII
                // conversion.
                if (domain.isEmpty() || domain.length > 253) return@run null
                // The ASCII form is used only to validate the labels. The value returned at the
                // end is the domain as typed, so an internationalized name is stored in Unicode. A
                // conversion failure becomes null.
                val ascii = runCatching { IDN.toASCII(domain, IDN.ALLOW_UNASSIGNED) }.getOrNull()
                    ?: return@run null
                val labels = ascii.split('.')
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
                // A duplicate is not added again, which keeps entries unique. The input field is
                // still cleared below, just as for a new entry.
                if (norm !in bypass.value) {
                    // Newest entries go first. The whole list is rewritten to prefs as
                    // newline-separated text on every addition.
                    bypass.value = listOf(norm) + bypass.value
                    state.prefs.kv.put("split.bypass", bypass.value.joinToString("\n"))
                }
                inputText.value = ""; inputError.value = null
            }
            }
            3 -> {
                val strings = arg0 as Strings
                val state = arg1 as AppState
                val scope = arg2 as CoroutineScope
                val graphicsLayer = arg3 as GraphicsLayer
                val result = arg4 as Result

            // shareSpeedResult suspends while it reads the layer into a bitmap, so it runs in the
            // supplied scope rather than directly in the click.
            scope.launch { shareSpeedResult(state, graphicsLayer, result, strings) }
            }
            else -> {
                val category = arg0 as MutableState<String>
                val state = arg1 as AppState
                val submitted = arg2 as MutableState<Boolean>
                val subject = arg3 as MutableState<String>
                val body = arg4 as MutableState<String>

            // Set before validation, so the attempt is recorded even when a field is blank and the
            // method returns.
            submitted.value = true
            if (subject.value.isBlank() || body.value.isBlank()) return
            // Values are read now, so the coroutine sends what the fields held at the tap, not
            // what they hold when it runs.
            val subjectValue = subject.value
            val categoryValue = category.value
            val bodyValue = body.value
            // ticketBusy is checked and set on the calling thread before launching. A second tap
            // that arrives before the request starts therefore returns here instead of creating
            // another ticket.
            if (state.ticketBusy) return
            state.ticketBusy = true
            state.scope.launch { state.createTicket(subjectValue, categoryValue, bodyValue) }
            }
        }
    }
}

/** Saves the result card's picture to the gallery and offers it, with the result in words, to share. */
private suspend fun shareSpeedResult(state: AppState, graphicsLayer: GraphicsLayer, result: Result, strings: Strings) {
    val app = state.platform.app
    val image = graphicsLayer.toImageBitmap().asAndroidBitmap()
    val values = ContentValues()
    values.put(MediaStore.Images.Media.DISPLAY_NAME, "speed-${result.time}.png")
    values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
    // A null uri means the gallery insert failed. Nothing is then written or announced, and the
    // share falls back to plain text.
    val uri = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    if (uri != null) {
        // PNG is lossless, so the quality argument of 100 has no effect.
        app.contentResolver.openOutputStream(uri)?.use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        state.show(strings.imageSaved, false)
    }
    // Speeds are rounded to one decimal in the default locale before going into the localized
    // template; for example, 87.46 becomes "87.5". Ping is passed unformatted.
    val text = String.format(strings.speedShareFmt, "%.1f".format(result.downMbps), "%.1f".format(result.upMbps), result.pingMs)
    val send = Intent(Intent.ACTION_SEND).setType(if (uri != null) "image/png" else "text/plain").putExtra(Intent.EXTRA_TEXT, text)
    // The read grant lets the receiving app open a content uri that it did not create.
    if (uri != null) send.putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // FLAG_ACTIVITY_NEW_TASK lets the chooser start from a context that is not an Activity.
    app.startActivity(Intent.createChooser(send, strings.shareResult).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
