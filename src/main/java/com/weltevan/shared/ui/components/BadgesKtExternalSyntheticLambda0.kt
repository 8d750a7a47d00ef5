package com.weltevan.shared.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Keeps the CountBadge arguments so the call can be run again on recomposition. changed and
 * defaults are kept but not read.
 */
class BadgesKtExternalSyntheticLambda0(
    private val count: Int,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int,
    private val classId: Int,
) {
    @Composable
    operator fun invoke() {
        CountBadge(count, modifier)
    }
}
