/*
 * Draws an eye toggle. A class-0 instance shows an IconButton that flips the shared Boolean state,
 * and its content is a class-1 instance over the same state that shows only the icon.
 */
package com.weltevan.shared.ui.components

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.weltevan.shared.ui.theme.MitzuColors

class VisibilityToggleContent (
    private val state: MutableState<Boolean>,
    private val colors: MitzuColors,
    private val classId: Int = 0
) {
    /**
     * Takes colors first and always yields classId 1, the icon-only branch.
     */
    constructor(colors: MitzuColors, state: MutableState<Boolean>) : this(
        state,
        colors,
        1
    )
    @Composable
    operator fun invoke() {
        // Reading state.value in the icon branch makes it recompose and switch between EyeOff and
        // Eye whenever the button flips the state.
        when (classId) {
            // Icon button that toggles the state; its content is the icon branch below.
            0 -> IconButton(
                onClick = { state.value = !state.value },
            ) { VisibilityToggleContent(colors, state)() }
            else -> Icon(
                if (state.value) Icons.EyeOff else Icons.Eye,
                null,
                tint = colors.textMuted,
            )
        }
    }
}
