/*
 * Provides four composable button bodies, each taking a composer and change flags, that all act on
 * the same AppState and Strings; f$version picks one. Branch 0 shows a noteConnect primary button.
 * Branch 1 shows an install or retry primary button, hidden while an update runs. Branch 2 shows a
 * sign-out-other-device primary button that receives state.authBusy. Any other value shows a close
 * link. Each click handler is an AppStateExternalSyntheticLambda2 for the state with a
 * branch-specific code. It is remembered in the composition and rebuilt only on first composition
 * or when the state instance changes.
 */
package com.weltevan.shared.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import com.weltevan.shared.AppState
import com.weltevan.shared.AppStateExternalSyntheticLambda2
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.LinkButton
import com.weltevan.shared.ui.components.PrimaryButton

class AppKtExternalSyntheticLambda9(
    val strings: Strings,
    val inWrongOrder: AppState,
    val `f$version`: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes state before strings and always selects branch 1, the update button.
     */
    constructor(state: AppState, strings: Strings) : this(strings, state, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Composer.Empty is the sentinel rememberedValue returns when nothing has been stored yet
        // in this slot.
        val empty = Composer.Empty;
        val state = inWrongOrder;
        when (`f$version`) {
            0 -> {
                val composer = p1 as GapComposer;
                val intValue = p2 as Int;
                // The body runs unless the low two flag bits equal 2 and the composer allows
                // skipping. In that case the previous output is kept through skipToGroupEnd.
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    val noteConnect = strings.noteConnect;
                    val changedInstance = composer.changedInstance(state);
                    var onClick = composer.rememberedValue();
                    // Reusing the remembered instance gives PrimaryButton the same onClick object
                    // across recompositions. A new handler is built only when the remembered value
                    // is the Empty sentinel or the state instance has changed.
                    if (changedInstance || onClick === empty) {
                        onClick = AppStateExternalSyntheticLambda2(state, 5);
                        composer.updateRememberedValue(onClick);
                    }
                    PrimaryButton(noteConnect, onClick as () -> Unit, null, false, false, null, composer, 0, 60);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit;
            }
            1 -> {
                val composer = p1 as GapComposer;
                val intValue = p2 as Int;
                if (composer.shouldExecute(1 and intValue, (intValue and 3) != 2)) {
                    // Both paths open a replace group with different keys, closed by the shared
                    // end below. This keeps group structure balanced whether or not the button is
                    // shown.
                    if (!state.updating) {
                        composer.startReplaceGroup(-1538088605);
                        // When updateError is non-null the button reads as retry; otherwise it
                        // reads as updateInstall. The same handler code 8 is used in both cases.
                        val label = if (state.updateError != null) strings.retry else strings.updateInstall;
                        val changedInstance = composer.changedInstance(state);
                        var onClick = composer.rememberedValue();
                        if (changedInstance || onClick === empty) {
                            onClick = AppStateExternalSyntheticLambda2(state, 8);
                            composer.updateRememberedValue(onClick);
                        }
                        PrimaryButton(
                            label,
                            onClick as () -> Unit,
                            null,
                            false,
                            false,
                            Icons.Update,
                            composer,
                            0,
                            28,
                        );
                    } else {
                        composer.startReplaceGroup(-452173735);
                    }
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit;
            }
            2 -> {
                val composer = p1 as GapComposer;
                val intValue = p2 as Int;
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    val signOutOtherDevice = strings.signOutOtherDevice;
                    val changedInstance = composer.changedInstance(state);
                    var onClick = composer.rememberedValue();
                    if (changedInstance || onClick === empty) {
                        onClick = AppStateExternalSyntheticLambda2(state, 9);
                        composer.updateRememberedValue(onClick);
                    }
                    PrimaryButton(
                        signOutOtherDevice,
                        onClick as () -> Unit,
                        null,
                        false,
                        state.authBusy,
                        null,
                        composer,
                        0,
                        44,
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit;
            }
            else -> {
                val composer = p1 as GapComposer;
                val intValue = p2 as Int;
                if (composer.shouldExecute(1 and intValue, (intValue and 3) != 2)) {
                    val close = strings.close;
                    val changedInstance = composer.changedInstance(state);
                    var onClick = composer.rememberedValue();
                    if (changedInstance || onClick === empty) {
                        onClick = AppStateExternalSyntheticLambda2(state, 19);
                        composer.updateRememberedValue(onClick);
                    }
                    // Uses LinkButton rather than PrimaryButton, with handler code 19.
                    LinkButton(close, onClick as () -> Unit, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit;
            }
        };
    }
}
