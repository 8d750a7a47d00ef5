/*
 * Describes what a connection attempt aims at: either a profile with its DNS, split-routing and
 * option flags, or a plain list of DNS servers; both expose a label.
 */
package com.weltevan.shared.platform

import com.weltevan.shared.model.Profile

sealed interface ConnectTarget {
    val label: String

    /**
     * Only dns, split and forceDns must be given; the other flags default to false and both
     * argument lists to empty.
     */
    data class ProfileTarget(
        val profile: Profile,
        override val label: String,
        val freeArgs: List<String> = emptyList(),
        val dns: List<String>,
        val split: SplitList,
        val forceDns: Boolean,
        val killSwitch: Boolean = false,
        val giveUpEarly: Boolean = false,
        val raceArgs: List<List<String>> = emptyList(),
    ) : ConnectTarget

    data class DnsTarget(
        override val label: String,
        val servers: List<String>,
    ) : ConnectTarget
}
