package com.weltevan.shared.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

/**
 * Calls RoundIconButton again with the captured arguments. changed and changed1 are kept but not
 * read.
 */
class RoundIconButtonContent (
    private val icon: ImageVector,
    private val description: String?,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val size: Dp,
    private val changed: Int,
    private val changed1: Int
) {
    @Composable
    operator fun invoke() {
        RoundIconButton(
            icon,
            description,
            onClick,
            modifier,
            size,
        )
    }
}
