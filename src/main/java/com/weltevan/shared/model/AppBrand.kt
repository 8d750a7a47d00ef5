/*
 * Serializable branding record; absent keys decode to defaults: reseller 0, empty strings and an
 * empty purchaseNote map.
 */
package com.weltevan.shared.model

import kotlinx.serialization.Serializable

@Serializable
data class AppBrand(
    val reseller: Int = 0,
    val name: String = "",
    val logo: String = "",
    val accent: String = "",
    val support: String = "",
    val telegram: String = "",
    val website: String = "",
    val purchaseNote: Map<String, String> = emptyMap(),
)
