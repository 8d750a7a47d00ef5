package com.weltevan.shared.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Calls SectionTitle again with the captured text and modifier. intValue is ignored, and changed
 * gets its lowest bit set.
 */
class SectionTitleContent (
    private val text: String,
    private val modifier: Modifier,
    private val changed: Int,
    private val changed1: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        intValue: Int
    ) {
        SectionTitle(
            text,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
            changed1
        )
    }
}
