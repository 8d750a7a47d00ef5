/*
 * Wraps a click on an ad as a no-argument function that passes the ad to AppState.adClicked and
 * returns Unit.
 */
package com.weltevan.shared.ui

import com.weltevan.shared.AppState
import com.weltevan.shared.model.Ad

class AdClickAction(
    private val state: AppState,
    private val ad: Ad,
    private val classId: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Both branches make the same call, whatever classId holds.
        when (this.classId) {
            0 -> {
                this.state.adClicked(this.ad)
            }
            else -> {
                this.state.adClicked(this.ad)
            }
        }
        return Unit
    }

}
