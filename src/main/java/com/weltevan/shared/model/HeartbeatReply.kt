/*
 * Serializable reply bundling subscription, update state and unread counts; absent keys take
 * defaults, and enabled defaults to true.
 */
package com.weltevan.shared.model

import kotlinx.serialization.Serializable

@Serializable
data class HeartbeatReply(
    val subscription: Subscription = Subscription(),
    val update: UpdateState = UpdateState(),
    val enabled: Boolean = true,
    val unreadNotices: Int = 0,
    val unreadTickets: Int = 0,
    val location: String = "",
)
