/*
 * Click handler that updates a shared MutableState: kind 0 replaces the selection with value, and
 * any other kind adds value to or removes it from a Set<String>.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.runtime.MutableState

class SupportPagesLambda5(
    @JvmField val value: String,
    @JvmField val selection: MutableState<Any?>,
    @JvmField val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> selection.value = value
            else -> {
                // Toggle membership of the value in the selected set
                @Suppress("UNCHECKED_CAST")
                val set = selection.value as Set<String>
                // Set minus and plus return a new set, so the state write is seen as a change; for
                // example {a,b} with b gives {a}, and with c gives {a,b,c}.
                selection.value = if (set.contains(value)) set - value else set + value
            }
        }
    }
}
