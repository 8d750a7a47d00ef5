/*
 * Renders one of two small composable groups, chosen by kind, which the constructor's argument
 * order fixes: list first gives the notices toolbar actions, strings first gives the exit-location
 * chips. The toolbar shows a tickets button with the unread count and, when needed, a
 * mark-all-read button. The chips list an automatic option plus one chip per country code. Click
 * handlers are built inside remember, so a recomposition with the same keys reuses them.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.weltevan.shared.AppState
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.model.Notice
import com.weltevan.shared.ui.TintedIcon
import com.weltevan.shared.ui.components.FlagImage
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.CountBadge
import com.weltevan.shared.ui.theme.MitzuColors
import com.weltevan.shared.util.Fmt

class SupportPagesKt_Lambda0 private constructor(
    @JvmField val kind: Int,
    @JvmField val list: List<*>?,
    @JvmField val state: AppState,
    @JvmField val strings: Strings,
    @JvmField val colors: MitzuColors,
) {

    constructor(strings: Strings, state: AppState, list: List<*>?, colors: MitzuColors) :
        this(1, list, state, strings, colors)

    constructor(list: List<*>?, state: AppState, strings: Strings, colors: MitzuColors) :
        this(0, list, state, strings, colors)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // Box holding the tickets button with its unread badge
                Box {
                    // Kind 11 of SupportPagesLambda1 switches to the ticket list page and reloads
                    // tickets.
                    val openTickets = remember(state) { SupportPagesLambda1(state, 11) }
                    IconButton(onClick = openTickets) { Icon(Icons.Chat, strings.tickets, tint = colors.textMuted) }
                    CountBadge(state.unreadTickets, Modifier.align(Alignment.TopEnd))
                }
                // A null list counts as no notices, so the mark-all-read button stays hidden.
                val notices = list ?: emptyList<Notice>()
                // The mark-all-read button only shows while some notice is unread
                if (notices.any { !(it as Notice).read }) {
                    val markRead = remember(state) { SupportPagesLambda1(state, 12) }
                    IconButton(onClick = markRead) { Icon(Icons.Check, strings.markAllRead, tint = colors.textMuted) }
                }
            }
            else -> {
                val automatic = strings.automatic
                // The automatic chip is selected whenever no exit location is stored, that is,
                // when freeExitLoc is blank.
                val blank = state.freeExitLoc.isBlank()
                val chooseAutomatic = remember(state) { MainScreenActionLambda(state, 18) }
                OptionChip(automatic, blank, { TintedIcon(colors, 5)() }, chooseAutomatic)
                // This branch needs a non-null list of country code strings.
                for (code in list as List<String>) {
                    val countryName = Fmt.countryName(code, state.lang, "")
                    // A chip is selected when its code equals freeExitLoc; code is a remember key,
                    // so each chip keeps its own handler.
                    val selected = state.freeExitLoc == code
                    val choose = remember(state, code) { OrderPageLambda0(state, code, 3) }
                    OptionChip(countryName, selected, { FlagImage(code, 12.dp) }, choose)
                }
            }
        }
    }
}
