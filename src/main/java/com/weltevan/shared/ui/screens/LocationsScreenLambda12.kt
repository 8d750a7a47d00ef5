/*
 * Holds a chip's label, selection flag, content and click handler, and renders them through
 * OptionChip when invoked.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.runtime.Composable

class LocationsScreenLambda12(
    private val label: String,
    private val selected: Boolean,
    private val content: @Composable () -> kotlin.Unit,
    private val onClick: () -> kotlin.Unit
) {
    @Composable
    operator fun invoke() {
        OptionChip(label, selected, content, onClick)
    }
}
