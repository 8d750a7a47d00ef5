/*
 * Serializable proxy settings, a switch plus link strings; missing keys decode as disabled with no
 * links.
 */
package com.weltevan.shared.model

import kotlinx.serialization.Serializable

@Serializable
data class ProxyConfig(
    val enabled: Boolean = false,
    val links: List<String> = emptyList()
)
