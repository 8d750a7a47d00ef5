package com.weltevan.shared.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Missing keys decode to these defaults; profiles stay as undecoded JSON elements.
 */
@Serializable
data class ProfilesReply(
    val profiles: List<JsonElement> = emptyList(),
    val subscription: Subscription = Subscription(),
    val dns: List<String> = emptyList()
)
