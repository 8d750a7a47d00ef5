/*
 * Serializable wrapper for a list of orders; an absent orders field decodes as an empty list.
 */
package com.weltevan.shared.model

import kotlinx.serialization.Serializable

@Serializable
data class OrdersReply(val orders: List<Order> = emptyList())
