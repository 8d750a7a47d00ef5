/*
 * Stores two value slots and a Boolean and, when invoked with a composer, calls one of four
 * composables chosen by kind: the credentials form, a selection handle icon, a text field
 * selection handle, or an exit row. Each branch passes the stored flags with the lowest bit set
 * through updateChangedFlags.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.core.os.BundleKt
import com.weltevan.shared.AppState
import com.weltevan.shared.AuthMode
import com.weltevan.shared.model.ExitLocation
import kotlin.io.CloseableKt

class AuthScreenKtExternalSyntheticLambda51 : Function2<Any?, Any?, Any?> {
    /**
     * Values 0 to 2 select specific calls; any other value falls to ExitRow.
     */
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val flag: Boolean
    @JvmField val flags: Int

    /**
     * Kind 2 form: the Boolean becomes the first argument of TextFieldSelectionHandle, ahead of
     * direction and manager.
     */
    constructor(isStartHandle: Boolean, direction: ResolvedTextDirection, manager: TextFieldSelectionManager, flags: Int) {
        this.kind = 2
        this.flag = isStartHandle
        this.first = direction
        this.second = manager
        this.flags = flags
    }

    /**
     * General form; first and second must hold the types cast in the branch for the given kind, or
     * invoke throws.
     */
    constructor(first: Any?, second: Any?, flag: Boolean, flags: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.flag = flag
        this.flags = flags
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> PagesKt.CredentialsForm(first as AppState, second as AuthMode, flag, composer as GapComposer, Updater.updateChangedFlags(flags or 1))
            1 -> CloseableKt.SelectionHandleIcon(first as Modifier, second as Function0<*>, flag, composer as GapComposer, Updater.updateChangedFlags(flags or 1))
            2 -> BundleKt.TextFieldSelectionHandle(flag, first as ResolvedTextDirection, second as TextFieldSelectionManager, composer as GapComposer, Updater.updateChangedFlags(flags or 1))
            else -> PagesKt.ExitRow(first as AppState, second as ExitLocation, flag, composer as GapComposer, Updater.updateChangedFlags(flags or 1))
        }
        return Unit
    }
}
