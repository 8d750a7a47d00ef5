package com.weltevan.shared.ui.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.savedstate.internal.SavedStateRegistryImpl
import com.weltevan.shared.AppState
import kotlin.math.abs
import kotlinx.coroutines.flow.SharingConfig

class HomeCardLambda private constructor(
  private val classId: Int,
  private val first: Any?,
  private val second: Any?,
  private val flag: Boolean,
) : Function0<Any> {
  constructor(listState: LazyListState, appState: AppState, startAtSecond: Boolean) :
    this(0, listState, appState, startAtSecond)

  constructor(shouldRemove: Boolean, config: SharingConfig<*>, key: String) : this(1, config, key, shouldRemove)

  /**
   * The constructor used picks the branch: 0 finds the centred card index, 1 removes a saved-state
   * provider.
   */
  override fun invoke(): Any =
    when (classId) {
      0 -> {
        val listState = first as LazyListState
        val appState = second as AppState
        val li = listState.layoutInfo
        // For a viewport from 0 to 400 the middle is 200, so a card at offset 130 with size 140 is
        // exactly centred.
        val center = (li.viewportStartOffset + li.viewportEndOffset) / 2
        // The visible card whose middle is nearest to the viewport's middle.
        val centered =
          li.visibleItemsInfo.minByOrNull { abs(it.size / 2 + it.offset - center) }
        // With no visible items it falls back to the stored home card index, then to 1 or 0 by the
        // flag.
        centered?.index ?: appState.homeCardIndex ?: if (flag) 1 else 0
      }
      else -> {
        // The removal runs under the registry's lock. With the flag off this branch only returns
        // Unit.
        if (flag) {
          val registry = (first as SharingConfig<*>).upstream as SavedStateRegistryImpl
          synchronized(registry.lock) { registry.keyToProviders.remove(second as String) }
        }
        Unit
      }
    }
}
