/*
 * Serializable store snapshot; an absent currency decodes as "USD" and absent lists decode as
 * empty.
 */
package com.weltevan.shared.model

import kotlinx.serialization.Serializable

@Serializable data class StoreView(val currency:String="USD", val plans:List<Plan> = emptyList(), val methods:List<StoreMethod> = emptyList(), val orders:List<Order> = emptyList())
