/*
 * Packs many small Compose content blocks into one two-argument callable, with classId choosing
 * the block and four untyped slots holding the values each block captures. The secondary
 * constructors reorder their arguments so each branch finds its values in the slots it casts. When
 * run as composable content, p1 is the GapComposer and p2 the changed-flags Int. Most branches
 * emit a text button, emit a banner inside a Box layout node, or call a shared composable again
 * with the captured arguments. Branch 13 instead takes a Boolean and an optional message and
 * writes a gift-code redemption outcome into three MutableState holders.
 */
package com.weltevan.shared.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.weltevan.shared.AppState
import com.weltevan.shared.AppStateActions
import com.weltevan.shared.i18n.Lang
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.logout
import com.weltevan.shared.model.AppConfig
import com.weltevan.shared.model.Me
import com.weltevan.shared.model.Plan
import com.weltevan.shared.model.StoreView
import com.weltevan.shared.model.UpdateState
import com.weltevan.shared.model.localized
import com.weltevan.shared.platform.ConnState
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.LoadFailed
import com.weltevan.shared.ui.components.PingPill
import com.weltevan.shared.ui.components.PrimaryButton
import com.weltevan.shared.ui.screens.Banner
import com.weltevan.shared.ui.screens.MainScreenActionLambda
import com.weltevan.shared.ui.screens.PaymentDialog
import com.weltevan.shared.ui.screens.SubSourceBlock
import com.weltevan.shared.ui.screens.reasonText
import com.weltevan.shared.ui.theme.MitzuColors
import kotlinx.coroutines.launch

/**
 * The slots are cast in invoke without checks, so a slot holding the wrong type for its classId
 * fails with ClassCastException only when that block first runs, not at construction.
 */
class AppLambda21(
    val slot0: Any?,
    val slot1: Any?,
    val slot2: Any?,
    val slot3: Any?,
    val classId: Int,
) : (Boolean, String?) -> Unit {

    /**
     * Puts state in slot0 and the callback in slot1 and always selects classId 14. No branch
     * matches 14, so it runs the else branch: a button that calls function and is disabled while
     * state.storeBusy is true.
     */
    constructor(function: Function0<Unit>, state: AppState, strings: Strings, colors: MitzuColors) :
        this(state, function, strings, colors, 14)

    /**
     * Moves strings into slot2, the slot every branch that needs Strings reads from, and keeps the
     * other three values in order around it.
     */
    constructor(strings: Strings, slot0: Any?, slot1: Any?, slot3: Any?, classId: Int) :
        this(slot0, slot1, strings, slot3, classId)

    /**
     * Stores lang in slot1 and strings in slot2 to match the casts in branch 3, and always selects
     * that branch, the PingPill block.
     */
    constructor(pingMs: Int?, strings: Strings, lang: Lang, modifier: Modifier, variant: Int) :
        this(pingMs, lang, strings, modifier, 3)

    /**
     * Keeps all four slots in the given order; only classId decides which branch runs.
     */
    constructor(slot0: Any?, slot1: Any?, slot2: Any?, slot3: Any?, flags: Int, classId: Int) :
        this(slot0, slot1, slot2, slot3, classId)

    /**
     * Swaps the second and third arguments so strings lands in slot2 and the extra value in slot1.
     * This matches branches such as 5, 8 and 9, which read state from slot0 and colors from slot3.
     */
    constructor(state: AppState, strings: Strings, slot1: Any?, colors: MitzuColors, classId: Int) :
        this(state, slot1, strings, colors, classId)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (classId) {
            0 -> {
                val state = slot0 as AppState
                val update = slot1 as UpdateState
                val strings = slot2 as Strings
                val colors = slot3 as MitzuColors
                // The button exists only while no update is running and the update is not
                // required.
                if (!state.updating && !update.required) {
                    // The click handler is rebuilt when a different AppState instance arrives
                    // or nothing is cached yet, so the cached handler always refers to the
                    // current state object.
                    val onClick: () -> Unit = remember(state) { { AppStateActions(state, 10)() } }
                    // The remembered composable lambda built from AppLambda37 with strings,
                    // colors and 2 supplies the button's content, kept under its own key
                    // across recompositions.
                    TextButton(onClick) { StringsColorsLambda(strings, colors, 2)() }
                }
            }
            3 -> {
                // Branch 3 reads lang from slot1 and strings from slot2, the order the third
                // constructor stores them in. A null pingMs is passed on as is.
                val pingMs = slot0 as Int?
                val strings = slot2 as Strings
                val lang = slot1 as Lang
                val modifier = slot3 as Modifier
                PingPill(pingMs, strings, lang, modifier)
            }
            4 -> {
                val title = slot0 as String
                val body = slot1 as String
                val onRetry = slot2 as Function0<Unit>
                val modifier = slot3 as Modifier
                LoadFailed(title, body, onRetry, modifier)
            }
            5 -> {
                val state = slot0 as AppState
                val dialogState = slot1 as MutableState<Any?>
                val strings = slot2 as Strings
                val colors = slot3 as MitzuColors
                // Only a change of AppState instance rebuilds the handler. A new dialogState
                // holder on its own keeps the cached handler built with the earlier holder.
                val onClick = remember(state) {
                    {
                        // The dialog closes, then the session's token signs out on the server
                        // while the app signs out at once.
                        dialogState.value = false
                        val token = state.prefs.token
                        if (token != null) state.scope.launch { state.logout(token) }
                        state.forceSignOut()
                    }
                }
                TextButton(onClick) { StringsColorsLambda(strings, colors, 3)() }
            }
            6 -> {
                val strings = slot2 as Strings
                val state = slot0 as AppState
                val onSaved = slot1 as Function0<Unit>
                val fieldState = slot3 as MutableState<*>
                val save = strings.save
                // fieldState is not compared, so a new holder alone keeps the old handler.
                val onClick = remember(state, onSaved) {
                    {
                        state.setApiHost(fieldState.value as String)
                        onSaved()
                    }
                }
                PrimaryButton(save, onClick)
            }
            7 -> {
                val strings = slot2 as Strings
                val config = slot0 as AppConfig
                val langCode = slot1 as String
                val colors = slot3 as MitzuColors
                // The banner body is config.maintenance.text resolved for langCode through
                // localized. The icon and colours are fixed to the warning set.
                Banner(
                    Icons.Warning,
                    strings.maintenanceTitle,
                    localized(config.maintenance.text, langCode),
                    colors.warning,
                    colors.warningSoft,
                )
            }
            8 -> {
                val state = slot0 as AppState
                val strings = slot2 as Strings
                val me = slot1 as Me
                val colors = slot3 as MitzuColors
                // Clipping before clickable keeps the click's pressed indication inside the
                // banner's 16 dp rounded corners.
                val clipped = Modifier.clip(RoundedCornerShape(16.dp))
                val onClick = remember(state) { MainScreenActionLambda(state, 13) }
                val clickable = clipped.clickable(onClick = onClick)
                // Box layout node holding the banner
                Box(clickable) {
                    // The body text comes from reasonText, given the state and the subscription's
                    // reason from me.
                    Banner(Icons.Crown, strings.subscriptionInactive, reasonText(state, me.subscription.reason), colors.gold, colors.goldSoft)
                }
            }
            9 -> {
                val state = slot0 as AppState
                val strings = slot2 as Strings
                val hint = slot1 as AppState.RenewHint
                val colors = slot3 as MitzuColors
                val clipped = Modifier.clip(RoundedCornerShape(16.dp))
                // Same layout as branch 8, but the handler is built with 15 instead of 13,
                // and the banner gets an extra trailing content block.
                val onClick = remember(state) { MainScreenActionLambda(state, 15) }
                val clickable = clipped.clickable(onClick = onClick)
                // Box layout node holding the banner
                Box(clickable) {
                    // The text is the renew text for hint, a middle dot, then the action label.
                    // For example, a renew text of "3 days" and action "Renew" gives "3 days ·
                    // Renew". The trailing content is a remembered AppLambda10 built from state,
                    // strings and colors.
                    Banner(Icons.Clock, strings.renewTitle, state.renewText(hint) + " \u00b7 " + strings.renewAction, colors.gold, colors.goldSoft) {
                        AppKtExternalSyntheticLambda10(state, strings, colors)()
                    }
                }
            }
            10 -> {
                val state = slot0 as AppState
                val source = slot1 as AppState.SubSource
                val connState = slot2 as ConnState
                val onAction = slot3 as Function0<Unit>
                // SubSourceBlock receives onAction and connState exactly as captured, without
                // remembering or wrapping them here.
                SubSourceBlock(state, source, connState, onAction)
            }
            11 -> {
                val onClick = slot0 as Function0<Unit>
                val inProgress = slot1 as MutableState<*>
                val strings = slot2 as Strings
                val colors = slot3 as MitzuColors
                // The button is enabled only while inProgress holds false. The value is cast
                // to Boolean, so null or any other type throws. Reading inProgress.value
                // during composition makes this block recompose when the holder changes.
                TextButton(onClick, enabled = !(inProgress.value as Boolean)) { StringsColorsLambda(strings, colors, 11)() }
            }
            12 -> {
                val state = slot0 as AppState
                val plan = slot1 as Plan
                val view = slot2 as StoreView
                val onDismiss = slot3 as Function0<Unit>
                // PaymentDialog gets the state, plan, store view and dismiss callback exactly as
                // captured.
                PaymentDialog(state, plan, view, onDismiss)
            }
            else -> {
                // The else branch serves classId 14 from the first constructor and any id not
                // listed above. slot1 is the click callback and slot0 the AppState.
                val onClick = slot1 as Function0<Unit>
                val state = slot0 as AppState
                val strings = slot2 as Strings
                val colors = slot3 as MitzuColors
                // The button is disabled while state.storeBusy is true and enabled otherwise,
                // and it calls onClick as captured.
                TextButton(onClick, enabled = !state.storeBusy) { StringsColorsLambda(strings, colors, 13)() }
            }
        }
    }

    /** Branch 13: a gift-code redemption outcome, written into the three holders. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Boolean, p2: String?) {
        val strings = slot2 as Strings
        val code = slot0 as MutableState<String>
        val success = slot1 as MutableState<String>
        val error = slot3 as MutableState<String>
        // Branch 13 is not composable content. p1 is the redemption outcome and p2 an
        // optional message, and no composer is involved.
        val ok = p1
        val message = p2
        if (ok) {
            // On success the entered code is cleared and the success text is set, but
            // error is left as it was. On failure only error is written, and a null
            // message becomes an empty string before it is passed to redeemError.
            code.value = ""
            success.value = strings.giftCodeSuccess
        } else {
            error.value = strings.redeemError(message ?: "")
        }
    }
}
