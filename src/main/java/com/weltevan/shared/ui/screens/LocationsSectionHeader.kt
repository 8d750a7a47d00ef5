package com.weltevan.shared.ui.screens

import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.runtime.GapComposer
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.ui.components.EmptyState
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.SectionTitle

/** Empty-state placeholder (kind 0) and the free, favourites and premium section titles (kinds 1, 2, other). */
@Suppress("FunctionName")
internal class LocationsSectionHeader(
    private val strings: Strings,
    private val kind: Int,
) : (LazyItemScopeImpl, GapComposer, Int) -> Unit {
    override fun invoke(impl: LazyItemScopeImpl, composer: GapComposer, intValue: Int) {
        // index holds intValue masked with 0x11, not a list position. A value of 16 lets
        // shouldExecute skip the item.
        val index = intValue and 0x11
        // Any kind other than 0, 1 or 2 falls through to the premium title, so 3 is not the only
        // value that reaches it.
        when (kind) {
            0 -> {
                // Each branch either composes its own content or skips its group. A skipped item
                // never falls through to another kind.
                if (composer.shouldExecute(intValue and 1, index != 16)) {
                    EmptyState(Icons.globe, strings.noServers, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                if (composer.shouldExecute(intValue and 1, index != 16)) {
                    SectionTitle(strings.freeSection, null, composer, 0, 2)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                if (composer.shouldExecute(intValue and 1, index != 16)) {
                    SectionTitle(strings.favorites, null, composer, 0, 2)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                if (composer.shouldExecute(intValue and 1, index != 16)) {
                    SectionTitle(strings.premiumSection, null, composer, 0, 2)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
