package com.weltevan.shared.model

import kotlinx.serialization.Serializable

/**
 * Devices in use on the account together with the device limit.
 */
@Serializable
data class DeviceInUse(
    val devices: List<DeviceSession> = emptyList(),
    val limit: Int = 0
)
