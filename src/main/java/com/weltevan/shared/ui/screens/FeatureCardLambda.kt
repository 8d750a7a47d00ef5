/*
 * Composable wrapper that draws one FeatureCard with the feature, selection flag, modifier and
 * click handler it was built with.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class FeatureCardLambda(
  private val feature: Feature,
  private val selected: Boolean,
  private val modifier: Modifier,
  private val onClick: () -> Unit,
  changed: Int,
) {
  @Composable
  operator fun invoke() {
    FeatureCard(feature, selected, modifier, onClick)
  }
}
