/*
 * Reruns one order-page composable with the captured AppState and Order when Compose recomposes;
 * classId picks the status card or a payment form.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import com.weltevan.shared.AppState
import com.weltevan.shared.model.Order

/** Recomposition lambda for the order page cards; [classId] selects which card is drawn. */
class OrderPageLambda10(
    private val state: AppState,
    private val order: Order,
    flags: Int,
    private val classId: Int,
) : Function2<GapComposer, Int, Unit> {
    override fun invoke(composer: GapComposer, it: Int) {
        when (classId) {
            // Each branch passes updateChangedFlags(1), so the rerun ignores the incoming it value
            // and always forces recomposition of the card.
            0 -> StatusCard(state, order, composer, Updater.updateChangedFlags(1))
            1 -> HostedPayment(state, order, composer, Updater.updateChangedFlags(1))
            2 -> HostedPayment(state, order, composer, Updater.updateChangedFlags(1))
            3 -> CardPayment(state, order, composer, Updater.updateChangedFlags(1))
            else -> CryptoPayment(state, order, composer, Updater.updateChangedFlags(1))
        }
    }
}
