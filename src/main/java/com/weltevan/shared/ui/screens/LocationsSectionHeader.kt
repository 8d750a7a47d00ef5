/*
 * Maps an integer kind to one header composable, which the locations list builds and invokes right
 * away inside an unkeyed lazy-list item.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.runtime.Composable
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.ui.components.EmptyState
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.SectionTitle

/** Empty-state placeholder (kind 0) and the free, favourites and premium section titles (kinds 1, 2, other). */
internal class LocationsSectionHeader(
    private val strings: Strings,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        // Any kind other than 0, 1 or 2 falls through to the premium title; the list passes 3 for
        // it.
        when (kind) {
            0 -> {
                EmptyState(Icons.Globe, strings.noServers)
            }

            1 -> {
                SectionTitle(strings.freeSection)
            }

            2 -> {
                SectionTitle(strings.favorites)
            }

            else -> {
                SectionTitle(strings.premiumSection)
            }
        }
    }
}
