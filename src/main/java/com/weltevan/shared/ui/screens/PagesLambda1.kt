package com.weltevan.shared.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Runs the composable call picked by classId, using the five arguments captured at creation.
 */
class PagesLambda1(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val flags: Int,
    val classId: Int
) {
    /**
     * An argument of the wrong type throws ClassCastException at its cast, before the call runs.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (classId) {
            0 -> {
                SplitRow(
                    arg0 as ImageVector,
                    arg1 as String,
                    arg2 as String,
                    arg3 as String,
                    arg4 as () -> Unit,
                )
            }
        }
    }
}
