package com.weltevan.shared.ui.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifierNode
import kotlinx.coroutines.CoroutineScope

/** Scrolls a list, or the list behind a lazy layout's semantics node, to [index]. */
class FeatureCarouselScroll(
  private val target: Any,
  private val index: Int,
  private val classId: Int,
) : suspend (CoroutineScope) -> Unit {
  /**
   * Branch 0 animates the scroll. Any other id jumps straight to the item without animation.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    when (classId) {
      0 -> (target as LazyListState).animateScrollToItem(index)
      else -> (target as LazyLayoutSemanticsModifierNode).state.scrollToItem(index)
    }
  }
}
