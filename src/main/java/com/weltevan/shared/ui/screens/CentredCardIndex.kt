package com.weltevan.shared.ui.screens

import androidx.compose.foundation.lazy.LazyListState
import com.weltevan.shared.AppState
import kotlin.math.abs

class CentredCardIndex private constructor(
  private val classId: Int,
  private val first: Any?,
  private val second: Any?,
  private val startAtSecond: Boolean,
) : () -> Int {
  constructor(listState: LazyListState, appState: AppState, startAtSecond: Boolean) :
    this(0, listState, appState, startAtSecond)

  /** Finds the centred card index. */
  override fun invoke(): Int =
    when (classId) {
      else -> {
        val listState = first as LazyListState
        val appState = second as AppState
        val li = listState.layoutInfo
        // For a viewport from 0 to 400 the middle is 200, so a card at offset 130 with size 140 is
        // exactly centred.
        val center = (li.viewportStartOffset + li.viewportEndOffset) / 2
        // The visible card whose middle is nearest to the viewport's middle.
        val centered =
          li.visibleItemsInfo.minByOrNull { abs(it.size / 2 + it.offset - center) }
        // With no visible items it falls back to the stored home card index, then to 1 or 0 by
        // startAtSecond.
        centered?.index ?: appState.homeCardIndex ?: if (startAtSecond) 1 else 0
      }
    }
}
