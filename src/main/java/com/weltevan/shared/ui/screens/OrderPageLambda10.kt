package com.weltevan.shared.ui.screens

import androidx.compose.runtime.Composable
import com.weltevan.shared.AppState
import com.weltevan.shared.model.Order

/** Recomposition lambda for the order page cards; [classId] selects which card is drawn. */
class OrderPageLambda10(
    private val state: AppState,
    private val order: Order,
    flags: Int,
    private val classId: Int,
) {
    @Composable
    operator fun invoke() {
        when (classId) {
            0 -> StatusCard(state, order)
            // classId 1 and 2 both draw HostedPayment, and any id above 3 draws CryptoPayment.
            1 -> HostedPayment(state, order)
            2 -> HostedPayment(state, order)
            3 -> CardPayment(state, order)
            else -> CryptoPayment(state, order)
        }
    }
}
