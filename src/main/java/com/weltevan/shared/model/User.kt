package com.weltevan.shared.model

import kotlinx.serialization.Serializable

/** An account. [tier] defaults to "free"; [isPaid] is true for the "paid" tier. */
@Serializable
data class User(
    val id: Int = 0,
    val username: String = "",
    val email: String = "",
    val tier: String = "free",
    val totpEnabled: Boolean = false,
    val createdAt: Long = 0L,
    val planId: Int = 0,
    val walletToman: Long = 0L,
) {
    /**
     * Exact, case-sensitive match, so any tier other than "paid", including "free", counts as
     * unpaid.
     */
    val isPaid: Boolean get() = tier == "paid"
}
