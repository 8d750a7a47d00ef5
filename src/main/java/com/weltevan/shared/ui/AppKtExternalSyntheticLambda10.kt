/*
 * Renders one of several small composable bodies chosen by classId: a text button, a
 * spinner-or-icon indicator bound to the state's pinging or refreshing flag, or a round dismiss
 * icon. Each body first asks the composer whether it must run and otherwise skips to the group
 * end. Click handlers are built from the shared AppState and cached in the composition, so
 * recomposing with the same state reuses the same handler.
 */
package com.weltevan.shared.ui

import androidx.compose.foundation.`clickable_oSLSa3U$default`
import androidx.compose.foundation.layout.padding_3ABfNKs
import androidx.compose.foundation.layout.size_3ABfNKs
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator_4lLiAd8
import androidx.compose.material3.Icon_ww6aTOc_2
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector

import com.weltevan.shared.AppState
import com.weltevan.shared.AppStateExternalSyntheticLambda2
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.screens.MainScreenKtExternalSyntheticLambda2
import com.weltevan.shared.ui.theme.MitzuColors

class AppKtExternalSyntheticLambda10 @JvmOverloads constructor(
    private val state: AppState,
    private val strings: Strings,
    private val colors: MitzuColors,
    // Selects which composable body this instance renders.
    private val classId: Int = 3,
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes colors before strings but forwards every value unchanged to the primary constructor.
     */
    constructor(state: AppState, colors: MitzuColors, strings: Strings, classId: Int) :
        this(state, strings, colors, classId)

    /**
     * composerArg must be a GapComposer and changedArg an Int change mask; any other type throws
     * ClassCastException at the casts below.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as GapComposer
        val value = changedArg as Int
        when (classId) {
            0 -> {
                // When the low two bits of the mask equal 2, false is passed, letting the composer
                // skip this body; skipToGroupEnd then keeps the composition in step.
                val shouldExecute = composer.shouldExecute(value and 1, (value and 3) != 2)
                if (shouldExecute) {
                    // The handler is rebuilt only when the AppState instance changed or nothing is
                    // stored yet; on a first pass rememberedValue returns Composer.Empty, so a
                    // handler is created and stored, and later passes reuse it.
                    val changed = composer.changedInstance(this.state)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered == Composer.Empty) {
                        remembered = AppStateExternalSyntheticLambda2(this.state, 7)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    // Cases 0 and 1 differ only in the number given to the handler (7 versus 6),
                    // the selector given to the label lambda (1 versus 0) and its key.
                    TextButton(onClick, null, false, null, null, null, rememberComposableLambda(-15291807, AppKtExternalSyntheticLambda37(this.strings, this.colors, 1), composer), composer, 805306368, 510)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val shouldExecute2 = composer.shouldExecute(value and 1, (value and 3) != 2)
                if (shouldExecute2) {
                    val changed2 = composer.changedInstance(this.state)
                    var remembered2 = composer.rememberedValue()
                    if (changed2 || remembered2 == Composer.Empty) {
                        remembered2 = AppStateExternalSyntheticLambda2(this.state, 6)
                        composer.updateRememberedValue(remembered2)
                    }
                    val onClick2 = remembered2 as Function0<Unit>
                    TextButton(onClick2, null, false, null, null, null, rememberComposableLambda(1989201425, AppKtExternalSyntheticLambda37(this.strings, this.colors, 0), composer), composer, 805306368, 510)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val shouldExecute3 = composer.shouldExecute(value and 1, (value and 3) != 2)
                if (shouldExecute3) {
                    // Reading state.pinging here decides the branch; each branch opens its own
                    // replace group with a distinct key, so flipping the flag swaps spinner and
                    // icon as separate content.
                    if (this.state.pinging) {
                        composer.startReplaceGroup(1830046660)
                        val ratio = 2.0f
                        // While pinging, a 20 dp spinner in the accent color stands in for the
                        // icon.
                        CircularProgressIndicator_4lLiAd8(size_3ABfNKs(Modifier, 20.0f), this.colors.accent, ratio, 0L, 0, 0.0f, composer, 390, 56)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1830050051)
                        // When idle, the speed icon is drawn muted and labelled with the
                        // latency-test string.
                        Icon_ww6aTOc_2(Icons.Speed, this.strings.testLatency, null, this.colors.textMuted, composer, 0, 4)
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val shouldExecute4 = composer.shouldExecute(value and 1, (value and 3) != 2)
                if (shouldExecute4) {
                    val close: ImageVector = Icons.Close
                    val label = this.strings.dismiss
                    // Modifier order matters: the 26 dp box is clipped to a circle before
                    // clickable, so the click area and its feedback stay round, and the 5 dp
                    // padding comes after, leaving 26 - 2 × 5 = 16 dp for the glyph.
                    val base = size_3ABfNKs(Modifier, 26.0f)
                    val modifier = base.clip(CircleShape)
                    // Here the cached handler is a MainScreenKtExternalSyntheticLambda2 given 16,
                    // cached under the same state check.
                    val changed3 = composer.changedInstance(this.state)
                    var remembered3 = composer.rememberedValue()
                    if (changed3 || remembered3 == Composer.Empty) {
                        remembered3 = MainScreenKtExternalSyntheticLambda2(this.state, 16)
                        composer.updateRememberedValue(remembered3)
                    }
                    val onClick3 = remembered3 as Function0<Unit>
                    val mutable3 = `clickable_oSLSa3U$default`(modifier, false, null, onClick3, 15)
                    val padding = padding_3ABfNKs(mutable3, 5.0f)
                    val tint = this.colors.textMuted
                    Icon_ww6aTOc_2(close, label, padding, tint, composer, 0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Same body as case 2, with different group keys.
            4 -> {
                val shouldExecute5 = composer.shouldExecute(value and 1, (value and 3) != 2)
                if (shouldExecute5) {
                    if (this.state.pinging) {
                        composer.startReplaceGroup(-1869301990)
                        val ratio2 = 2.0f
                        CircularProgressIndicator_4lLiAd8(size_3ABfNKs(Modifier, 20.0f), this.colors.accent, ratio2, 0L, 0, 0.0f, composer, 390, 56)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1869298599)
                        Icon_ww6aTOc_2(Icons.Speed, this.strings.testLatency, null, this.colors.textMuted, composer, 0, 4)
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Every classId other than 0 to 4, including 5 and negatives, lands here and
                // follows the refreshing flag instead of pinging, drawing the refresh icon when
                // idle.
                val shouldExecute6 = composer.shouldExecute(value and 1, (value and 3) != 2)
                if (shouldExecute6) {
                    if (this.state.refreshing) {
                        composer.startReplaceGroup(-240685135)
                        val ratio3 = 2.0f
                        CircularProgressIndicator_4lLiAd8(size_3ABfNKs(Modifier, 20.0f), this.colors.accent, ratio3, 0L, 0, 0.0f, composer, 390, 56)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-240681746)
                        Icon_ww6aTOc_2(Icons.Refresh, this.strings.refresh, null, this.colors.textMuted, composer, 0, 4)
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }

}
