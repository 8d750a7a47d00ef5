/*
 * Contributes one refresh icon button to a row's scope that asks AppState to reload orders, with
 * its label taken from the localized strings and its tint from the muted text color.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

import com.weltevan.shared.AppState
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.model.Order
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.theme.MitzuColors

// Action shown only while the order is still waiting.
@Composable
internal fun RowScope.OrderActions(order: Order, state: AppState, s: Strings, colors: MitzuColors) {
    if (order.waiting) {
        // The callback ignores whatever refreshOrders produces; the order shown is whatever the
        // caller passes in on a later composition.
        IconButton(onClick = { state.refreshOrders() }) {
            Icon(Icons.Refresh, contentDescription = s.refresh, tint = colors.textMuted)
        }
    }
}
