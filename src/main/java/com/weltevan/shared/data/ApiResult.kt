package com.weltevan.shared.data

import kotlinx.serialization.json.JsonElement

/**
 * Sealed, so a when over Ok and Err needs no else branch.
 */
sealed interface ApiResult {
    data class Ok(val value: Any?) : ApiResult
    data class Err(val code: String, val message: String = "", val data: JsonElement? = null) : ApiResult
}
