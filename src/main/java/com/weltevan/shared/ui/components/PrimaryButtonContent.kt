package com.weltevan.shared.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Calls PrimaryButton again with the captured arguments in the same order. changed and changed1
 * are kept but not read.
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
) {
    @Composable
    operator fun invoke() {
        PrimaryButton(
            text,
            onClick,
            modifier,
            enabled,
            loading,
            icon,
        )
    }
}
