package com.weltevan.shared.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.serialization.json.JsonPrimitive

object AppKtExternalSyntheticOutline1 {
    /** A gap of [state] dp under the content above. */
    @Composable
    @JvmStatic
    fun addSpacer(
        strings: Modifier,
        state: Float,
    ) {
        Spacer(strings.height(state.dp));
    }

    @JvmStatic
    fun putJsonPrimitive(
        value: String?,
        map: LinkedHashMap<String, in JsonPrimitive>,
        key: String,
    ): Any? {
        // Returns the value previously stored under key, or null if there was none. A null value
        // is stored as JSON null rather than left out.
        return map.put(key, JsonPrimitive(value));
    }
}
