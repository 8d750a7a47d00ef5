package com.weltevan.shared.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.weltevan.shared.ui.components.PageHeader

/**
 * Runs one composable call picked by kind. In kinds 0 and 2 index is a real argument. In kinds 1
 * and 3 it carries the changed flags and flags is the default mask.
 */
class AuthScreenKtExternalSyntheticLambda55 {
    @JvmField val kind: Int
    @JvmField val third: Any?
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val index: Int
    @JvmField val flags: Int

    constructor(first: Any?, index: Int, second: Any?, third: Any?, flags: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.index = index
        this.second = second
        this.third = third
        this.flags = flags
    }

    /**
     * For kind 3 index carries the changed flags passed to PageHeader, not a position.
     */
    constructor(title: String, onBack: Function0<*>, actions: @Composable RowScope.() -> Unit, index: Int, flags: Int) {
        this.kind = 3
        this.first = title
        this.second = onBack
        this.third = actions
        this.index = index
        this.flags = flags
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            // flags with bit 1 set is the changed-flags argument here, not a default mask.
            0 -> Segmented(first as List<String>, index, second as (Int) -> Unit, third as Modifier)
            else -> PageHeader(first as String, second as (() -> Unit)?, third as @Composable RowScope.() -> Unit)
        }
    }
}
