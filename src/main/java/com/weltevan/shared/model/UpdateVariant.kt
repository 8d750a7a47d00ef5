package com.weltevan.shared.model

import kotlinx.serialization.Serializable

/** One entry in [UpdateState.variants]. */
@Serializable
data class UpdateVariant(
    val url: String = "",
    val sha256: String = "",
    val size: Long = 0,
)
