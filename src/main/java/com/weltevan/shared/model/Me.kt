/*
 * Bundles user, optional plan, subscription, session, unread counts, URLs and brand into one
 * serializable record; field defaults let decoding skip absent keys.
 */
package com.weltevan.shared.model

import kotlinx.serialization.Serializable

@Serializable
data class Me(
    val user: User = User(),
    val plan: Plan? = null,
    val subscription: Subscription = Subscription(),
    val session: SessionInfo = SessionInfo(),
    val unreadNotices: Int = 0,
    val unreadTickets: Int = 0,
    val subscriptionUrl: String = "",
    val clientSub: String = "",
    val brand: AppBrand = AppBrand()
)
