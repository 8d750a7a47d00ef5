package com.weltevan.shared.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Calls SectionTitle again with the captured text and modifier. changed and changed1 are kept but
 * not read.
 */
class SectionTitleContent (
    private val text: String,
    private val modifier: Modifier,
    private val changed: Int,
    private val changed1: Int
) {
    @Composable
    operator fun invoke() {
        SectionTitle(
            text,
            modifier,
        )
    }
}
