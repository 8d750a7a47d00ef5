package com.weltevan.shared.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

/**
 * Calls IconTile again with the captured icon and size. changed and changed1 are kept but not
 * read.
 */
class IconTileContent (
    private val icon: ImageVector,
    private val size: Dp,
    private val changed: Int,
    private val changed1: Int
) {
    @Composable
    operator fun invoke() {
        IconTile(
            icon,
            size,
        )
    }
}
