package com.weltevan.shared.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

class SpeedTestPageLambda9(
    private val `$icon`: ImageVector,
    private val `$label`: String,
    private val `$value`: String,
    private val `$unit`: String,
    private val `$color`: Color,
    private val `$modifier`: Modifier,
    `$changed`: Int
) {
    @Composable
    operator fun invoke() {
        StatTile(
            icon = `$icon`,
            label = `$label`,
            value = `$value`,
            unit = `$unit`,
            color = `$color`,
            modifier = `$modifier`,
        )
    }
}
