/*
 * Holds three value slots and an int and, when invoked with a composer, calls one of thirteen
 * composable functions chosen by kind, casting each slot to the type that branch expects. The
 * first, second and third slots mean different things per kind, so the constructor used for a kind
 * and that kind's invoke branch must agree on which slot holds which value. Each branch builds its
 * change flags from the stored flags field.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuUiKt
import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import androidx.compose.foundation.lazy.layout.LazyLayoutKt
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider.SessionImpl
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.saveable.SaveableStateHolderImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.RulerKt
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.core.os.BundleKt
import com.weltevan.shared.AppState
import com.weltevan.shared.model.Me
import com.weltevan.shared.ui.components.FlagKt
import kotlin.io.CloseableKt

class AuthScreenKtExternalSyntheticLambda41 : Function2<Any?, Any?, Any?> {
    /**
     * Values 0 to 11 select a specific call; any other value, negative or above 11, falls to the
     * ProfileCard call.
     */
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val flags: Int
    @JvmField val third: Any?

    constructor(text: String, onClick: Function0<*>, modifier: Modifier, flags: Int) {
        this.kind = 11
        this.first = text
        this.third = onClick
        this.second = modifier
        this.flags = flags
    }

    /**
     * General form used for most kinds; the caller supplies kind and must place each value in the
     * slot its branch casts from.
     */
    constructor(first: Any?, second: Any?, third: Any?, flags: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.flags = flags
    }

    /**
     * Same as the general form but with third typed as a function; the fifth argument is what gets
     * stored as flags.
     */
    constructor(first: Any?, second: Any?, third: Function<*>, unusedFlags: Int, flags: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.flags = flags
    }

    /**
     * Kind 3 form: flags is passed to SkippableItem as a plain int argument, not as change flags,
     * and second and third are passed without casts.
     */
    constructor(itemProvider: LazyListItemProviderImpl, second: Any?, flags: Int, third: Any?, unusedFlags: Int) {
        this.kind = 3
        this.first = itemProvider
        this.second = second
        this.flags = flags
        this.third = third
    }

    /**
     * If a slot holds a value of another type than its branch expects, or composer is not a
     * GapComposer, the cast in that branch throws.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            // Most branches set the lowest bit of flags before updateChangedFlags, so stored flags
            // 6 are passed in as 7.
            0 -> PagesKt.ChipButton(first as String, second as ImageVector, third as Function0<*>, composer as GapComposer, Updater.updateChangedFlags(flags or 1))
            // Here the change flags are just updateChangedFlags(1) and the stored flags go in the
            // trailing int argument, as in the ProfileCard branch.
            1 -> ContextMenuUiKt.ContextMenuColumnBuilder(first as Modifier, second as ContextMenuColors, third as Function1<*, *>, composer as GapComposer, Updater.updateChangedFlags(1), flags)
            2 -> ContextMenuUiKt.ContextMenuColumn(first as ContextMenuColors, second as Modifier, third as ComposableLambdaImpl, composer as GapComposer, Updater.updateChangedFlags(flags or 1))
            3 -> LazyLayoutKt.SkippableItem_JVlU9Rs(first as LazyListItemProviderImpl, second, flags, third, composer as GapComposer, Updater.updateChangedFlags(1))
            4 -> (first as LazySaveableStateHolder).SaveableStateProvider(second, third as ComposableLambdaImpl, composer as GapComposer, Updater.updateChangedFlags(flags or 1))
            5 -> DefaultTextContextMenuDropdownProvider_androidKt.OpenContextMenu(first as SessionImpl, second as TextContextMenuDataProvider, third as Function0<*>, composer as GapComposer, Updater.updateChangedFlags(flags or 1))
            6 -> BundleKt.ProvideBasicTextContextMenu(first as Modifier, second as ProvidableCompositionLocal<*>, third as ComposableLambdaImpl, composer as GapComposer, Updater.updateChangedFlags(flags or 1))
            7 -> CloseableKt.HandlePopup(first as OffsetProvider, second as Alignment, third as ComposableLambdaImpl, composer as GapComposer, Updater.updateChangedFlags(flags or 1))
            // Unlike the other branches, the lowest bit is set after updateChangedFlags runs, so
            // flags 6 yields updateChangedFlags(6) or 1.
            8 -> (first as ComposableLambdaImpl).invoke(second, third, composer as GapComposer, Updater.updateChangedFlags(flags) or 1)
            9 -> (first as SaveableStateHolderImpl).SaveableStateProvider(second, third as ComposableLambdaImpl, composer as GapComposer, Updater.updateChangedFlags(flags or 1))
            10 -> RulerKt.SubcomposeLayout(first as SubcomposeLayoutState, second as Modifier, third as Function2<*, *, *>, composer as GapComposer, Updater.updateChangedFlags(flags or 1))
            // Passes third before second so onClick precedes modifier in LinkButton's argument
            // order.
            11 -> FlagKt.LinkButton(first as String, third as Function0<*>, second as Modifier, composer as GapComposer, Updater.updateChangedFlags(flags or 1))
            else -> PagesKt.ProfileCard(first as AppState, second as Me, third as Function0<*>, composer as GapComposer, Updater.updateChangedFlags(1), flags)
        }
        // invoke returns Unit whichever kind ran.
        return Unit
    }
}
