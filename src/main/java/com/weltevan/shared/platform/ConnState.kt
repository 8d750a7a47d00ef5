/*
 * Models a connection's lifecycle as a closed set of states, so a `when` over ConnState can cover
 * every case without an else branch.
 */
package com.weltevan.shared.platform

sealed interface ConnState {
    data object Idle : ConnState
    data class Connecting(val stage: Stage, val target: String) : ConnState
    /**
     * Traffic counters and rates default to zero when not supplied.
     */
    data class Connected(
        val target: String,
        val since: Long,
        val rx: Long = 0,
        val tx: Long = 0,
        val rxRate: Long = 0,
        val txRate: Long = 0,
    ) : ConnState
    data class Failed(val code: String, val detail: String) : ConnState
    data object Disconnecting : ConnState

    enum class Stage { PREPARING, FINDING_ROUTE, SECURING, ALTERNATIVE }
}
