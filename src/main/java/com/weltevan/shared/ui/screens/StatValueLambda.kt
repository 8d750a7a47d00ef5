/*
 * Composable wrapper that draws StatValue with the value, label, colour and modifier it was built
 * with.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class StatValueLambda(
  private val value: Long,
  private val label: String,
  private val color: Color,
  private val modifier: Modifier,
  changed: Int,
) {
  @Composable
  operator fun invoke() {
    StatValue(value, label, color, modifier)
  }
}
