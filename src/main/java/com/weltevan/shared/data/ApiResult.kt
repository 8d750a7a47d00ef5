/*
 * Result of an API call: the decoded value, or an error code, message and optional JSON data.
 */
package com.weltevan.shared.data

import kotlinx.serialization.json.JsonElement

sealed interface ApiResult<out T> {
    data class Ok<T>(val value: T) : ApiResult<T>
    data class Err(val code: String, val message: String = "", val data: JsonElement? = null) : ApiResult<Nothing>
}
