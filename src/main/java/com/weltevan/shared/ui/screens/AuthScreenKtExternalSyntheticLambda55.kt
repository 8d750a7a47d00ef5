/*
 * Stores three value slots and two ints and, when invoked with a composer, calls one of four
 * composables chosen by kind: Segmented, BoxWithConstraints, LazyLayoutPinnableItem, or
 * PageHeader. The index field is an ordinary int argument for kinds 0 and 2 but serves as the
 * change flags for kinds 1 and 3, where flags instead fills the trailing int.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.lazy.layout.LazyLayoutKt
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.weltevan.shared.ui.components.FlagKt

class AuthScreenKtExternalSyntheticLambda55 : Function2<Any?, Any?, Any?> {
    /**
     * Values 0 to 2 select specific calls; any other value, including 3, goes to PageHeader.
     */
    @JvmField val kind: Int
    @JvmField val third: Any?
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val index: Int
    @JvmField val flags: Int

    /**
     * Kind 1 form: modifier is kept in third and alignment in first, which is where branch 1 reads
     * them; index here carries the change flags.
     */
    constructor(modifier: Modifier, alignment: Alignment, content: ComposableLambdaImpl, index: Int, flags: Int) {
        this.kind = 1
        this.third = modifier
        this.first = alignment
        this.second = content
        this.index = index
        this.flags = flags
    }

    constructor(first: Any?, index: Int, second: Any?, third: Any?, flags: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.index = index
        this.second = second
        this.third = third
        this.flags = flags
    }

    /**
     * Kind 3 form: title, onBack and actions fill first to third in PageHeader's argument order.
     */
    constructor(title: String, onBack: Function0<*>, actions: Function3<*, *, *>, index: Int, flags: Int) {
        this.kind = 3
        this.first = title
        this.second = onBack
        this.third = actions
        this.index = index
        this.flags = flags
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            // For kinds 0 and 2 the lowest bit is set on flags before updateChangedFlags, so flags
            // 4 is passed in as 5.
            0 -> PagesKt.Segmented(first as List<*>, index, second as Function1<*, *>, third as Modifier, composer as GapComposer, Updater.updateChangedFlags(flags or 1))
            1 -> OffsetKt.BoxWithConstraints(third as Modifier, first as Alignment, second as ComposableLambdaImpl, composer as GapComposer, Updater.updateChangedFlags(index or 1), flags)
            2 -> LazyLayoutKt.LazyLayoutPinnableItem(first, index, second as LazyLayoutPinnedItemList, third as ComposableLambdaImpl, composer as GapComposer, Updater.updateChangedFlags(flags or 1))
            else -> FlagKt.PageHeader(first as String, second as Function0<*>, third as Function3<*, *, *>, composer as GapComposer, Updater.updateChangedFlags(index or 1), flags)
        }
        return Unit
    }
}
