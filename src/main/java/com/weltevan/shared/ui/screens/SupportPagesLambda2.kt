/*
 * Serves three roles picked by kind: filling a lazy list with notice items, filling one with
 * ticket items, or applying a protection level picked by index. The two-argument constructor
 * always builds the protection handler (kind 1). Both list fills key each item by its id.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import com.weltevan.shared.AppState
import com.weltevan.shared.model.Notice
import com.weltevan.shared.model.Ticket
import com.weltevan.shared.platform.ConnState

class SupportPagesLambda2(
    @JvmField val list: List<*>,
    @JvmField val state: AppState,
    @JvmField val kind: Int,
) : Function1<Any?, Unit> {

    constructor(state: AppState, list: List<*>) : this(list, state, 1)

    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val content = o as LazyListScope
                val size = list.size
                val contentType = LogsItemLambda(9, list)
                val itemContent = LogsPageItemContent(list, state, 2)
                // Keys are notice ids, and Compose lazy lists reject duplicate keys, so ids must
                // be unique within the list.
                content.items(size, { (list[it] as Notice).id }, contentType) { itemContent(it) }
            }
            1 -> {
                // The argument is the index of the picked option, so 0 selects list[0].
                val s = list[o as Int] as String
                state.protection = s
                val prefs = state.prefs
                prefs.kv.put("protection", s)
                // Any level other than "off" turns adBlock on, so the two preferences always
                // change together.
                prefs.setBool("adBlock", s != "off")
                // A running connection has to reconnect to apply the new protection level
                if (state.conn.value is ConnState.Connected) {
                    state.show(state.s.splitReconnect, false)
                }
            }
            else -> {
                val content = o as LazyListScope
                val size = list.size
                val contentType = LogsItemLambda(11, list)
                val itemContent = LogsPageItemContent(list, state, 4)
                content.items(size, { (list[it] as Ticket).id }, contentType) { itemContent(it) }
            }
        }
    }
}
