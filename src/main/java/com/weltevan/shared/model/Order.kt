/*
 * Models a payment order as a serializable value whose fields all have defaults, so a payload
 * missing any key still decodes, and works out from the status string whether the order is still
 * open.
 */
package com.weltevan.shared.model

import kotlinx.serialization.Serializable

/**
 * The waiting getter has no backing field, so serialization skips it; its match is exact and
 * case-sensitive, so a default Order counts as waiting but "Pending" would not.
 */
@Serializable
data class Order(
    val code: String = "",
    val status: String = "pending",
    val method: String = "",
    val currency: String = "",
    val amount: Long = 0,
    val baseAmount: Long = 0,
    val discountCode: String = "",
    val discountKind: String = "",
    val discountValue: Long = 0,
    val discountApplied: Long = 0,
    val planName: String = "",
    val trafficGB: Int = 0,
    val days: Int = 0,
    val coin: PayCoin? = null,
    val payAmount: String = "",
    val payAddress: String = "",
    val payMemo: String = "",
    val payUrl: String = "",
    val cardNumber: String = "",
    val cardHolder: String = "",
    val cardBank: Map<String, String> = emptyMap(),
    val payCardNumber: String = "",
    val payCardHolder: String = "",
    val payCardBank: String = "",
    val reference: String = "",
    val reviewNote: String = "",
    val expiresAt: Long = 0,
    val createdAt: Long = 0,
    val paidAt: Long = 0,
) {
    /** Whether the order's status is one of the still-open states. */
    val waiting get() = status in setOf("pending", "confirming", "partial", "review")
}
