package com.weltevan.shared.ui.screens

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.GapBuffer

class AuthScreenKtExternalSyntheticLambda54(
    @JvmField val index: Int,
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (target as Function1<Int, Any?>).invoke(index)
                return Unit
            }
            else -> return ((target as GapBuffer).buffer as TextLayoutResult).multiParagraph.getLineForOffset(index)
        }
    }
}
