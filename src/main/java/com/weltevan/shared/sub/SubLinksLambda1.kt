/*
 * Wraps one captured string in a callback whose body `classId` selects. Ids 1 to 5 write that
 * string into Compose semantics as a content description, pane title or error. Id 0 writes it as
 * the auth field of a JSON object. Any other id builds a speed-test path from it. Only that last
 * body returns a String, and the rest return Unit.
 */
package com.weltevan.shared.sub

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.role
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.put

/** Callback over one captured string; [classId] selects the body that runs. */
class SubLinksLambda1(
    val text: String,
    val classId: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (classId) {
            0 -> {
                val builder = arg as JsonObjectBuilder
                // The version is always 2, whatever the captured text.
                builder.put("version", JsonPrimitive(2))
                builder.put("auth", text)
                Unit
            }
            1 -> {
                val receiver = arg as SemanticsPropertyReceiver
                receiver.contentDescription = text
                // Ids 1 and 3 do the same thing, tagging the node as an image that has this
                // description.
                receiver.role = Role.Image
                Unit
            }
            2 -> {
                val receiver = arg as SemanticsPropertyReceiver
                receiver.paneTitle = text
                Unit
            }
            3 -> {
                val receiver = arg as SemanticsPropertyReceiver
                receiver.contentDescription = text
                receiver.role = Role.Image
                Unit
            }
            4 -> {
                val receiver = arg as SemanticsPropertyReceiver
                // Marks the node as being in error, with the text as the message.
                receiver.error(text)
                Unit
            }
            5 -> {
                val receiver = arg as SemanticsPropertyReceiver
                // Sets the description without assigning a role.
                receiver.contentDescription = text
                Unit
            }
            else -> {
                // Download speed-test URL for the given byte count
                val bytes = arg as Long
                "$text/speed/down?bytes=$bytes"
            }
        }
    }
}
