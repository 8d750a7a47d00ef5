package com.weltevan.shared.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/**
 * Holds every MTextField argument so the call can be repeated unchanged and in the same order.
 * changed and changed1 are kept but not read.
 */
class TextFieldContent (
    private val value: String,
    private val onValueChange: (String) -> Unit,
    private val label: String,
    private val modifier: Modifier,
    private val isSecret: Boolean,
    private val keyboardType: KeyboardType,
    private val imeAction: ImeAction,
    private val error: String?,
    private val singleLine: Boolean,
    private val prominent: Boolean,
    private val icon: ImageVector?,
    private val changed: Int,
    private val changed1: Int
) {
    @Composable
    operator fun invoke() {
        MTextField(
            value,
            onValueChange,
            label,
            modifier,
            isSecret,
            keyboardType,
            imeAction,
            error,
            singleLine,
            prominent,
            icon,
        )
    }
}
