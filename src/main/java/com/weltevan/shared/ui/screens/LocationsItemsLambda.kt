package com.weltevan.shared.ui.screens

import androidx.compose.runtime.Composable

// Lambdas compartidos según `kind`: etiqueta de protocolo.
class LocationsItemsLambda private constructor(
    val kind: Int,
    val value: Any?,
    val index: Int,
) {

    /**
     * Kind 0 keeps `label` as the value and `arg` as the index, which ProtocolLabel receives as
     * its second argument.
     */
    constructor(arg: Int, tag: Int, label: String) : this(0, label, arg)

    @Composable
    operator fun invoke() {
        when (kind) {
            else -> {
                val label = value as String
                ProtocolLabel(label, index)
            }
        }
    }
}
