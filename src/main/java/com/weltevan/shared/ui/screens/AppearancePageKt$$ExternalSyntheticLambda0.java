/*
 * Column-scope composable body that draws a theme section: a column padded by 16 with a title and
 * a three-way Segmented control bound to the app's theme mode. When a captured flag is set, a
 * pure-black SettingRow follows. The captured AppState supplies the selected index and backs both
 * callbacks, and the captured colors tint the title. Every node and group opened here is closed in
 * the same branch.
 */
package com.weltevan.shared.ui.screens;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme$Values;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer$Companion;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.Expect_jvmKt;
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;
import androidx.compose.ui.AbsoluteAlignment;
import androidx.compose.ui.Alignment$Companion;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier$Companion;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.ComposeUiNode$Companion;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.TextStyle;

import com.weltevan.shared.AppState;
import com.weltevan.shared.AppState$$ExternalSyntheticLambda7;
import com.weltevan.shared.i18n.Strings;
import com.weltevan.shared.ui.components.FlagKt;
import com.weltevan.shared.ui.components.Icons;
import com.weltevan.shared.ui.theme.MitzuColors;

import java.util.List;

import kotlin.SynchronizedLazyImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.math.MathKt;

public final class AppearancePageKt$$ExternalSyntheticLambda0 implements Function3 {
    /**
     * When true, invoke adds the pure-black row after the padded column.
     */
    public final boolean f$0;
    public final Strings f$1;
    public final MitzuColors f$2;
    public final AppState f$3;

    public AppearancePageKt$$ExternalSyntheticLambda0(boolean showPureBlack, Strings strings, MitzuColors mitzuColors, AppState appState) {
        this.f$0 = showPureBlack;
        this.f$1 = strings;
        this.f$2 = mitzuColors;
        this.f$3 = appState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScopeInstance columnScopeInstance = (ColumnScopeInstance) scopeArg;
        GapComposer gapComposer = (GapComposer) composerArg;
        int changed = (Integer) changedArg;
        columnScopeInstance.getClass();
        // The body runs only if shouldExecute agrees, given the low bit of changed and whether
        // changed masked with 17 differs from 16; changed 16 gives false there, while 0 or 17
        // gives true.
        if (gapComposer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            Modifier$Companion companion = Modifier$Companion.$$INSTANCE;
            Modifier paddedModifier = OffsetKt.padding_3ABfNKs(companion, 16.0F);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(OffsetKt.Top, Alignment$Companion.Start, gapComposer, 0);
            // Long.hashCode folds the 64-bit composite key into an int by XOR of its two halves.
            int compositeKeyHash = Long.hashCode(gapComposer.compositeKeyHashCode);
            PersistentCompositionLocalHashMap currentCompositionLocalScope = gapComposer.currentCompositionLocalScope();
            Modifier materializedModifier = AbsoluteAlignment.materializeModifier(gapComposer, paddedModifier);
            ComposeUiNode.Companion_2.getClass();
            gapComposer.startReusableNode();
            // On first composition a new LayoutNode is created; on later passes the existing node
            // is reused, and the following set_impl calls target it.
            if (gapComposer.inserting) {
                gapComposer.createNode(LayoutNode.Constructor);
            } else {
                gapComposer.useNode();
            }
            Updater.set_impl(gapComposer, columnMeasurePolicy, ComposeUiNode$Companion.SetMeasurePolicy);
            Updater.set_impl(gapComposer, currentCompositionLocalScope, ComposeUiNode$Companion.SetResolvedCompositionLocals);
            Updater.set_impl(gapComposer, compositeKeyHash, ComposeUiNode$Companion.SetCompositeKeyHash);
            Updater.reconcile_impl(gapComposer);
            Updater.set_impl(gapComposer, materializedModifier, ComposeUiNode$Companion.SetModifier);
            Strings strings = this.f$1;
            String themeMode = strings.getThemeMode();
            TextStyle titleSmall = ((MaterialTheme$Values) gapComposer.consume(MaterialThemeKt._localMaterialTheme)).typography.titleSmall;
            TextKt.Text_Nvy7gAk(themeMode, null, this.f$2.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleSmall,
                    gapComposer, 0, 0, 131066);
            OffsetKt.Spacer(gapComposer, SizeKt.height_3ABfNKs(companion, 10.0F));
            // The order system, light, dark is the index space for Segmented, so it has to match
            // the ordinal order of the theme mode read below.
            List listOf = MathKt.listOf(new String[] {strings.getThemeSystem(), strings.getThemeLight(), strings.getThemeDark()});
            AppState appState = this.f$3;
            int ordinal = appState.getThemeMode().ordinal();
            boolean changedInstance = gapComposer.changedInstance(appState);
            Object rememberedValue = gapComposer.rememberedValue();
            // The callback is rebuilt only when a different AppState instance arrives or nothing
            // is remembered yet (the Empty sentinel), so recompositions with the same AppState
            // pass Segmented the same function.
            if (changedInstance || rememberedValue == Composer$Companion.Empty) {
                rememberedValue = new AppState$$ExternalSyntheticLambda7(appState, 4);
                gapComposer.updateRememberedValue(rememberedValue);
            }
            PagesKt.Segmented(listOf, ordinal, (Function1) rememberedValue, null, gapComposer, 0);
            // Closes the padded column node, so the optional row below is emitted after it rather
            // than inside its padding.
            gapComposer.end(true);
            if (this.f$0) {
                // Each branch opens a replace group with its own key, so flipping the flag swaps
                // the content instead of reusing its slots; the shared end(false) closes whichever
                // group was opened.
                gapComposer.startReplaceGroup(-1109338589);
                String pureBlack = strings.getPureBlack();
                String pureBlackDesc = strings.getPureBlackDesc();
                SynchronizedLazyImpl pinDelegate = Icons.Pin$delegate;
                // The trailing slot is a composable lambda remembered under a fixed key, wrapping
                // a PagesKt callback bound to the same AppState.
                FlagKt.SettingRow(pureBlack, pureBlackDesc, (ImageVector) Icons.Moon$delegate.getValue(), null,
                        Expect_jvmKt.rememberComposableLambda(1284807834,
                        new PagesKt$$ExternalSyntheticLambda13(appState, 1), gapComposer), gapComposer, 24576, 8);
            } else {
                gapComposer.startReplaceGroup(-1113327514);
            }
            gapComposer.end(false);
        } else {
            // When skipping, the earlier output of this group stays as it was.
            gapComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
