/*
 * Supplies two composable content lambdas, one for a code text field and one for a save button: id
 * 0 decorates the field with a hint, and id 1 fills the button with either a spinner or a label.
 * The constructor's argument order picks the id, and f$2 then holds a String for id 0 but a
 * Boolean for id 1. Each branch runs its body only when the composer says it must, and otherwise
 * skips to the group end.
 */
package com.weltevan.shared.ui.screens;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import com.weltevan.shared.i18n.Strings;
import com.weltevan.shared.ui.theme.MitzuColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PlansScreenKtExternalSyntheticLambda21 implements Function3 {
    public final Strings f$0;
    public final MitzuColors f$1;
    public final MutableState f$2;
    public final int $r8$classId;

    /**
     * Passing the strings first selects id 0, so the state must hold the code String.
     */
    public PlansScreenKtExternalSyntheticLambda21(Strings strings, MitzuColors mitzuColors, MutableState mutableState) {
        this.$r8$classId = 0;
        this.f$0 = strings;
        this.f$1 = mitzuColors;
        this.f$2 = mutableState;
    }

    /**
     * Passing the colors first selects id 1, so the state must hold the Boolean that shows the
     * spinner when true.
     */
    public PlansScreenKtExternalSyntheticLambda21(MitzuColors mitzuColors, Strings strings, MutableState mutableState) {
        this.$r8$classId = 1;
        this.f$1 = mitzuColors;
        this.f$0 = strings;
        this.f$2 = mutableState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object arg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                Function2 innerTextField = (Function2) arg;
                GapComposer fieldComposer = (GapComposer) composerArg;
                int changedFlags = ((Integer) changedArg).intValue();
                // If no bit of mask 6 is set, the flags gain 4 when innerTextField is a different
                // instance and 2 otherwise; starting from 0 with a new instance, dirty is 4, and
                // since 4 & 19 is not 18 the body runs.
                int dirty = (changedFlags & 6) == 0 ? changedFlags | (fieldComposer.changedInstance(innerTextField) ? 4 : 2) : changedFlags;
                if (fieldComposer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
                    // hint is shown only while the code is empty
                    if (((String) this.f$2.getValue()).length() == 0) {
                        // Each branch opens its own replace group, so the hint's slot is replaced
                        // rather than reused when the code switches between empty and non-empty;
                        // end then closes whichever group was opened.
                        fieldComposer.startReplaceGroup(-618580234);
                        String giftCodeHint = this.f$0.getGiftCodeHint();
                        TextStyle bodyMedium = ((MaterialTheme.Values) fieldComposer.consume(MaterialThemeKt._localMaterialTheme)).typography.bodyMedium;
                        TextKt.Text_Nvy7gAk(giftCodeHint, null, this.f$1.getTextFaint(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium, fieldComposer, 0, 0, 131066);
                    } else {
                        fieldComposer.startReplaceGroup(-640981020);
                    }
                    fieldComposer.end(false);
                    // The inner field is always composed after the hint, and it receives only the
                    // dirty bits under mask 14.
                    innerTextField.invoke(fieldComposer, Integer.valueOf(dirty & 14));
                } else {
                    fieldComposer.skipToGroupEnd();
                }
                return unit;
            default:
                RowScope rowScope = (RowScope) arg;
                GapComposer buttonComposer = (GapComposer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // This uses the same skip rule as the field branch, here with masks 17 and 16.
                if (buttonComposer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (((Boolean) this.f$2.getValue()).booleanValue()) {
                        buttonComposer.startReplaceGroup(-1030899758);
                        // While the flag is true, an 18 dp spinner in the accent colour with a 2
                        // dp stroke replaces the save label.
                        ProgressIndicatorKt.CircularProgressIndicator_4lLiAd8(SizeKt.size_3ABfNKs(Modifier.Companion.$$INSTANCE, 18.0f), this.f$1.getAccent(), 2.0f, 0L, 0, 0.0f, buttonComposer, 390, 56);
                    } else {
                        buttonComposer.startReplaceGroup(-1030896389);
                        TextKt.Text_Nvy7gAk(this.f$0.getSave(), null, this.f$1.getAccent(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, buttonComposer, 0, 0, 262138);
                    }
                    buttonComposer.end(false);
                } else {
                    buttonComposer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
