package com.weltevan.shared.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.weltevan.shared.ui.components.EmptyState

/**
 * classId 0 calls Fact and any other value calls EmptyState, both with the same three captured
 * arguments.
 */
class PlansScreenKtExternalSyntheticLambda32(
    val f0: ImageVector,
    val f1: String,
    val f2: Modifier,
    flags: Int,
    val classId: Int,
) {
    @Composable
    operator fun invoke() {
        when (classId) {
            0 -> Fact(this.f0, this.f1, this.f2)
            else -> EmptyState(this.f0, this.f1, this.f2)
        }
    }
}
