/*
 * Captures the inputs of one BigValue call so Compose can replay it. Each invoke passes the stored
 * value, unit, colour, icon and modifier along with the Composer it is given.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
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
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The mask is built from the constant 1, so every replay passes the same changed value.
        val changedFlags = updateChangedFlags(1 or 1)
        BigValue(
            value = `$value`,
            unit = `$unit`,
            color = `$color`,
            icon = `$icon`,
            modifier = `$modifier`,
            composer = composer,
            changed = changedFlags
        )
    }
}
