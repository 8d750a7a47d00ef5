package com.weltevan.shared.ui.screens

/** Progress supplier for the data-usage bar. */
internal class UsageFraction(private val fraction: Float) : () -> Float {
    /**
     * Always returns the value captured at construction, so the bar holds a fixed value.
     */
    override fun invoke(): Float {
        return fraction
    }
}
