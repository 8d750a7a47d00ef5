/*
 * Holds four single-argument callbacks, chosen by variant, that read their inputs from arg0..arg3
 * plus the runtime argument p1. Variant 0 fills a lazy list with bypass domains, each with an
 * optional label and a delete button. Variant 1 advances an infinite transition's animations for
 * one frame time. Variant 2 dispatches one step of an animated mouse-wheel scroll. Variant 3
 * starts a text input session when the field has focus and returns the dispose result. Any other
 * value lists log lines.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.durationScale
import androidx.compose.foundation.gestures.ScrollingLogic.NestedScrollScope
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.isLowScrollingDelta
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputSession
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.weltevan.shared.AppState
import com.weltevan.shared.ui.theme.MitzuColors
import com.weltevan.shared.ui.theme.MitzuFont
import com.weltevan.shared.util.SplitInput
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class PagesKtSyntheticLambda66 constructor(
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val variant: Int,
) : (Any?) -> Any? {
    /**
     * Reorders its parameters so that transition, durationScale, lastPlayTimeNanos and scope land
     * in arg0..arg3 in the order variant 1 casts them.
     */
    constructor(
        lastPlayTimeNanos: MutableState<*>,
        transition: InfiniteTransition,
        durationScale: Ref.FloatRef,
        scope: CoroutineScope,
    ) : this(transition, durationScale, lastPlayTimeNanos, scope, 1)

    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            0 -> {
                val bypass = arg0 as List<*>
                val state = arg1 as AppState
                val colors = arg3 as MitzuColors

            (p1 as LazyListIntervalContent).items(bypass.size, { index -> bypass[index] as Any }, { _ -> null }) { index ->
                val domain = bypass[index] as String
                Row(
                    Modifier.fillMaxWidth().padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(Modifier.weight(1f)) {
                        Text(
                            domain, color = colors.fg, fontSize = 13.sp,
                            maxLines = 1, overflow = TextOverflow.Ellipsis
                        )
                        // Looked up on every composition of the row. A label appears only when a
                        // branding split label's masked domain, after SplitInput.normalize,
                        // exactly equals this row's domain.
                        val label = Unified.branding(state.serverUrl)?.splitLabels
                            ?.find { SplitInput.normalize(it.domainMasked) == domain }?.label
                        if (label != null) Text(
                            label, color = colors.subtext, fontSize = 11.sp, maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                    Spacer(Modifier.width(8.dp))
                    TextButton(onClick = { state.splitRemove(domain) }) {
                        Text(
                            Icons.Default.Delete.name,
                            color = colors.danger,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = MitzuFont,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }

            Unit
            }

            1 -> {
                val transition = arg0 as InfiniteTransition
                val durationScale = arg1 as Ref.FloatRef
                val lastPlayTimeNanos = arg2 as MutableState<State<Long>?>
                val scope = arg3 as CoroutineScope

            val nanos = p1 as Long
            // Uses the stored play time when one is set, and otherwise the frame time passed in as
            // p1.
            val currentFrameTimeNanos = lastPlayTimeNanos.value?.value ?: nanos
            // Long.MIN_VALUE marks a transition that has not started. A changed duration scale
            // also restarts it, so old play times are never divided by a new scale. In both cases
            // the start moves to this frame and every animation re-anchors its offset.
            if (transition.startTimeNanos == Long.MIN_VALUE ||
                durationScale.element != scope.coroutineContext.durationScale
            ) {
                transition.startTimeNanos = nanos
                transition._animations.forEach {
                    it.startOnTheNextFrame = true
                }
                durationScale.element = scope.coroutineContext.durationScale
            }
            // A scale of 0 means animations are off. Each animation snaps to its target and stays
            // marked to restart, and play time is never computed, which also avoids dividing by
            // zero.
            if (durationScale.element == 0f) {
                transition._animations.forEach {
                    it.value = it.animation.mutableTargetValue
                    it.startOnTheNextFrame = true
                }
            } else {
                // Now calculate playtime based on the global play time.
                val playTimeNanos =
                    ((currentFrameTimeNanos - transition.startTimeNanos) / durationScale.element).toLong()

                var allFinished = true
                transition._animations.forEach {
                    if (!it.isFinished) {
                        transition.refreshChildNeeded = false
                        // An animation that has just (re)started takes the current play time as
                        // its offset, so its own clock starts at zero on this frame.
                        if (it.startOnTheNextFrame) {
                            it.startOnTheNextFrame = false
                            it.playTimeNanosOffset = playTimeNanos
                        }
                        // Continuing the example, an offset of 100_000_000 ns gives this animation
                        // 150_000_000 ns of play time.
                        val playTime = playTimeNanos - it.playTimeNanosOffset
                        it.value = it.animation.getValueFromNanos(playTime)
                        it.isFinished = it.animation.isFinishedFromNanos(playTime)
                    }

                    if (!it.isFinished) {
                        allFinished = false
                    }
                }
                // isRunning turns false only when every animation is finished, including those
                // that finished before this frame.
                transition.isRunning = !allFinished
            }
            Unit
            }

            2 -> {
                val previousValue = arg0 as Ref.FloatRef
                val scrollingLogic = arg1 as MouseWheelScrollingLogic
                val nestedScrollScope = arg2 as NestedScrollScope
                val shouldCancel = arg3 as (Float) -> Boolean

            val animationScope = p1 as AnimationScope<Float, AnimationVector1D>
            // previousValue holds how much of the animated total has already been dispatched, so
            // the difference is this frame's step.
            val scrollDelta = animationScope.value - previousValue.element
            // A low delta is neither dispatched nor added to previousValue. It therefore carries
            // over into the next frame's difference instead of being lost.
            if (!isLowScrollingDelta(scrollDelta)) {
                // Stop when the nested scroll did not consume the whole delta.
                if (!isLowScrollingDelta(
                        scrollDelta - scrollingLogic.dispatchMouseWheelScroll(
                            nestedScrollScope,
                            scrollDelta
                        )
                    )
                ) {
                    // Example: previous 10 and value 25 give a delta of 15. If the scroll consumes
                    // all 15, the remainder is 0 and previousValue becomes 25. If it consumes only
                    // 5 and the remaining 10 is not counted as low, the animation is cancelled and
                    // previousValue stays at 10.
                    animationScope.cancelAnimation()
                    return Unit
                }
                previousValue.element += scrollDelta
            }
            // shouldCancel sees the total dispatched so far, including this frame's step.
            if (shouldCancel(previousValue.element)) {
                animationScope.cancelAnimation()
            }
            Unit
            }

            3 -> {
                val state = arg0 as LegacyTextFieldState
                val textInputService = arg1 as TextInputService
                val value = arg2 as TextFieldValue
                val imeOptions = arg3 as ImeOptions

            val disposableEffectScope = p1 as DisposableEffectScope
            // Without focus no session starts, and the effect only registers its dispose handler.
            if (state.hasFocus) {
                val processor = state.processor
                val onValueChange = state.onValueChange
                val onImeActionPerformed = state.onImeActionPerformed
                // Declared before startInput so that the edit callback can capture it. Edits
                // arriving before the assignment below skip updateState through the safe call, but
                // onValueChange still runs.
                var inputSession: TextInputSession? = null
                val platformTextInputService = textInputService.platformTextInputService
                platformTextInputService.startInput(
                    value,
                    imeOptions,
                    { ops ->
                        val newValue = processor.apply(ops)
                        inputSession?.updateState(null, newValue)
                        onValueChange(newValue)
                    },
                    onImeActionPerformed
                )
                // The session is created only after startInput, then installed as both the
                // service's current session and the field state's session. From that point
                // inputSession is non-null for later edits.
                val session = TextInputSession(textInputService, platformTextInputService)
                textInputService._currentInputSession.set(session)
                inputSession = session
                state.inputSession = session
            }
            disposableEffectScope.onDispose { }
            }

            else -> {
                val logs = arg0 as List<*>

            (p1 as LazyListIntervalContent).items(logs.size, null, { _ -> null }) { index ->
                Text(logs[index].toString())
            }
            Unit
            }
        }
    }
}
