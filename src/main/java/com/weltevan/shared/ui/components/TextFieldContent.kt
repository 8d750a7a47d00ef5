package com.weltevan.shared.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Holds every MTextField argument so the call can be repeated unchanged and in the same order.
 * intValue is ignored. changed gets its lowest bit set and goes through updateChangedFlags, while
 * changed1 passes as is.
 */
class TextFieldContent (
    private val label: String?,
    private val onValueChange: (String) -> Unit,
    private val placeholder: String?,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val maxLines: Int,
    private val minLines: Int,
    private val value: String,
    private val singleLine: Boolean,
    private val readOnly: Boolean,
    private val icon: ImageVector?,
    private val changed: Int,
    private val changed1: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        intValue: Int
    ) {
        MTextField(
            label,
            onValueChange,
            placeholder,
            modifier,
            enabled,
            maxLines,
            minLines,
            value,
            singleLine,
            readOnly,
            icon,
            composer,
            updateChangedFlags(changed or 1),
            changed1
        )
    }
}
