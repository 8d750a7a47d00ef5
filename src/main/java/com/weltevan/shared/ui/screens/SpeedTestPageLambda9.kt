/*
 * Captures the inputs of one StatTile call and replays them, with the Composer passed to invoke,
 * each time Compose calls this function.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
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
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The mask comes from a fixed constant, so each replay hands StatTile the same changed
        // value.
        val changedFlags = updateChangedFlags(0xc00 or 1)
        StatTile(
            icon = `$icon`,
            label = `$label`,
            value = `$value`,
            unit = `$unit`,
            color = `$color`,
            modifier = `$modifier`,
            composer = composer,
            changed = changedFlags
        )
    }
}
