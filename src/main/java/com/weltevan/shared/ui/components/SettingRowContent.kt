package com.weltevan.shared.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Calls SettingRow again with the captured arguments. A null onClick or trailing is forwarded as
 * null. changed and changed1 are kept but not read.
 */
class SettingRowContent (
    private val title: String,
    private val subtitle: String?,
    private val icon: ImageVector,
    private val onClick: (() -> Unit)?,
    private val trailing: (@Composable RowScope.() -> Unit)?,
    private val changed: Int,
    private val changed1: Int
) {
    @Composable
    operator fun invoke() {
        SettingRow(
            title,
            subtitle,
            icon,
            onClick,
            trailing,
        )
    }
}
