/*
 * Turns a plan card into a composable with no parameters: the constructor captures the plan and
 * its purchase options, and each invoke passes them unchanged to PlanCard.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.runtime.Composable
import com.weltevan.shared.AppState
import com.weltevan.shared.model.Plan

internal class PlanCardWrapperLambda(
  private val state: AppState,
  private val plan: Plan,
  private val isCurrent: Boolean,
  private val currency: String,
  private val allowBuy: Boolean,
  private val onBuy: () -> Unit,
) {
  @Composable
  operator fun invoke() {
    PlanCard(
      state = state,
      plan = plan,
      isCurrent = isCurrent,
      currency = currency,
      allowBuy = allowBuy,
      onBuy = onBuy
    )
  }
}
