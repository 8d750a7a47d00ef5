package com.weltevan.shared.sub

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
                // The version is always 2; auth is the captured text, written as is.
                builder.put("version", JsonPrimitive(2))
                builder.put("auth", text)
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
