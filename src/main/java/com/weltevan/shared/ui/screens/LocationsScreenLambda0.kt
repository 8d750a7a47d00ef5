package com.weltevan.shared.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size

/**
 * classId picks the behaviour: 0 handles a Boolean result, and any other value scales a Size.
 */
class LocationsScreenLambda0(
    private val function: () -> Any?,
    private val state: MutableState<Any?>,
    private val classId: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (classId) {
            0 -> {
                // Resets the flag and runs the action only for a true result.
                val it = p1 as Boolean
                state.value = false
                if (it) {
                    function()
                }
                Unit
            }

            else -> {
                // Scales the given size and stores it only when it changed.
                val size = p1 as Size
                val scale = (function() as Number).toFloat()
                // For example, a 100 x 40 size with scale 1.5 gives a stored size of 150 x 60.
                val width = size.width * scale
                val height = size.height * scale
                val old = state.value as Size
                if (old.width != width || old.height != height) {
                    state.value = Size(width, height)
                }
            }
        }
    }
}
