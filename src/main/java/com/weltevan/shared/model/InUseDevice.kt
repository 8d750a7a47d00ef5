/*
 * One serializable device entry; absent keys decode to empty strings or zero.
 */
package com.weltevan.shared.model

import kotlinx.serialization.Serializable

@Serializable
data class InUseDevice(val name: String = "", val platform: String = "", val lastSeenAt: Long = 0)
