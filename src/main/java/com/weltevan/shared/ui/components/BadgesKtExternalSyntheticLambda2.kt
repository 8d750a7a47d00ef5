package com.weltevan.shared.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

/**
 * changed is accepted but not stored.
 */
class BadgesKtExternalSyntheticLambda2(
    private val imageVector: ImageVector,
    private val contentDescription: String?,
    private val count: Int,
    private val onClick: () -> Unit,
    private val size: Dp,
    changed: Int,
) {
    @Composable
    operator fun invoke() {
        // Arguments go in this order: icon, description, count, click handler, size.
        BadgedIconButton(imageVector, contentDescription, count, onClick, size)
    }
}
