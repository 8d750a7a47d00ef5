package com.weltevan.shared.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

class AuthScreenKtExternalSyntheticLambda42(
    @JvmField val icon: ImageVector,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val color: Long,
    @JvmField val containerColor: Long,
    @JvmField val trailing: (@Composable () -> Unit)?,
    @JvmField val flags: Int,
    @JvmField val defaults: Int,
) {

    @Composable
    operator fun invoke() {
        // flags goes in as changed flags with bit 1 set, and defaults is passed through unchanged
        // as the default mask.
        Banner(icon, title, subtitle, Color(color.toULong()), Color(containerColor.toULong()), trailing)
    }
}
