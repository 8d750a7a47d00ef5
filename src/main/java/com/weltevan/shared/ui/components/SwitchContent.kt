package com.weltevan.shared.ui.components

import androidx.compose.runtime.Composable

/**
 * Calls MSwitch with the stored callback and checked flag.
 */
class SwitchContent private constructor(
    private val classId: Int,
    private val target: Any,
    private val flag: Boolean
) {
    // The int argument is not used.
    constructor(changed: Int, onCheckedChange: (Boolean) -> Unit, checked: Boolean) : this(
        0,
        onCheckedChange as Any,
        checked
    )

    @Composable
    operator fun invoke() {
        // target is cast back to the type its constructor stored.
        @Suppress("UNCHECKED_CAST")
        MSwitch(
            checked =
                (flag),
            target as (( Boolean) ->  Unit),
        )
    }
}
