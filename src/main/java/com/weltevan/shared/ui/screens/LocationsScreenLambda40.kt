package com.weltevan.shared.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.weltevan.shared.AppState
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.ui.theme.MitzuColors

class LocationsScreenLambda40(
    val strings: Strings,
    val colors: MitzuColors,
    val webExitTitle: Int,
    val state: AppState,
    val tradeExitTitle: Int,
    val gameExitTitle: Int
) : (LazyListScope) -> Unit {

    override fun invoke(p1: LazyListScope) {
        return fillHub(p1)
    }

    /**
     * The hub rows are always, in order: title, web, trade, sub, game. Their keys are fixed
     * strings, so each row keeps its identity across recomposition. A new row needs a key not
     * already used in this list.
     */
    private fun fillHub(lazyColumn: LazyListScope): Unit {
        val strings = this.strings
        val colors = this.colors
        val webExitTitle = this.webExitTitle
        val state = this.state
        val tradeExitTitle = this.tradeExitTitle
        val gameExitTitle = this.gameExitTitle
        lazyColumn.item("hub:title") {
            Text(strings.sectionsTitle, Modifier.padding(vertical = 6.dp), colors.text, style = MaterialTheme.typography.titleMedium)
        }
        // web, trade and game share HubCardContent. They differ only by their title and
        // the selector 0, 1 or 2.
        lazyColumn.item("hub:web") { HubCardContent(0, strings, webExitTitle, colors, state)() }
        lazyColumn.item("hub:trade") { HubCardContent(1, strings, tradeExitTitle, colors, state)() }
        lazyColumn.item("hub:sub") { PagesLambda28(strings, state, colors, 4)() }
        lazyColumn.item("hub:game") { HubCardContent(2, strings, gameExitTitle, colors, state)() }
        return Unit
    }
}
