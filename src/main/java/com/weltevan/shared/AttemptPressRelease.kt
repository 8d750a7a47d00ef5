/*
 * Ends the stored press: emits Release when replace is true, else Cancel, then clears it.
 */
package com.weltevan.shared

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState

private suspend fun attemptPressRelease(state: MutableState<PressInteraction.Press?>, replace: Boolean, interactionSource: MutableInteractionSource?) {
    // No stored press means nothing is emitted, so a second call does nothing.
    val press = state.value ?: return
    val event: Interaction = if (replace) PressInteraction.Release(press) else PressInteraction.Cancel(press)
    interactionSource?.emit(event)
    state.value = null
}
