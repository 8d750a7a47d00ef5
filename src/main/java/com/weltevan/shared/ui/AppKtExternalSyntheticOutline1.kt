/*
 * Collects two small shared helpers. addSpacer opens a replace group with the given key and emits
 * a Spacer whose modifier is the companion given a height. putJsonPrimitive stores a possibly null
 * string as a JsonPrimitive under a key in a map.
 */
package com.weltevan.shared.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height_3ABfNKs
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import kotlinx.serialization.json.JsonPrimitive

object AppKtExternalSyntheticOutline1 {
    @JvmStatic
    fun addSpacer(
        composer: GapComposer,
        appState: Int,
        strings: Modifier.Companion,
        state: Float,
        modifier: GapComposer,
    ) {
        // The group opened here is not ended inside this method, so the caller must close it.
        composer.startReplaceGroup(appState);
        Spacer(modifier, height_3ABfNKs(strings, state));
    }

    @JvmStatic
    fun putJsonPrimitive(
        value: String?,
        map: LinkedHashMap<String, in JsonPrimitive>,
        key: String,
    ): Any? {
        // Returns the value previously stored under key, or null when the key was new.
        return map.put(key, JsonPrimitive(value));
    }
}
