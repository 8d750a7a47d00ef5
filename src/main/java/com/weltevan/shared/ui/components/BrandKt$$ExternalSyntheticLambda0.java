/*
 * Function object that calls BrandLogo_Kz89ssw with a captured size, bitmap and modifier on the
 * composer it receives, reusing the captured flag words.
 */
package com.weltevan.shared.ui.components;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BrandKt$$ExternalSyntheticLambda0 implements Function2 {
    public final float f$0;
    public final AndroidImageBitmap f$1;
    public final Modifier f$2;
    public final int f$3;
    public final int f$4;

    public BrandKt$$ExternalSyntheticLambda0(float size, AndroidImageBitmap androidImageBitmap, Modifier modifier, int changed, int defaults) {
        this.f$0 = size;
        this.f$1 = androidImageBitmap;
        this.f$2 = modifier;
        this.f$3 = changed;
        this.f$4 = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is only cast to Integer; it does not feed the flags.
        GapComposer gapComposer = (GapComposer) composerArg;
        ((Integer) changedArg).getClass();
        // The low bit is ORed into the captured changed value before updateChangedFlags, so 0
        // becomes 1; the defaults word f$4 is passed on untouched.
        int updateChangedFlags = Updater.updateChangedFlags(this.f$3 | 1);
        FlagKt.BrandLogo_Kz89ssw(this.f$0, this.f$1, this.f$2, gapComposer, updateChangedFlags, this.f$4);
        return Unit.INSTANCE;
    }
}
