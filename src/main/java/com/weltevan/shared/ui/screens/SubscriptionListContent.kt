package com.weltevan.shared.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.weltevan.shared.AppState
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.ui.components.EmptyState
import com.weltevan.shared.ui.components.GlobeMode
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.theme.MitzuColors

import kotlin.jvm.internal.Ref
import kotlin.math.min
import kotlin.ranges.coerceIn

/**
 * Runs one of two jobs chosen by id: 0 fills the subscription list, 1 steps the globe animation.
 * The second constructor stores its values in fields named for the first job, so field names only
 * fit id 0.
 */
class SubscriptionListContent private constructor(
    val id: Int,
    val sources: Any?,
    val strings: Any?,
    val anchor: MutableState<*>,
    val colors: Any?,
    val state: Any?,
    val onClose: Any?,
    val connState: State<*>
) : Function1<Any?, Any?> {

    constructor(
        sources: List<*>,
        strings: Strings,
        anchor: MutableState<*>,
        colors: MitzuColors,
        state: AppState,
        onClose: Function0<*>,
        connState: State<*>
    ) : this(0, sources, strings, anchor, colors, state, onClose, connState)

    /**
     * Field mapping for id 1: sources holds lastFrame, strings holds elapsed, anchor holds position,
     * colors holds spin, state holds mode, onClose holds rotation and connState holds tilt.
     */
    constructor(
        lastFrame: Ref.LongRef,
        elapsed: Ref.FloatRef,
        spin: MutableFloatState,
        position: MutableState<*>,
        mode: MutableState<*>,
        rotation: MutableFloatState,
        tilt: MutableFloatState
    ) : this(1, lastFrame, elapsed, position, spin, mode, rotation, tilt)

    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> fillList(p1 as LazyListScope)
            else -> onFrame(p1 as Long)
        }
    }

    private fun fillList(content: LazyListScope): Unit {
        val sources = this.sources as List<*>
        val strings = this.strings as Strings
        val colors = this.colors as MitzuColors
        val state = this.state as AppState
        @Suppress("UNCHECKED_CAST")
        val onClose = this.onClose as () -> Unit
        // An empty list shows only the "sub:empty" row. Otherwise a "sub:desc" header comes before
        // one row per source.
        if (sources.isEmpty()) {
            content.item(key = "sub:empty") { EmptyState(Icons.Link, strings.subLinkDesc) }
        } else {
            val size = sources.size
            // Each source is keyed by its url.
            content.items(
                size,
                { "sub:" + (sources[it] as AppState.SubSource).url },
            ) { PagesSplitSitesItemsLambda(sources, state, onClose, connState)(this, it) }
        }
        return Unit
    }

    private fun onFrame(frameTime: Long): Unit {
        val last = sources as Ref.LongRef
        val acc = strings as Ref.FloatRef
        val spin = colors as MutableFloatState
        val mode = state as MutableState<*>
        val rotation = onClose as MutableFloatState
        val tilt = connState as MutableFloatState
        // The first frame, with last still 0, adds no time. Gaps are capped at 0.1 s so a stalled
        // frame cannot make the globe jump.
        val dt = if (last.element == 0L) 0.0f else min((frameTime - last.element) / 1.0E9f, 0.1f)
        last.element = frameTime
        acc.element = acc.element + dt
        // Step the globe at most about 30 times per second
        if (acc.element < 0.033333335f) {
            return Unit
        }
        // All the collected time is spent in one step and then reset. At 16 ms frames, three
        // frames collect 0.048 s.
        val dt2 = acc.element
        acc.element = 0.0f
        spin.floatValue = spin.floatValue + dt2
        val isIdle = mode.value == GlobeMode.IDLE
        val pos = anchor.value as Pair<*, *>?
        if (pos != null && mode.value == GlobeMode.CONNECTED) {
            // Both values are degrees turned into radians. A second value of 90 gives a target of
            // about -1.571.
            val targetRot = -(pos.second as Number).toFloat() * 0.017453292f
            val targetTilt = ((pos.first as Number).toFloat() * 0.017453292f) / 1.0f
            // Tilt is held within -0.5 to 0.85 radians.
            val a = targetTilt.coerceIn(-0.5f, 0.85f)
            // Wrapping keeps the turn within ±π. Going from -3.0 to 3.0 gives a delta of 6.0,
            // which wraps to about -0.283.
            var delta = targetRot - rotation.floatValue
            // Turn the shorter way round
            while (delta > 3.141592653589793) {
                delta -= 6.2831855f
            }
            while (delta < -3.141592653589793) {
                delta += 6.2831855f
            }
            // Each step closes this fraction of the gap. At 0.0333 s that is about 7%. The cap of
            // 1 stops overshoot after long gaps.
            val k = min(1.0f, 2.2f * dt2)
            rotation.floatValue = rotation.floatValue + (delta * k)
            tilt.floatValue = tilt.floatValue + ((a - tilt.floatValue) * k)
        } else {
            // IDLE turns at 0.12 rad/s, other modes at 0.55 rad/s. Tilt eases back toward 0.42
            // radians.
            val rate = if (isIdle) 0.12f else 0.55f
            val targetTilt2 = (0.42f * 1.0f) / 1.0f
            rotation.floatValue = rotation.floatValue + (rate * dt2)
            tilt.floatValue = tilt.floatValue + ((targetTilt2 - tilt.floatValue) * min(1.0f, 1.5f * dt2))
        }
        return Unit
    }
}
