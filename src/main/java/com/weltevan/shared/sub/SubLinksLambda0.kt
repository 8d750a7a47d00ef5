/*
 * Bundles several unrelated callbacks into one function object: the constructor captures two
 * values, `classId` picks a branch, and that branch casts `first`, `second` and the invocation
 * argument to the types it needs. The branches fill a TLS JSON block, paint a radial glow,
 * populate a lazy list with logs or ticket messages, or store edited text. A `classId` paired with
 * captures of the wrong types fails with a ClassCastException at the casts. Every branch returns
 * Unit.
 */
package com.weltevan.shared.sub

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.weltevan.shared.AppState
import com.weltevan.shared.model.Ticket
import com.weltevan.shared.ui.screens.LogsItemLambda
import com.weltevan.shared.ui.screens.LogsPageItemContent
import com.weltevan.shared.ui.theme.MitzuColors
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/** Callback shared by several call sites; [classId] selects the body that runs. */
class SubLinksLambda0(
    val classId: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Only 0, 4, 5 and 6 have their own bodies, so any other id, such as 1 or 7, runs the
        // ticket-message branch.
        return when (classId) {
            0 -> {
                // TLS block: serverName only when it looks like a bare host, then the ALPN list
                val serverName = first as String
                val alpn = second as ArrayList<*>
                val builder = arg as JsonObjectBuilder
                // A value such as "example.com" is written, while "a b" or "host/path" is left
                // out, and so is an empty string.
                if (serverName.isNotEmpty() && !serverName.contains(' ') && !serverName.contains('/')) {
                    builder.put("serverName", serverName)
                }
                if (alpn.isNotEmpty()) {
                    // The nested callback adds each ALPN entry as a string, so a non-string
                    // element throws a ClassCastException.
                    builder.putJsonArray("alpn", SubLinksLambda2(0, alpn))
                }
                Unit
            }
            4 -> {
                // Radial accent glow rising from below the bottom edge
                val colors = first as MitzuColors
                val glow = second as State<Float>
                val scope = arg as DrawScope
                // At zero the rect is skipped. At glow 1.0 the accent starts at alpha 0.45 and
                // fades to transparent.
                if (glow.value > 0f) {
                    val glowColors = listOf(
                        colors.accentStrong.copy(alpha = glow.value * 0.45f),
                        Color.Transparent,
                    )
                    // For a 200×100 area the center is at (100, 105), just below the bottom edge,
                    // with radius 150.
                    val center = Offset(scope.size.width / 2f, scope.size.height * 1.05f)
                    val radius = scope.size.width * 0.75f
                    scope.drawRect(
                        brush = Brush.radialGradient(colors = glowColors, center = center, radius = radius),
                    )
                }
                Unit
            }
            5 -> {
                val logs = first as MutableState<List<*>>
                val colors = second as MitzuColors
                val content = arg as LazyListScope
                // The list is read once, so the count and both item callbacks see the same
                // snapshot.
                val value = logs.value
                val size = value.size
                val contentType = LogsItemLambda(0, value)
                val itemContent = LogsPageItemContent(value, colors, 0)
                // With no key, items are identified by position.
                content.items(size, null, contentType) { itemContent(it) }
                Unit
            }
            6 -> {
                val input = first as MutableState<String>
                val error = second as MutableState<Any?>
                val text = arg as String
                // Input longer than 260 characters is cut to its first 260, and any earlier error
                // is cleared on every edit.
                input.value = text.take(260)
                error.value = null
                Unit
            }
            else -> {
                val ticket = first as Ticket
                val state = second as AppState
                val content = arg as LazyListScope
                val messages = ticket.messages
                val size = messages.size
                // Items are keyed by message id, which Compose requires to be unique within the
                // list.
                val key = { i: Int -> messages[i].id }
                val contentType = LogsItemLambda(10, messages)
                val itemContent = LogsPageItemContent(messages, state, 3)
                content.items(size, key, contentType) { itemContent(it) }
                Unit
            }
        }
    }
}
