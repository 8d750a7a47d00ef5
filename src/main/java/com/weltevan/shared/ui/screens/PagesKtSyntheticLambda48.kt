package com.weltevan.shared.ui.screens

import androidx.compose.runtime.MutableState

/**
 * Variant 0 clears the text and then calls the callback. Any other variant calls it only while the
 * flag is false.
 */
class PagesKtSyntheticLambda48 constructor(
    private val arg0: () -> Unit,
    private val arg1: MutableState<*>,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                (arg1 as MutableState<String>).value = ""
                arg0.invoke()
            }
            else -> {
                if (!(arg1.value as Boolean)) arg0.invoke()
            }
        }
    }
}
