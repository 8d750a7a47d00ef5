/*
 * Plain record, not marked serializable, pairing a profile id with label and text.
 */
package com.weltevan.shared.model

data class NotePrompt(
    val profileId: String,
    val label: String,
    val text: String
)
