/*
 * Packs three different composable bodies into one two-argument function object, picked by `kind`
 * at construction. Each secondary constructor fixes the kind and decides what goes into `value`
 * and `index`. invoke casts the first argument to the composer and branches: kind 0 draws a
 * protocol label, kind 1 draws one lazy-list item taken from its interval, and any other kind
 * draws the default cursor handle. The fields are read-only, so one instance always renders the
 * same thing.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier

// Lambdas compartidos según `kind`: etiqueta de protocolo, contenido de un item de lista perezosa
// y asa de cursor por defecto.
class LocationsItemsLambda private constructor(
    val kind: Int,
    val value: Any?,
    val index: Int,
) : (Any?, Any?) -> Unit {

    /**
     * Kind 0 keeps the label as `value` and `arg` as `index`, which invoke passes to ProtocolLabel
     * as its second argument.
     */
    constructor(arg: Int, tag: Int, label: String) : this(0, label, arg)

    constructor(impl: LazyListItemProviderImpl, index: Int) : this(1, impl, index)

    /**
     * Kind 2 keeps the modifier and stores `defaults` in `index`, which becomes the last argument
     * to DefaultCursorHandle.
     */
    constructor(modifier: Modifier, tag: Int, defaults: Int) : this(2, modifier, defaults)

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val label = value as String
                val composer = p1 as GapComposer
                PagesKt.ProtocolLabel(label, index, composer, Updater.updateChangedFlags(1))
            }
            1 -> {
                val provider = value as LazyListItemProviderImpl
                val composer = p1 as GapComposer
                val changed = p2 as Int
                // Passes bit 0 of `changed` and whether its low two bits differ from 2, so changed
                // = 2 gives false and 0, 1 or 3 give true.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val interval: IntervalList.Interval = provider.intervalContent.intervals.get(index)
                    // `index` counts across the whole list, and subtracting the interval's start
                    // gives the item's position inside it: index 7 in an interval starting at 5 is
                    // local item 2.
                    val localIndex = index - interval.startIndex
                    (interval.value.mGlyphChecker as ComposableLambdaImpl).invoke(
                        provider.itemScope,
                        localIndex,
                        composer,
                        0,
                    )
                } else {
                    // When the body is not run, the composer moves past this group.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val modifier = value as Modifier
                val composer = p1 as GapComposer
                AndroidCursorHandle_androidKt.DefaultCursorHandle(
                    modifier,
                    composer,
                    Updater.updateChangedFlags(1),
                    index,
                )
            }
        }
    }
}
