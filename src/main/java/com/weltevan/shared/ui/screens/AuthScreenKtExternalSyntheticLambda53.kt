package com.weltevan.shared.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.weltevan.shared.ui.components.FlagImage

class AuthScreenKtExternalSyntheticLambda53 {
    @JvmField val kind: Int
    @JvmField val text: String

    // This form always shows an error line; the int argument is not used.
    constructor(text: String, unusedKind: Int) {
        this.kind = 0
        this.text = text
    }

    /**
     * Kinds 1 and 2 do the same thing. Only kind 0 ignores the incoming changed bits.
     */
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> ErrorLine(text)
            1 -> {
                Text(text)
            }
            2 -> {
                Text(text)
            }
            else -> {
                // The flag is drawn at size 12 with fixed changed flags of 48.
                FlagImage(text, 12.dp)
            }
        }
    }

    /**
     * The byte is never read. It only tells this constructor apart from the one that forces kind
     * 0.
     */
    constructor(text: String, kind: Int, tag: Byte) {
        this.kind = kind
        this.text = text
    }
}
