/*
 * Serializable payment method; each field has a default, so absent keys decode as empty values.
 */
package com.weltevan.shared.model

import kotlinx.serialization.Serializable

@Serializable data class StoreMethod(val kind:String="", val currency:String="", val coins:List<PayCoin> = emptyList())
