package com.weltevan.shared.ui.screens

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.runtime.`Latch$await$2$2`
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.weltevan.shared.AppState
import com.weltevan.shared.data.Prefs
import com.weltevan.shared.platform.ConnState
import kotlin.time.`InstantKt$$ExternalSyntheticLambda0`

/**
 * Kinds 0 and 2 fill a lazy list with one item per entry of list, each with its own key and
 * content type. Kind 1 applies a protection level picked by index. The two-argument constructor
 * builds kind 1.
 */
class SupportPagesLambda2(
    @JvmField val list: List<*>,
    @JvmField val state: AppState,
    @JvmField val kind: Int,
) : Function1<Any?, Unit> {

    constructor(state: AppState, list: List<*>) : this(list, state, 1)

    override fun invoke(o: Any?) {
        val state = this.state
        val list = this.list
        when (kind) {
            0 -> {
                val content = o as LazyListIntervalContent
                val keyOf = `InstantKt$$ExternalSyntheticLambda0`(3)
                val size = list.size
                val key = `Latch$await$2$2`(14, keyOf, list)
                val contentType = ItemsContentType(9, list)
                val itemContent = ItemsContent(list, state, 2)
                content.items(size, key, contentType, ComposableLambdaImpl(802480018, true, itemContent))
            }
            1 -> {
                // The index must lie within list, or this throws. The entry is the level string
                // that is stored.
                val s = list[o as Int] as String
                state.protection = s
                val prefs = state.prefs
                (prefs.kv as Prefs).put("protection", s)
                // Ad blocking is turned on for every level except "off".
                prefs.setBool("adBlock", s != "off")
                // A running connection has to reconnect to apply the new protection level
                if (state.conn.value is ConnState.Connected) {
                    state.show(state.s.splitReconnect, false)
                }
            }
            else -> {
                val content = o as LazyListIntervalContent
                val keyOf = `InstantKt$$ExternalSyntheticLambda0`(5)
                val size = list.size
                val key = `Latch$await$2$2`(16, keyOf, list)
                val contentType = ItemsContentType(11, list)
                val itemContent = ItemsContent(list, state, 4)
                content.items(size, key, contentType, ComposableLambdaImpl(802480018, true, itemContent))
            }
        }
    }
}
