/*
 * Serializable reply with one string field that decodes as empty when absent.
 */
package com.weltevan.shared.model

import kotlinx.serialization.Serializable

@Serializable data class SubReply(val clientSub:String="")
