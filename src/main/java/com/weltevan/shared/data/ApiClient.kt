package com.weltevan.shared.data

import kotlinx.serialization.json.Json

val DEFAULT_API_HOSTS = listOf(
    "https://api.example:8443",
    "https://api.example",
)

/**
 * Unknown JSON keys are ignored; null properties are omitted when encoding.
 */
val AppJson = Json { ignoreUnknownKeys = true; isLenient = true; explicitNulls = false }
