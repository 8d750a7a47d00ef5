/*
 * Replays one of two composables with the captured icon, text and modifier: id 0 calls
 * PlansScreenKt.Fact and any other id calls FlagKt.EmptyState, each given the composer passed to
 * invoke.
 */
package com.weltevan.shared.ui.screens;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import com.weltevan.shared.ui.components.FlagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlansScreenKtExternalSyntheticLambda32 implements Function2 {
    public final ImageVector f$0;
    public final String f$1;
    public final Modifier f$2;
    public final int $r8$classId;

    public PlansScreenKtExternalSyntheticLambda32(ImageVector imageVector, String text, Modifier modifier, int flags, int classId) {
        this.$r8$classId = classId;
        this.f$0 = imageVector;
        this.f$1 = text;
        this.f$2 = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i;
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                GapComposer gapComposer = (GapComposer) composerArg;
                ((Number) changedArg).intValue();
                // Whatever changedArg holds, the callee receives the flags from
                // updateChangedFlags(1), computed again on every call.
                i = Updater.updateChangedFlags(1);
                PlansScreenKt.Fact(this.f$0, this.f$1, this.f$2, gapComposer, i);
                break;
            default:
                GapComposer emptyStateComposer = (GapComposer) composerArg;
                ((Number) changedArg).intValue();
                i = Updater.updateChangedFlags(1);
                // This has the same shape as the Fact branch, and only the composable being called
                // differs.
                FlagKt.EmptyState(this.f$0, this.f$1, this.f$2, emptyStateComposer, i);
                break;
        }
        return unit;
    }
}
