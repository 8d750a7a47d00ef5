/*
 * Carries the split settings a ProfileTarget holds in its split field.
 */
package com.weltevan.shared.platform

data class SplitList(
    val bypass: List<String>,
    val apps: List<String>,
    val ranges: List<String>,
    val allowLan: Boolean,
)
