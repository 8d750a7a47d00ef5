package com.weltevan.shared.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.weltevan.shared.AppState
import com.weltevan.shared.AppStateActions
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.screens.MainScreenActionLambda
import com.weltevan.shared.ui.theme.MitzuColors

/**
 * Renders one of six small composable bodies chosen by classId; any value above 4, or any negative
 * value, falls through to the refresh indicator.
 */
class AppKtExternalSyntheticLambda10 @JvmOverloads constructor(
    private val state: AppState,
    private val strings: Strings,
    private val colors: MitzuColors,
    // Selects which composable body this instance renders.
    private val classId: Int = 3,
) {

    /**
     * Takes the same fields in a different argument order; the differing parameter types keep this
     * signature from clashing with the primary constructor.
     */
    constructor(state: AppState, colors: MitzuColors, strings: Strings, classId: Int) :
        this(state, strings, colors, classId)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (classId) {
            0 -> {
                // Rebuilds the click handler only when the state instance changes or nothing
                // has been stored yet, so recompositions reuse the same lambda.
                val remembered = remember(this.state) { AppStateActions(this.state, 7) }
                val onClick = remembered as Function0<Unit>
                TextButton(onClick) { StringsColorsLambda(strings, colors, 1)() }
            }
            1 -> {
                val remembered2 = remember(this.state) { AppStateActions(this.state, 6) }
                val onClick2 = remembered2 as Function0<Unit>
                TextButton(onClick2) { StringsColorsLambda(strings, colors, 0)() }
            }
            2 -> {
                if (this.state.pinging) {
                    // Each branch has its own group key, so toggling pinging swaps the spinner
                    // for the icon instead of reusing its slots.
                    val ratio = 2.0f
                    CircularProgressIndicator(Modifier.size(20.dp), this.colors.accent, ratio.dp)
                } else {
                    Icon(Icons.Speed, this.strings.testLatency, tint = this.colors.textMuted)
                }
            }
            3 -> {
                val close: ImageVector = Icons.Close
                val label = this.strings.dismiss
                val base = Modifier.size(26.dp)
                // Order matters here. Clipping before clickable keeps the press feedback
                // circular. Adding padding after clickable leaves the whole 26 dp circle
                // tappable, while the icon draws in 26 - 2 × 5 = 16 dp.
                val modifier = base.clip(CircleShape)
                val remembered3 = remember(this.state) { MainScreenActionLambda(this.state, 16) }
                val onClick3 = remembered3 as Function0<Unit>
                val mutable3 = modifier.clickable(onClick = onClick3)
                val padding = mutable3.padding(5.dp)
                val tint = this.colors.textMuted
                Icon(close, label, padding, tint)
            }
            4 -> {
                // This is the same body as classId 2; only the group keys differ.
                if (this.state.pinging) {
                    val ratio2 = 2.0f
                    CircularProgressIndicator(Modifier.size(20.dp), this.colors.accent, ratio2.dp)
                } else {
                    Icon(Icons.Speed, this.strings.testLatency, tint = this.colors.textMuted)
                }
            }
            else -> {
                // Uses the same spinner-or-icon switch as above, but driven by refreshing
                // rather than pinging.
                if (this.state.refreshing) {
                    val ratio3 = 2.0f
                    CircularProgressIndicator(Modifier.size(20.dp), this.colors.accent, ratio3.dp)
                } else {
                    Icon(Icons.Refresh, this.strings.refresh, tint = this.colors.textMuted)
                }
            }
        }
    }

}
