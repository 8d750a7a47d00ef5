package com.weltevan.shared.model

import kotlinx.serialization.Serializable

/**
 * Missing keys decode to these defaults.
 */
@Serializable
data class ProfilesReply(
    val profiles: List<Profile> = emptyList(),
    val subscription: Subscription = Subscription(),
    val dns: List<DnsPreset> = emptyList()
)
