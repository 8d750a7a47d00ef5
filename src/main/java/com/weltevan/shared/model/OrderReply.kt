/*
 * Serializable wrapper for one Order; an absent order field decodes as Order().
 */
package com.weltevan.shared.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderReply(val order: Order = Order())
