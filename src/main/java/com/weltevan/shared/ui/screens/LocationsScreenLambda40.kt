package com.weltevan.shared.ui.screens

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.runtime.internal.ComposableLambdaImpl

import com.weltevan.shared.AppState
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.ui.AppLambda37
import com.weltevan.shared.ui.theme.MitzuColors

class LocationsScreenLambda40(
    val strings: Strings,
    val colors: MitzuColors,
    val webExitTitle: Int,
    val state: AppState,
    val tradeExitTitle: Int,
    val gameExitTitle: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return fillHub(p1 as LazyListIntervalContent)
    }

    /**
     * The hub rows are always, in order: title, web, trade, sub, game. Their keys are fixed
     * strings, so each row keeps its identity across recomposition. A new row needs a key not
     * already used in this list.
     */
    private fun fillHub(lazyColumn: LazyListIntervalContent): Unit {
        val strings = this.strings
        val colors = this.colors
        val webExitTitle = this.webExitTitle
        val state = this.state
        val tradeExitTitle = this.tradeExitTitle
        val gameExitTitle = this.gameExitTitle
        LazyListIntervalContent.`item$default`(lazyColumn, "hub:title", ComposableLambdaImpl(-918859441, true, AppLambda37(strings, colors, 9)), 2)
        // web, trade and game share LocationsScreenLambda56. They differ only by their title and
        // the selector 0, 1 or 2.
        LazyListIntervalContent.`item$default`(lazyColumn, "hub:web", ComposableLambdaImpl(1928745720, true, LocationsScreenLambda56(strings, webExitTitle, colors, state, 0)), 2)
        LazyListIntervalContent.`item$default`(lazyColumn, "hub:trade", ComposableLambdaImpl(891735319, true, LocationsScreenLambda56(strings, tradeExitTitle, colors, state, 1)), 2)
        LazyListIntervalContent.`item$default`(lazyColumn, "hub:sub", ComposableLambdaImpl(-145275082, true, PagesLambda28(strings, state, colors, 4)), 2)
        LazyListIntervalContent.`item$default`(lazyColumn, "hub:game", ComposableLambdaImpl(-1182285483, true, LocationsScreenLambda56(strings, gameExitTitle, colors, state, 2)), 2)
        return Unit
    }
}
