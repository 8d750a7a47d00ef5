package com.weltevan.shared.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Calls SettingRow again with the captured arguments. A null onClick or trailing is forwarded as
 * null. intValue is ignored, and changed gets its lowest bit set before updateChangedFlags.
 */
class SettingRowContent (
    private val title: String,
    private val subtitle: String?,
    private val icon: ImageVector,
    private val onClick: (() -> Unit)?,
    private val trailing: (@Composable RowScope.() -> Unit)?,
    private val changed: Int,
    private val changed1: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        intValue: Int
    ) {
        SettingRow(
            title,
            subtitle,
            icon,
            onClick,
            trailing,
            composer,
            updateChangedFlags(changed or 1),
            changed1
        )
    }
}
