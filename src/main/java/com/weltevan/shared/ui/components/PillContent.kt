package com.weltevan.shared.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Calls Pill again with the captured arguments in the same order. intValue is ignored. changed
 * gets its lowest bit set before updateChangedFlags.
 */
class PillContent (
    private val text: String,
    private val background: Color,
    private val content: Color,
    private val modifier: Modifier,
    private val icon: ImageVector?,
    private val changed: Int,
    private val changed1: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        intValue: Int
    ) {
        Pill(
            text,
            background,
            content,
            modifier,
            icon,
            composer,
            updateChangedFlags(changed or 1),
            changed1
        )
    }
}
