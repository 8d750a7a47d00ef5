/*
 * Builds the input row that adds a site to the bypass list owned by the caller. The typed text and
 * its error message live in remembered state. Every keystroke goes to the edit callback together
 * with both holders. The add callback receives the same holders plus the caller's bypass state.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.weltevan.shared.AppState
import com.weltevan.shared.sub.SubLinksLambda0
import com.weltevan.shared.ui.components.MTextField
import com.weltevan.shared.ui.components.PrimaryButton

/** The field that adds a site to [bypass] (PagesKtSyntheticLambda45 checks and saves it). */
@Composable
internal fun SplitSiteAdd(state: AppState, bypass: MutableState<List<String>>) {
    val s = state.s
    val input = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    // Keyed on state only, so the callback keeps the bypass holder it first captured until the
    // AppState instance changes.
    val add = remember(state) { PagesKtSyntheticLambda45(s, state, input, error, bypass, 0) }
    val edit = remember { SubLinksLambda0(6, input, error) }
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Keystrokes go through edit rather than writing input directly, so edit can also act on
        // the error holder.
        MTextField(input.value, { edit(it) }, s.splitAddHint, Modifier.weight(1f), keyboardType = KeyboardType.Uri,
            imeAction = ImeAction.Done, error = error.value)
        Spacer(Modifier.width(8.dp))
        PrimaryButton(s.add, add, Modifier.width(88.dp))
    }
}
