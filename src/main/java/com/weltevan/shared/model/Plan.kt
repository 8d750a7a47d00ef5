/*
 * Holds one plan's name and description maps, price fields, duration, traffic and device limits as
 * plain serializable values.
 */
package com.weltevan.shared.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx decoding uses it for absent keys; protocols stays null
 * when missing.
 */
@Serializable
data class Plan(
    val id: Int = 0,
    val names: Map<String, String> = emptyMap(),
    val descriptions: Map<String, String> = emptyMap(),
    val price: String = "",
    val currency: String = "",
    val durationDays: Int = 0,
    val trafficGB: Int = 0,
    val devices: Int = 0,
    val protocols: List<String>? = null,
    val badge: String = "",
    val priceUsdCents: Long = 0,
    val priceToman: Long = 0
)
