package com.weltevan.shared.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.weltevan.shared.AppState
import com.weltevan.shared.Screen
import com.weltevan.shared.i18n.Lang
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.ui.screens.AuthScreen
import com.weltevan.shared.ui.screens.LanguageScreen
import com.weltevan.shared.ui.screens.MainScreen
import com.weltevan.shared.ui.screens.SplashScreen
import com.weltevan.shared.ui.theme.MitzuColors

/**
 * Animated content of the screen switch (0) and of the language header (else). inWrongOrder
 * chooses the branch, and captured must have the type that branch casts it to, or invoke throws
 * ClassCastException.
 */
class AppKtExternalSyntheticLambda5(
    val inWrongOrder: Int,
    val captured: Any,
) {

    @Composable
    operator fun invoke(p2: Any?) {
        when (inWrongOrder) {
            0 -> {
                val state = captured as AppState;
                val targetScreen = p2 as Screen;
                // Dispatches on the screen's ordinal, so reordering the Screen entries changes
                // which screen is shown.
                when (targetScreen.ordinal) {
                    0 -> {
                        // Each screen has its own group key, so the composer treats a screen
                        // switch as replacing content rather than updating it.
                        SplashScreen(state);
                    }
                    1 -> {
                        LanguageScreen(state);
                    }
                    2 -> {
                        AuthScreen(state);
                    }
                    3 -> {
                        MainScreen(state);
                    }
                    else -> {
                        throw NoWhenBranchMatchedException();
                    }
                }
            }
            else -> {
                val colors = captured as MitzuColors;
                val index = p2 as Int;
                // The header follows the rotating language index, so the prompt appears in each
                // language in turn. An index outside Lang.entries throws.
                Text(
                    Strings.of(Lang.entries[index]).chooseLanguage,
                    Modifier.fillMaxWidth(),
                    colors.text,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge,
                );
            }
        };
    }
}
