/*
 * Serializable reply with notices and an unread count; absent fields decode as an empty list and
 * zero.
 */
package com.weltevan.shared.model

import kotlinx.serialization.Serializable

@Serializable
data class NoticesReply(val items: List<Notice> = emptyList(), val unread: Int = 0)
