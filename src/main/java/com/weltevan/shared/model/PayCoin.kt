package com.weltevan.shared.model

import kotlinx.serialization.Serializable

/** Способ оплаты: монета и её сеть. */
@Serializable
data class PayCoin(val id: String = "", val name: String = "", val network: String = "")
