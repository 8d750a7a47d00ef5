package com.weltevan.shared.ui.components

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import com.weltevan.shared.ui.theme.MitzuColors

/**
 * classId 0 draws the toggle button. The secondary constructor, with colors first, sets classId 1,
 * which draws only the eye icon inside that button.
 */
class VisibilityToggleContent (
    private val state: MutableState<Boolean>,
    private val colors: MitzuColors,
    private val classId: Int = 0
) : (Composer, Int) -> Unit {
    constructor(colors: MitzuColors, state: MutableState<Boolean>) : this(
        state,
        colors,
        1
    )
    override fun invoke(
        composer: Composer,
        intValue: Int
    ) {
        // When shouldExecute returns false, skipToGroupEnd keeps this group's previous output
        // instead of running the body again.
        when (classId) {
            // Icon button that toggles the state; its content is the icon branch below.
            0 -> if (composer.shouldExecute(intValue `and` 1, intValue`and` 3 != 2)) {
                // The click lambda is created only when the slot is empty, so later recompositions
                // reuse the same instance.
                var onClick = composer.rememberedValue()
                if (onClick === Composer.Empty) {
                    onClick = { state.value = !state.value }
                    composer.updateRememberedValue(onClick)
                }
                IconButton(
                    onClick as () -> Unit,
                    null,
                    false,
                    null,
                    null,
                    rememberComposableLambda(1491205082, VisibilityToggleContent(colors, state), composer),
                    composer,
                    1572870,
                    62
                )
            } else {
                composer.skipToGroupEnd()
            }
            else -> if (composer.shouldExecute(intValue `and` 1, intValue `and` 3 != 2)) {

                // Shows EyeOff while state is true and Eye while it is false.
                Icon(
                    if (state.value) Icons.EyeOff else Icons.Eye,
                    null,
                    null,
                    colors.textMuted,
                    composer,
                    48,
                    4
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
