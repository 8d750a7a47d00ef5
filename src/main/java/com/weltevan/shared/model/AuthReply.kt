/*
 * Serializable token-and-User pair; absent keys decode to an empty token and User().
 */
package com.weltevan.shared.model

import kotlinx.serialization.Serializable

@Serializable
data class AuthReply(val token: String = "", val user: User = User())
