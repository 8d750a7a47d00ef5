package com.weltevan.shared.ui.components

import androidx.compose.foundation.text.SelectionToolbarAndHandles
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Serves two callers. classId 0 calls MSwitch with the stored callback and checked flag. classId 1
 * calls SelectionToolbarAndHandles with the stored manager and show flag.
 */
class SwitchOrToolbarContent private constructor(
    private val classId: Int,
    private val target: Any,
    private val flag: Boolean
) : (Composer, Int) -> Unit {
    // The int argument is not used.
    constructor(changed: Int, onCheckedChange: (Boolean) -> Unit, checked: Boolean) : this(
        0,
        onCheckedChange,
        checked
    )

    // The int argument is not used.
    constructor(manager: TextFieldSelectionManager, show: Boolean, changed: Int) : this(
        1,
        manager,
        show
    )

    override fun invoke(
        composer: Composer,
        intValue: Int
    ) {
        // target is cast back to the type its constructor stored, so classId and target must stay
        // paired. Both branches pass updateChangedFlags(1) whatever intValue is.
        when (classId) {
            0 ->
                MSwitch(
                    checked =
                        (flag),
                    target as (( Boolean) ->  Unit),
                    composer,
                    updateChangedFlags(1)
                )
            else ->
                SelectionToolbarAndHandles(
                    target as TextFieldSelectionManager,
                    flag,
                    composer,
                    updateChangedFlags(1)
                )

        }
    }
}
