/*
 * Holds one string and, when invoked with a composer, shows it in one of four ways chosen by kind:
 * an error line, plain Text (kinds 1 and 2 do the same), or a flag image at size 12. Kinds 1 to 3
 * read the incoming changed bits and skip to the group end when the composer says the body need
 * not run, while kind 0 always calls ErrorLine.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.material3.TextKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import com.weltevan.shared.ui.components.FlagKt

class AuthScreenKtExternalSyntheticLambda53 : Function2<Any?, Any?, Any?> {
    @JvmField val kind: Int
    @JvmField val text: String

    // This form always shows an error line; the int argument is not used.
    constructor(text: String, unusedKind: Int) {
        this.kind = 0
        this.text = text
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> PagesKt.ErrorLine(text, composer as GapComposer, Updater.updateChangedFlags(1))
            1 -> {
                val gapComposer = composer as GapComposer
                val bits = changed as Int
                // changed must be an Int; changed 2 passes 0 and false, letting the composer skip,
                // while changed 3 passes 1 and true.
                if (gapComposer.shouldExecute(bits and 1, (bits and 3) != 2)) {
                    TextKt.Text_Nvy7gAk(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gapComposer, 0, 0, 262142)
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }
            2 -> {
                val gapComposer = composer as GapComposer
                val bits = changed as Int
                if (gapComposer.shouldExecute(bits and 1, (bits and 3) != 2)) {
                    TextKt.Text_Nvy7gAk(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, gapComposer, 0, 0, 262142)
                } else {
                    gapComposer.skipToGroupEnd()
                }
            }
            else -> {
                val gapComposer2 = composer as GapComposer
                val bits = changed as Int
                if (gapComposer2.shouldExecute(bits and 1, (bits and 3) != 2)) {
                    FlagKt.FlagImage_uFdPcIQ(text, 12.0f, null, gapComposer2, 48)
                } else {
                    gapComposer2.skipToGroupEnd()
                }
            }
        }
        return Unit
    }

    /**
     * Unlike the two-argument form above, this one stores the given kind, so it is the way to get
     * kinds 1 to 3.
     */
    constructor(text: String, kind: Int, tag: Byte) {
        this.kind = kind
        this.text = text
    }
}
