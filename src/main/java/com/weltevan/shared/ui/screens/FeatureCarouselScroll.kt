/*
 * Suspending function object that animates the stored list state to the stored item index when a
 * coroutine invokes it.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/** Scrolls a list to [index]. */
class FeatureCarouselScroll(
  private val list: LazyListState,
  private val index: Int,
  private val classId: Int,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Every classId takes the same branch, so the value never changes the result.
    when (classId) {
      else -> list.animateScrollToItem(index)
    }
  }
}
