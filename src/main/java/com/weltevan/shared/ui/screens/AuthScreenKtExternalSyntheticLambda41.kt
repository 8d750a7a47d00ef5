package com.weltevan.shared.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.weltevan.shared.AppState
import com.weltevan.shared.model.Me
import com.weltevan.shared.ui.components.LinkButton

/**
 * Runs one composable call picked by kind. The first, second and third fields hold that call's
 * arguments in kind-specific order. Except for kinds 1, 3 and 12, flags go in as changed flags
 * with bit 1 set.
 */
class AuthScreenKtExternalSyntheticLambda41 {
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val flags: Int
    @JvmField val third: Any?

    constructor(text: String, onClick: Function0<*>, modifier: Modifier, flags: Int) {
        // For kind 11 the click handler goes in third and the modifier in second, matching the
        // argument order of LinkButton.
        this.kind = 11
        this.first = text
        this.third = onClick
        this.second = modifier
        this.flags = flags
    }

    constructor(first: Any?, second: Any?, third: Any?, flags: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.flags = flags
    }

    /**
     * unusedFlags is dropped, and only flags is stored.
     */
    constructor(first: Any?, second: Any?, third: Function<*>, unusedFlags: Int, flags: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.flags = flags
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> ChipButton(first as String?, second as ImageVector, third as () -> Unit)
            11 -> LinkButton(first as String, third as () -> Unit, second as Modifier)
            else -> ProfileCard(first as AppState, second as Me, third as () -> Unit)
        }
    }
}
