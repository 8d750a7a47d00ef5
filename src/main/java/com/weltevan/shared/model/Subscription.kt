/*
 * Serializable subscription state: active flag, optional reason, expiry, byte quota and usage,
 * device limit.
 */
package com.weltevan.shared.model

import kotlinx.serialization.Serializable

@Serializable
data class Subscription(
    val active: Boolean = false,
    val reason: String? = null,
    val expiryTime: Long = 0L,
    val totalBytes: Long = 0L,
    val usedBytes: Long = 0L,
    val deviceLimit: Int = 0
)
