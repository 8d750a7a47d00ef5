/*
 * Runs a callback after a step chosen by variant: 0 first clears the held string, and any other
 * value calls the callback only when the held Boolean is false.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.runtime.MutableState

class PagesKtSyntheticLambda48 constructor(
    private val callback: () -> Unit,
    private val holder: MutableState<*>,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                (holder as MutableState<String>).value = ""
                callback.invoke()
            }
            else -> {
                if (!(holder.value as Boolean)) callback.invoke()
            }
        }
    }
}
