package com.weltevan.shared.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

class SpeedTestPageLambda17(
    private val `$value`: String,
    private val `$unit`: String,
    private val `$color`: Color,
    private val `$icon`: ImageVector,
    private val `$modifier`: Modifier,
    `$changed`: Int
) {
    @Composable
    operator fun invoke() {
        BigValue(
            value = `$value`,
            unit = `$unit`,
            color = `$color`,
            icon = `$icon`,
            modifier = `$modifier`,
        )
    }
}
