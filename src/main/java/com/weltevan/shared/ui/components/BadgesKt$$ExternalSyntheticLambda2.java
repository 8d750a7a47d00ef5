/*
 * Function object that calls BadgedIconButton_FJfuzF0 with a captured icon, description, count,
 * click handler and size on the composer it receives.
 */
package com.weltevan.shared.ui.components;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BadgesKt$$ExternalSyntheticLambda2 implements Function2 {
    public final ImageVector f$0;
    public final String f$1;
    public final int f$2;
    public final Function0 f$3;
    public final float f$4;

    /**
     * The changed argument is accepted but not stored, so invoke has no captured flags to forward.
     */
    public BadgesKt$$ExternalSyntheticLambda2(ImageVector imageVector, String contentDescription, int count, Function0 onClick, float size, int changed) {
        this.f$3 = onClick;
        this.f$0 = imageVector;
        this.f$1 = contentDescription;
        this.f$4 = size;
        this.f$2 = count;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        GapComposer gapComposer = (GapComposer) composerArg;
        ((Integer) changedArg).getClass();
        // Flags are built from the constant 1 alone, whatever was captured or passed in as the
        // second argument.
        int updateChangedFlags = Updater.updateChangedFlags(1);
        FlagKt.BadgedIconButton_FJfuzF0(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, gapComposer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
