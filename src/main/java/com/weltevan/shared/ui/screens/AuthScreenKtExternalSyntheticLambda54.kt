package com.weltevan.shared.ui.screens

class AuthScreenKtExternalSyntheticLambda54(
    @JvmField val index: Int,
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                (target as Function1<Int, Any?>).invoke(index)
            }
        }
    }
}
