package com.weltevan.shared.sub

import kotlinx.serialization.json.JsonObject

/** One endpoint from a subscription, carrying either an [outbound] or a [conf]. */
data class SubNode(
    val name: String,
    val protocol: String,
    val server: String,
    val port: Int,
    val country: String,
    val kind: String,
    val outbound: JsonObject?,
    val conf: String,
)
