/*
 * Function object that calls CountBadge again with a captured count, modifier and flag words,
 * passing along whatever composer it is invoked with.
 */
package com.weltevan.shared.ui.components;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgesKt$$ExternalSyntheticLambda0 implements Function2 {
    /**
     * Selects a branch in invoke, but both branches make the same CountBadge call, so every value
     * gives the same result.
     */
    public final int $r8$classId;
    public final int f$0;
    public final Modifier f$1;
    public final int f$2;
    public final int f$3;

    public BadgesKt$$ExternalSyntheticLambda0(int count, Modifier modifier, int changed, int defaults, int classId) {
        this.$r8$classId = classId;
        this.f$0 = count;
        this.f$1 = modifier;
        this.f$2 = changed;
        this.f$3 = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        int defaults = this.f$3;
        int changed = this.f$2;
        Modifier modifier = this.f$1;
        int count = this.f$0;
        GapComposer gapComposer = (GapComposer) composerArg;
        ((Integer) changedArg).getClass();
        switch (classId) {
            case 0:
                // The low bit (value 1) is ORed into the captured changed flags before
                // updateChangedFlags, so a captured 4 goes in as 5; defaults passes through
                // unchanged.
                FlagKt.CountBadge(count, modifier, gapComposer, Updater.updateChangedFlags(changed | 1), defaults);
                return unit;
            default:
                FlagKt.CountBadge(count, modifier, gapComposer, Updater.updateChangedFlags(changed | 1), defaults);
                return unit;
        }
    }
}
