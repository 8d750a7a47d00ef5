package com.weltevan.shared.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

/**
 * Calls RoundIconButton again with the captured arguments. intValue is ignored. changed gets its
 * lowest bit set before updateChangedFlags, and changed1 passes unchanged.
 */
class RoundIconButtonContent (
    private val icon: ImageVector,
    private val description: String?,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val size: Dp,
    private val changed: Int,
    private val changed1: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        intValue: Int
    ) {
        RoundIconButton(
            icon,
            description,
            onClick,
            modifier,
            size,
            composer,
            updateChangedFlags(changed or 1),
            changed1
        )
    }
}
