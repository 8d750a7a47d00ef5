/*
 * Fills a lazy column with the location hub: a title row, then web, trade, hub:sub and game rows,
 * each under a fixed string key. Counts and state come in through the constructor, and invoke only
 * forwards the scope to fillHub.
 */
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

class LocationHubItems(
    val strings: Strings,
    val colors: MitzuColors,
    val webCount: Int,
    val state: AppState,
    val tradeCount: Int,
    val gameCount: Int
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        return fillHub(lazyColumn)
    }

    private fun fillHub(lazyColumn: LazyListScope): Unit {
        // Fixed keys let the lazy list keep each row's identity across recompositions.
        lazyColumn.item("hub:title") {
            Text(strings.sectionsTitle, Modifier.padding(vertical = 6.dp), colors.text, style = MaterialTheme.typography.titleMedium)
        }
        // web, trade and game share HubCardContent. They differ only by their count and
        // the selector 0, 1 or 2.
        lazyColumn.item("hub:web") { HubCardContent(0, strings, webCount, colors, state)() }
        lazyColumn.item("hub:trade") { HubCardContent(1, strings, tradeCount, colors, state)() }
        // The hub:sub row sits between trade and game and is built by PagesLambda28 with the
        // argument 4, not by HubCardContent.
        lazyColumn.item("hub:sub") { PagesLambda28(strings, state, colors, 4)() }
        lazyColumn.item("hub:game") { HubCardContent(2, strings, gameCount, colors, state)() }
        return Unit
    }
}
