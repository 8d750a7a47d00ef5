/*
 * Wraps one of four composable calls in a two-argument function object so the call can run later
 * with a composer. classId picks the call, the five arg fields supply its parameters in order, and
 * flags is passed on after its lowest bit is set. Only p1 is used, cast to GapComposer. p2 is
 * ignored, and every branch returns Unit.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.animation.core.ArcSplineKt
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition.TransitionAnimationState
import androidx.compose.animation.core.TransitionInstance
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.MotionScheme.StandardMotionSchemeImpl
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

/**
 * arg0 to arg4 are untyped and are cast separately in each branch. Each must hold the type that
 * its classId branch expects, or the cast throws ClassCastException when invoke runs.
 */
class PagesLambda1(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val flags: Int,
    val classId: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId) {
            0 -> {
                // flags or 1 always sets bit 0 before updateChangedFlags sees the value: flags 6
                // becomes 7, and flags 0 becomes 1.
                PagesKt.SplitRow(
                    arg0 as ImageVector,
                    arg1 as String,
                    arg2 as String,
                    arg3 as String,
                    arg4 as Function0<*>,
                    p1 as GapComposer,
                    Updater.updateChangedFlags(flags or 1)
                )
                return Unit
            }
            1 -> {
                // arg2 and arg3 are passed through without a cast, so this branch accepts any
                // value type for them.
                ArcSplineKt.UpdateInitialAndTargetValues(
                    arg0 as TransitionInstance,
                    arg1 as TransitionAnimationState,
                    arg2,
                    arg3,
                    arg4 as FiniteAnimationSpec<Any>,
                    p1 as GapComposer,
                    Updater.updateChangedFlags(flags or 1)
                )
                return Unit
            }
            2 -> {
                OffsetKt.FlowRow(
                    arg0 as Modifier,
                    arg1 as Arrangement.Horizontal,
                    arg2 as Arrangement.Vertical,
                    arg3 as FlowRowOverflow,
                    arg4 as ComposableLambdaImpl,
                    p1 as GapComposer,
                    Updater.updateChangedFlags(flags or 1)
                )
                return Unit
            }
            else -> {
                // Any classId other than 0, 1 or 2 lands here, not only 3.
                MaterialThemeKt.MaterialTheme(
                    arg0 as ColorScheme,
                    arg1 as StandardMotionSchemeImpl,
                    arg2 as Shapes,
                    arg3 as Typography,
                    arg4 as ComposableLambdaImpl,
                    p1 as GapComposer,
                    Updater.updateChangedFlags(flags or 1)
                )
                return Unit
            }
        }
    }
}
