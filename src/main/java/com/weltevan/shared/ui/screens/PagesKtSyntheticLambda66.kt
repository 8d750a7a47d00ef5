package com.weltevan.shared.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text

class PagesKtSyntheticLambda66 constructor(
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val variant: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            else -> {
                val logs = arg0 as List<*>

            (p1 as LazyListScope).items(logs.size, null, { _ -> null }) { index ->
                Text(logs[index].toString())
            }
            Unit
            }
        }
    }
}
