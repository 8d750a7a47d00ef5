/*
 * Serializable holder for a TOTP secret and its URI; omitted fields take their defaults.
 */
package com.weltevan.shared.model

import kotlinx.serialization.Serializable

@Serializable
data class TotpSetup(val secret: String = "", val uri: String = "")
