package com.weltevan.shared.ui.screens

// kind 0 and any other kind slide in opposite directions for the same value of forwards.
internal class MainScreenOffsetLambda(
    private val kind: Int,
    private val forwards: Boolean,
) : (Int) -> Int {

    /**
     * The offset is a sixth of the size, e.g. 600 gives ±100. Integer division truncates toward
     * zero.
     */
    override fun invoke(fullSize: Int): Int = when (kind) {
        0 -> if (forwards) {
            fullSize / 6
        } else {
            -fullSize / 6
        }

        else -> if (forwards) {
            -fullSize / 6
        } else {
            fullSize / 6
        }
    }
}
