package com.weltevan.shared.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Calls PrimaryButton again with the captured arguments in the same order. intValue is ignored.
 * changed gets its lowest bit set before updateChangedFlags.
 */
class PrimaryButtonContent (
    private val text: String,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val loading: Boolean,
    private val icon: ImageVector?,
    private val changed: Int,
    private val changed1: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        intValue: Int
    ) {
        PrimaryButton(
            text,
            onClick,
            modifier,
            enabled,
            loading,
            icon,
            composer,
            updateChangedFlags(changed or 1),
            changed1
        )
    }
}
