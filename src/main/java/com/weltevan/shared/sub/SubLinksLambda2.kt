package com.weltevan.shared.sub

import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.add

/** Callback over one captured list; [classId] selects the body that runs. */
class SubLinksLambda2(
    val classId: Int,
    val items: ArrayList<*>,
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (classId) {
            0 -> {
                val builder = arg as JsonArrayBuilder
                // Each item is cast to String, so any non-string element throws ClassCastException
                // partway through the array.
                for (i in 0 until items.size) {
                    builder.add(items[i] as String)
                }
            }
        }
    }
}
