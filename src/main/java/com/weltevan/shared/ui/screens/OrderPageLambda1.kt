/*
 * Holds the arguments of one composable call so that Compose can rerun it on recomposition. Each
 * public constructor stores a fixed classId and its arguments in four untyped slots, and invoke
 * casts them back to call CopyLine, MCard or SecondaryButton. The slot order differs per
 * constructor, so the casts in invoke must match how each constructor fills first to fourth.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.weltevan.shared.AppState
import com.weltevan.shared.ui.components.MCard
import com.weltevan.shared.ui.components.SecondaryButton

/** Recomposition lambda for CopyLine, MCard or SecondaryButton; [classId] selects which one. */
class OrderPageLambda1 private constructor(
    private val classId: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val flag: Boolean,
    private val `$changed`: Int,
    private val `$default`: Int,
) : Function2<GapComposer, Int, Unit> {

    /**
     * Tag 1 keeps the MCard arguments in call order, with content stored in fourth.
     */
    constructor(
        modifier: Modifier,
        onClick: () -> Unit,
        padding: PaddingValuesImpl,
        flag: Boolean,
        content: ComposableLambdaImpl,
        changed: Int,
        default: Int,
    ) : this(1, modifier, onClick, padding, content, flag, changed, default)

    constructor(
        state: AppState,
        s: String,
        s1: String,
        s2: String,
        flag: Boolean,
        changed: Int,
        default: Int,
    ) : this(0, state, s, s1, s2, flag, changed, default)

    /**
     * Tag 2 stores onClick in first and the label in second, the reverse of the parameter order;
     * the else branch of invoke swaps them back.
     */
    constructor(
        s: String,
        onClick: () -> Unit,
        modifier: Modifier,
        vector: ImageVector,
        flag: Boolean,
        changed: Int,
        default: Int,
    ) : this(2, onClick, s, modifier, vector, flag, changed, default)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: GapComposer, changed: Int) {
        // Every branch ORs 1 into the stored $changed mask before updateChangedFlags; Compose
        // reads that lowest bit as a forced recomposition of the call. $default is passed through
        // unchanged, so defaulted parameters resolve as they did on the first call.
        when (classId) {
            0 -> com.weltevan.shared.ui.screens.CopyLine(
                first as AppState,
                second as String,
                third as String,
                fourth as String,
                flag,
                composer,
                Updater.updateChangedFlags(`$changed` or 1),
                `$default`,
            )
            1 -> MCard(
                first as Modifier,
                second as () -> Unit,
                third as PaddingValuesImpl,
                flag,
                fourth as ComposableLambdaImpl,
                composer,
                Updater.updateChangedFlags(`$changed` or 1),
                `$default`,
            )
            else -> SecondaryButton(
                second as String,
                first as () -> Unit,
                third as Modifier,
                fourth as ImageVector,
                flag,
                composer,
                Updater.updateChangedFlags(`$changed` or 1),
                `$default`,
            )
        }
    }
}
