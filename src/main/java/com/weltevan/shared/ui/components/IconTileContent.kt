package com.weltevan.shared.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

/**
 * Calls IconTile again with the captured icon and size. intValue is ignored, and changed gets its
 * lowest bit set.
 */
class IconTileContent (
    private val icon: ImageVector,
    private val size: Dp,
    private val changed: Int,
    private val changed1: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        intValue: Int
    ) {
        IconTile(
            icon,
            size,
            composer,
            updateChangedFlags(changed or 1),
            changed1
        )
    }
}
