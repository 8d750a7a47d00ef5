package com.weltevan.shared.model

import kotlinx.serialization.Serializable

/**
 * A single device session.
 */
@Serializable
data class DeviceSession(
    val id: Int = 0,
    val deviceName: String = "",
    val platform: String = "",
    val appVersion: String = "",
    val lastSeenAt: Long = 0,
    val createdAt: Long = 0,
    /** True if this is the current device. */
    val current: Boolean = false
)
