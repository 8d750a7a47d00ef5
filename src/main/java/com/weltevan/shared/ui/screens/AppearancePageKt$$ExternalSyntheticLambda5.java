/*
 * Function object shared by two call sites: $r8$classId 0 calls ThemeCard and 1 calls CountryRow,
 * on the composer it receives. The untyped fields f$1 and f$3 hold colors and modifier in the
 * first case and AppState and list in the second, and are cast back in each branch.
 */
package com.weltevan.shared.ui.screens;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;

import com.weltevan.shared.AppState;
import com.weltevan.shared.ui.theme.MitzuColors;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AppearancePageKt$$ExternalSyntheticLambda5 implements Function2 {
    public final int $r8$classId;
    public final Object f$1;
    public final String f$0;
    public final Object f$3;
    public final boolean f$2;
    public final Function0 f$4;

    /**
     * Sets $r8$classId to 0; the changed argument is not kept.
     */
    public AppearancePageKt$$ExternalSyntheticLambda5(String label, MitzuColors mitzuColors, boolean selected, Modifier modifier,
            Function0 onClick, int changed) {
        this.$r8$classId = 0;
        this.f$0 = label;
        this.f$1 = mitzuColors;
        this.f$2 = selected;
        this.f$3 = modifier;
        this.f$4 = onClick;
    }

    /**
     * Sets $r8$classId to 1; here f$1 carries the AppState and f$3 the list, and changed is again
     * dropped.
     */
    public AppearancePageKt$$ExternalSyntheticLambda5(AppState appState, String label, List list, boolean selected,
            Function0 onClick, int changed) {
        this.$r8$classId = 1;
        this.f$1 = appState;
        this.f$0 = label;
        this.f$3 = list;
        this.f$2 = selected;
        this.f$4 = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        Object third = this.f$3;
        Object second = this.f$1;
        switch (classId) {
            case 0:
                MitzuColors mitzuColors = (MitzuColors) second;
                Modifier modifier = (Modifier) third;
                GapComposer gapComposer = (GapComposer) composerArg;
                ((Integer) changedArg).getClass();
                // Flags come from the constant 1, since no changed value was captured.
                int updateChangedFlags = Updater.updateChangedFlags(1);
                PagesKt.ThemeCard(this.f$0, mitzuColors, this.f$2, modifier, this.f$4, gapComposer, updateChangedFlags);
                return unit;
            // Any id other than 0 lands here; only the second constructor sets one, namely 1.
            default:
                AppState appState = (AppState) second;
                List list = (List) third;
                GapComposer gapComposer2 = (GapComposer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags2 = Updater.updateChangedFlags(1);
                PagesKt.CountryRow(appState, this.f$0, list, this.f$2, this.f$4, gapComposer2, updateChangedFlags2);
                return unit;
        }
    }
}
