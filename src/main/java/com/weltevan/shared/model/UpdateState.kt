/*
 * Carries update metadata as one serializable value, with per-variant download details held in
 * variants.
 */
package com.weltevan.shared.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding input that omits a key gives false, empty or zero
 * instead of failing.
 */
@Serializable
data class UpdateState(
    val required: Boolean = false,
    val available: Boolean = false,
    val latest: String = "",
    val url: String = "",
    val notes: Map<String, String> = emptyMap(),
    val title: String = "",
    val sha256: String = "",
    val size: Long = 0,
    val publishedAt: Long = 0,
    /** Downloadable variants — see [UpdateVariant]. */
    val variants: Map<String, UpdateVariant> = emptyMap(),
    val halfPrice: Boolean = false,
)
