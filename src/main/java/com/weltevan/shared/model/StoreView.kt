package com.weltevan.shared.model

import kotlinx.serialization.Serializable

/**
 * Absent keys decode to defaults: currency becomes "USD" and each list becomes empty.
 */
@Serializable data class StoreView(val currency:String="USD", val plans:List<String> = emptyList(), val methods:List<String> = emptyList(), val orders:List<String> = emptyList())
