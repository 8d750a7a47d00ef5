package com.weltevan.shared.model

import kotlinx.serialization.Serializable

/**
 * DNS preset: display names, primary and secondary server addresses,
 * and whether the preset is enabled.
 */
@Serializable
data class DnsPreset(
    val id: String = "",
    val names: Map<String, String> = emptyMap(),
    val primary: String = "",
    val secondary: String = "",
    val enable: Boolean = true
) {
    /**
     * Four-argument form callable from Java, which cannot use Kotlin defaults; the preset is
     * always enabled.
     */
    constructor(id: String, names: Map<String, String>, primary: String, secondary: String)
        : this(id, names, primary, secondary, true)
}
