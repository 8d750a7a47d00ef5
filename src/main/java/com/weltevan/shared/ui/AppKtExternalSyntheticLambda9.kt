package com.weltevan.shared.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.weltevan.shared.AppState
import com.weltevan.shared.AppStateActions
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.LinkButton
import com.weltevan.shared.ui.components.PrimaryButton

/**
 * Button content for several screens. f$version chooses which button is drawn, and every branch
 * reads the same state and strings.
 */
class AppKtExternalSyntheticLambda9(
    val strings: Strings,
    val inWrongOrder: AppState,
    val `f$version`: Int,
) {

    /**
     * This constructor always selects branch 1, the update button.
     */
    constructor(state: AppState, strings: Strings) : this(strings, state, 1)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        val state = inWrongOrder;
        when (`f$version`) {
            0 -> {
                val noteConnect = strings.noteConnect;
                // The click handler is cached in the composition and rebuilt only when state
                // is a different instance. This avoids creating a new lambda on every
                // recomposition.
                val onClick = remember(state) { AppStateActions(state, 5) };
                PrimaryButton(noteConnect, onClick as () -> Unit);
            }
            1 -> {
                // No button is shown while an update runs.
                if (!state.updating) {
                    // After a failed update, the same button offers a retry instead of
                    // install.
                    val label = if (state.updateError != null) strings.retry else strings.updateInstall;
                    val onClick = remember(state) { AppStateActions(state, 8) };
                    PrimaryButton(
                        label,
                        onClick as () -> Unit,
                        icon = Icons.Update,
                    );
                }
            }
            2 -> {
                val signOutOtherDevice = strings.signOutOtherDevice;
                val onClick = remember(state) { AppStateActions(state, 9) };
                PrimaryButton(
                    signOutOtherDevice,
                    onClick as () -> Unit,
                    loading = state.authBusy,
                );
            }
            else -> {
                val close = strings.close;
                val onClick = remember(state) { AppStateActions(state, 19) };
                LinkButton(close, onClick as () -> Unit);
            }
        };
    }
}
