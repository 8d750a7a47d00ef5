/*
 * Serializable reply carrying device sessions; a missing sessions key decodes as an empty list.
 */
package com.weltevan.shared.model

import kotlinx.serialization.Serializable

@Serializable
data class SessionsReply(
    val sessions: List<DeviceSession> = emptyList()
)
