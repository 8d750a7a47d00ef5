package com.weltevan.shared.sub

import kotlinx.serialization.json.JsonObject

/** One parsed endpoint, carrying either an [outbound] or a [conf]. */
class Parsed(
    val name: String,
    val kind: String,
    val protocol: String,
    val server: String,
    val port: Int,
    val outbound: JsonObject? = null,
    val conf: String = "",
)
