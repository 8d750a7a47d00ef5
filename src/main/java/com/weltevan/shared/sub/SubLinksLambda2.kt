package com.weltevan.shared.sub

import androidx.compose.ui.layout.Placeable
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
            1 -> {
                val scope = arg as Placeable.PlacementScope
                // place ignores layout direction, so every child lands at the left/top corner even
                // in right-to-left layouts.
                with(scope) {
                    for (i in 0 until items.size) {
                        (items[i] as Placeable).place(0, 0)
                    }
                }
            }
            2 -> {
                val scope = arg as Placeable.PlacementScope
                // Relative placement mirrors x in right-to-left layouts, and each child gets its
                // own graphics layer.
                with(scope) {
                    for (i in 0 until items.size) {
                        (items[i] as Placeable).placeRelativeWithLayer(0, 0)
                    }
                }
            }
            else -> {
                val scope = arg as Placeable.PlacementScope
                // Same relative placement as above, but without a separate layer.
                with(scope) {
                    for (i in 0 until items.size) {
                        (items[i] as Placeable).placeRelative(0, 0)
                    }
                }
            }
        }
    }
}
