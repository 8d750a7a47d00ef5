package com.weltevan.shared.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Calls Pill again with the captured arguments in the same order. changed and changed1 are kept
 * but not read.
 */
class PillContent (
    private val text: String,
    private val background: Color,
    private val content: Color,
    private val modifier: Modifier,
    private val icon: ImageVector?,
    private val changed: Int,
    private val changed1: Int
) {
    @Composable
    operator fun invoke() {
        Pill(
            text,
            background,
            content,
            modifier,
            icon,
        )
    }
}
