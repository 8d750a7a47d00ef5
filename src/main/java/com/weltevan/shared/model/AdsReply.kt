/*
 * Reply listing ads; an absent list decodes as empty.
 */
package com.weltevan.shared.model

import kotlinx.serialization.Serializable

@Serializable
data class AdsReply(val ads: List<Ad> = emptyList())
