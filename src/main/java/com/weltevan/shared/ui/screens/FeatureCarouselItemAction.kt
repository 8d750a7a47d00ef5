package com.weltevan.shared.ui.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs the centred card's action; any other card is scrolled to the centre first. */
class FeatureCarouselItemAction(
  private val index: Int,
  private val feature: Feature,
  private val scope: CoroutineScope,
  private val centred: State<Int>,
  private val list: LazyListState,
) : Function0<Unit> {
  override fun invoke() {
    // The scroll is launched so the click handler never suspends. The action needs a second tap
    // once the card is centred.
    if (index == centred.value) feature.action() else scope.launch { list.animateScrollToItem(index) }
  }
}
