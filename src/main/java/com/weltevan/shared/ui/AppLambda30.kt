/*
 * Supplies the content for many small composable slots from one function object. Each instance is
 * built with a fixed classId and, when the composer invokes it, emits only the piece chosen by
 * that id. Most ids emit one Text in colors.text or colors.textMuted, or one Icon tinted
 * colors.textMuted with a Strings entry as its content description. Id 10 builds a height-capped,
 * scrollable column around the licenses text. Every branch first asks the composer whether it must
 * run, and strings and colors are read only when a branch actually runs.
 */
package com.weltevan.shared.ui

import androidx.compose.foundation.layout.Top
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.heightIn_VpY3zN4
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.scroll
import androidx.compose.material3.Icon_ww6aTOc_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text_Nvy7gAk
import androidx.compose.material3._localMaterialTheme
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode

import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.theme.MitzuColors

/**
 * Implements the two-argument composable lambda shape directly, so one class can serve as many
 * different slot lambdas. The caller picks the content through classId, and the instance holds no
 * state beyond its three constructor values.
 */
class AppLambda30(
    private val strings: Strings,
    private val colors: MitzuColors,
    private val classId: Int
) : (GapComposer, Int) -> Unit {
    /**
     * composer drives the current composition. intValue carries the caller's flags, and only its
     * low two bits are inspected here.
     */
    override fun invoke(composer: GapComposer, intValue: Int) {
        // Ids 0 to 17 each have their own branch. Any other value, including a negative one, falls
        // through to the else branch and shows the mark-all-read check icon.
        when (classId) {
            0 -> {
                // This gate opens every branch. With intValue = 2 the low two bits equal 2, so the
                // second argument is false; with 0, 1 or 3 it is true. The first argument is the
                // lowest bit. When shouldExecute returns false, skipToGroupEnd keeps what the
                // previous run emitted instead of emitting anything new.
                if (!composer.shouldExecute(intValue and 1, intValue and 3 != 2)) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the text and its color are supplied. The remaining arguments are passed
                    // as zero or null, together with the same trailing mask used by every plain
                    // Text branch here.
                    Text_Nvy7gAk(strings.deviceInUseTitle, null, colors.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                }
            }
            1 -> {
                if (!composer.shouldExecute(intValue and 1, intValue and 3 != 2)) {
                    composer.skipToGroupEnd()
                } else {
                    Text_Nvy7gAk(strings.signOut, null, colors.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                }
            }
            2 -> {
                if (!composer.shouldExecute(intValue and 1, intValue and 3 != 2)) {
                    composer.skipToGroupEnd()
                } else {
                    // The confirmation line uses textMuted, while the other plain Text branches
                    // use colors.text.
                    Text_Nvy7gAk(strings.signOutConfirm, null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                }
            }
            3 -> {
                if (!composer.shouldExecute(intValue and 1, intValue and 3 != 2)) {
                    composer.skipToGroupEnd()
                } else {
                    Text_Nvy7gAk(strings.serverAddress, null, colors.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                }
            }
            4 -> {
                if (!composer.shouldExecute(intValue and 1, intValue and 3 != 2)) {
                    composer.skipToGroupEnd()
                } else {
                    Text_Nvy7gAk(strings.termsOfUse, null, colors.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                }
            }
            5 -> {
                if (!composer.shouldExecute(intValue and 1, intValue and 3 != 2)) {
                    composer.skipToGroupEnd()
                } else {
                    // Icon branches pass an icon, a description taken from strings and the muted
                    // tint, and leave the modifier slot null.
                    Icon_ww6aTOc_2(Icons.Speed, strings.testLatency, null, colors.textMuted, composer, 0, 4)
                }
            }
            6 -> {
                if (!composer.shouldExecute(intValue and 1, intValue and 3 != 2)) {
                    composer.skipToGroupEnd()
                } else {
                    // Ids 6, 8, 13 and 16 each render the same refresh icon and label
                    // independently, so editing one branch leaves the others unchanged.
                    Icon_ww6aTOc_2(Icons.Refresh, strings.refresh, null, colors.textMuted, composer, 0, 4)
                }
            }
            7 -> {
                if (!composer.shouldExecute(intValue and 1, intValue and 3 != 2)) {
                    composer.skipToGroupEnd()
                } else {
                    Icon_ww6aTOc_2(Icons.Plus, strings.addSubLink, null, colors.textMuted, composer, 0, 4)
                }
            }
            8 -> {
                if (!composer.shouldExecute(intValue and 1, intValue and 3 != 2)) {
                    composer.skipToGroupEnd()
                } else {
                    Icon_ww6aTOc_2(Icons.Refresh, strings.refresh, null, colors.textMuted, composer, 0, 4)
                }
            }
            9 -> {
                if (!composer.shouldExecute(intValue and 1, intValue and 3 != 2)) {
                    composer.skipToGroupEnd()
                } else {
                    Text_Nvy7gAk(strings.openSourceLicenses, null, colors.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                }
            }
            10 -> {
                if (!composer.shouldExecute(intValue and 1, intValue and 3 != 2)) {
                    composer.skipToGroupEnd()
                } else {
                    // Scrollable column, at most 420 high, holding the licenses text
                    val scrollModifier = scroll(
                        heightIn_VpY3zN4(Modifier, max = 420.0f),
                        rememberScrollState(composer),
                        true
                    )
                    // The measure policy stacks children from the top and aligns them to the start
                    // edge.
                    val measurePolicy = columnMeasurePolicy(Top, Alignment.Start, composer, 0)
                    // These three values are captured before startReusableNode and then written
                    // into the node by the Updater calls below.
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalScope = composer.currentCompositionLocalScope()
                    val materializedModifier = AbsoluteAlignment.materializeModifier(composer, scrollModifier)
                    // Opens the layout node that holds the text as its child. A new node is
                    // created only while the composer is inserting; otherwise the existing node is
                    // reused. composer.end(true) must close this node after the child is emitted.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.Companion.Constructor)
                    } else {
                        composer.useNode()
                    }
                    // Each set_impl call writes one value onto the current node through the
                    // matching ComposeUiNode setter: measure policy, composition locals, key hash
                    // and, after reconcile_impl, the modifier.
                    Updater.set_impl(composer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                    Updater.set_impl(composer, currentCompositionLocalScope, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    Updater.set_impl(composer, hashCode, ComposeUiNode.Companion.SetCompositeKeyHash)
                    Updater.reconcile_impl(composer)
                    Updater.set_impl(composer, materializedModifier, ComposeUiNode.Companion.SetModifier)
                    // Unlike the other Text branches, this one passes a style and a different
                    // trailing mask. The style is bodySmall, taken from the MaterialTheme values
                    // consumed from the composition.
                    Text_Nvy7gAk(strings.licensesText, null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, (composer.consume(_localMaterialTheme) as MaterialTheme.Values).typography.bodySmall, composer, 0, 0, 131066)
                    // Closes the node opened by startReusableNode. Dropping this call would leave
                    // the composer's groups unbalanced.
                    composer.end(true)
                }
            }
            11 -> {
                if (!composer.shouldExecute(intValue and 1, intValue and 3 != 2)) {
                    composer.skipToGroupEnd()
                } else {
                    Icon_ww6aTOc_2(Icons.Copy, strings.copyLogs, null, colors.textMuted, composer, 0, 4)
                }
            }
            12 -> {
                if (!composer.shouldExecute(intValue and 1, intValue and 3 != 2)) {
                    composer.skipToGroupEnd()
                } else {
                    // The Close icon appears here with the clear-logs label and again at id 15
                    // with the close-ticket label.
                    Icon_ww6aTOc_2(Icons.Close, strings.clearLogs, null, colors.textMuted, composer, 0, 4)
                }
            }
            13 -> {
                if (!composer.shouldExecute(intValue and 1, intValue and 3 != 2)) {
                    composer.skipToGroupEnd()
                } else {
                    Icon_ww6aTOc_2(Icons.Refresh, strings.refresh, null, colors.textMuted, composer, 0, 4)
                }
            }
            14 -> {
                if (!composer.shouldExecute(intValue and 1, intValue and 3 != 2)) {
                    composer.skipToGroupEnd()
                } else {
                    Text_Nvy7gAk(strings.choosePayment, null, colors.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                }
            }
            15 -> {
                if (!composer.shouldExecute(intValue and 1, intValue and 3 != 2)) {
                    composer.skipToGroupEnd()
                } else {
                    Icon_ww6aTOc_2(Icons.Close, strings.closeTicket, null, colors.textMuted, composer, 0, 4)
                }
            }
            16 -> {
                if (!composer.shouldExecute(intValue and 1, intValue and 3 != 2)) {
                    composer.skipToGroupEnd()
                } else {
                    Icon_ww6aTOc_2(Icons.Refresh, strings.refresh, null, colors.textMuted, composer, 0, 4)
                }
            }
            17 -> {
                if (!composer.shouldExecute(intValue and 1, intValue and 3 != 2)) {
                    composer.skipToGroupEnd()
                } else {
                    // The Chat icon is labelled with the tickets string and uses the same muted
                    // tint as the other icons.
                    Icon_ww6aTOc_2(Icons.Chat, strings.tickets, null, colors.textMuted, composer, 0, 4)
                }
            }
            else -> {
                if (!composer.shouldExecute(intValue and 1, intValue and 3 != 2)) {
                    composer.skipToGroupEnd()
                } else {
                    Icon_ww6aTOc_2(Icons.Check, strings.markAllRead, null, colors.textMuted, composer, 0, 4)
                }
            }
        }
    }
}
