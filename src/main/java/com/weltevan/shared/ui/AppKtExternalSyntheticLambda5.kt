/*
 * Packs four unrelated four-argument callbacks behind one class, picked by inWrongOrder, with the
 * captured object's type depending on the branch. Branch 0 composes the screen that matches a
 * Screen value. Branch 1 forwards a lazy list item to a composable lambda after completing its
 * change flags. Branch 2 resolves a font request to an Android Typeface and records results that
 * are still loading on the paragraph intrinsics. Any other value draws a centered language-picker
 * title. Arguments arrive as Any? and are cast per branch, so pairing the wrong arguments with a
 * branch throws ClassCastException.
 */
package com.weltevan.shared.ui

import android.graphics.Typeface
import androidx.compose.foundation.layout.FillWholeMaxWidth
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3._localMaterialTheme
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.text.AndroidParagraphIntrinsics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.style.TextAlign
import androidx.emoji2.text.EmojiProcessor
import com.weltevan.shared.AppState
import com.weltevan.shared.Screen
import com.weltevan.shared.i18n.Lang
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.ui.screens.AuthScreen
import com.weltevan.shared.ui.screens.LanguageScreen
import com.weltevan.shared.ui.screens.MainScreen
import com.weltevan.shared.ui.screens.SplashScreen
import com.weltevan.shared.ui.theme.MitzuColors

class AppKtExternalSyntheticLambda5(
    val inWrongOrder: Int,
    val captured: Any,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Only 0, 1 and 2 are matched; every other value, including negative ones, falls to the
        // language-title branch.
        when (inWrongOrder) {
            0 -> {
                val state = captured as AppState;
                val targetScreen = p2 as Screen;
                val composer = p3 as GapComposer;
                // Matches on ordinal, so reordering Screen entries changes which screen is shown.
                // Each screen has its own replace-group key, so moving from Splash (0) to Language
                // (1) replaces the composed content instead of reusing its slots.
                when (targetScreen.ordinal) {
                    0 -> {
                        composer.startReplaceGroup(-1484313976);
                        SplashScreen(state, composer, 0);
                        composer.end(false);
                    }
                    1 -> {
                        composer.startReplaceGroup(-1484312086);
                        LanguageScreen(state, composer, 0);
                        composer.end(false);
                    }
                    2 -> {
                        composer.startReplaceGroup(-1484310266);
                        AuthScreen(state, composer, 0);
                        composer.end(false);
                    }
                    3 -> {
                        composer.startReplaceGroup(-1484308570);
                        MainScreen(state, composer, 0);
                        composer.end(false);
                    }
                    else -> {
                        // An ordinal outside 0 to 3 still opens and closes an empty group, which
                        // keeps the composer balanced before the exception.
                        composer.startReplaceGroup(-1484315434);
                        composer.end(false);
                        throw NoWhenBranchMatchedException();
                    }
                }
                return Unit;
            }
            1 -> {
                val content = captured as ComposableLambdaImpl;
                val itemScope = p1 as LazyItemScopeImpl;
                val composer = p3 as GapComposer;
                var changed = p4 as Int;
                // When bits 1 and 2 are both zero, the caller did not report whether itemScope
                // changed, so it is checked here. For example, changed = 0 with an unchanged scope
                // becomes 2, or 4 if the scope changed.
                if (changed and 6 == 0) {
                    changed = changed or (if (composer.changed(itemScope)) 4 else 2);
                }
                // The body runs unless the masked bits (mask 131) equal exactly 130. Only bits 1
                // to 3 (mask 14) are passed on, so content receives just the itemScope flags.
                if (composer.shouldExecute(changed and 1, changed and 131 != 130)) {
                    content.invoke(itemScope, composer, changed and 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit;
            }
            2 -> {
                val intrinsics = captured as AndroidParagraphIntrinsics;
                val family = p1 as FontFamily?;
                val weight = p2 as FontWeight;
                val style = p3 as FontStyle;
                val synthesis = p4 as FontSynthesis;
                // Requires the resolver to be a FontFamilyResolverImpl; style and synthesis are
                // unwrapped to their raw values for the call.
                val result: TypefaceResult = (intrinsics.fontFamilyResolver as FontFamilyResolverImpl)
                    .resolve_DPcqOEQ(family, weight, style.value, synthesis.value);
                val typeface: Typeface;
                // An Immutable result is final and its value is used directly. Any other result is
                // handed to a tracker instead.
                if (result !is TypefaceResult.Immutable) {
                    // Track the still-loading result so later font loads can invalidate it
                    val tracker = EmojiProcessor(result, intrinsics.resolvedTypefaces);
                    // The tracker is built from the new result and the previous resolvedTypefaces
                    // value, and then replaces that value on the intrinsics.
                    intrinsics.resolvedTypefaces = tracker;
                    // The returned typeface is read from the tracker's mGlyphChecker, which must
                    // hold a Typeface or the cast throws.
                    typeface = tracker.mGlyphChecker as Typeface;
                } else {
                    typeface = result.value as Typeface;
                }
                return typeface;
            }
            else -> {
                val colors = captured as MitzuColors;
                // p2 indexes Lang.entries, so a value outside 0 until the entry count throws
                // IndexOutOfBoundsException.
                val index = p2 as Int;
                val composer = p3 as GapComposer;
                // Shows that language's chooseLanguage text at full width, centered, in the
                // theme's titleLarge style, which is read from the composition.
                Text(
                    Strings.of(Lang.entries[index]).chooseLanguage,
                    FillWholeMaxWidth,
                    colors.text,
                    0L,
                    null,
                    null,
                    0L,
                    TextAlign.Center,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    (composer.consume(_localMaterialTheme) as MaterialTheme.Values).typography.titleLarge,
                    composer,
                    48,
                    0,
                    130040,
                );
                return Unit;
            }
        };
    }
}
