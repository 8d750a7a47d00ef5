/*
 * Supplies the bodies of several composable content blocks as one callable object whose classId
 * picks which block runs: a TOTP setup key row, a terms and licenses list, an account security
 * list, a row of mode chips, or a single order summary row. Click handlers are remembered and
 * rebuilt only when the values they capture change.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.weltevan.shared.AppState
import com.weltevan.shared.AppStateActions
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.model.Me
import com.weltevan.shared.model.Order
import com.weltevan.shared.model.TotpSetup
import com.weltevan.shared.ui.AppKtExternalSyntheticLambda41
import com.weltevan.shared.ui.components.Divider
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.SettingRow
import com.weltevan.shared.ui.theme.MitzuColors

/**
 * The values in first and second change type with classId (for example Strings and TotpSetup for
 * 3, Order and MitzuColors for any unlisted id), while state is always the AppState captured by
 * the click handlers and helpers.
 */
class PagesLambda22(private val first: Any?, private val second: Any?, private val state: AppState, private val classId: Int) {
    /**
     * Maps its arguments so that first is the Strings, second is the MutableState and classId is
     * 0, which selects the terms and licenses block.
     */
    constructor(state: MutableState<*>, state1: AppState, strings: Strings) : this(strings, state, state1, 0)

    /**
     * Every branch casts its arguments with as, so a caller passing the wrong data types for the
     * chosen classId gets a ClassCastException rather than a silent no-op.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (classId) {
            3 -> {
                val strings = first as Strings
                val totpSetup = second as TotpSetup
                val setupKey = strings.setupKey
                // Setup key shown in groups of four characters
                val groupedSecret = totpSetup.secret.chunked(4).joinToString(" ")
                val copy = Icons.Copy
                // The handler captures state, totpSetup and strings, so it is rebuilt when any
                // of the three changes.
                val onClick = remember(state, totpSetup, strings) {
                    {
                        state.platform.copyToClipboard(totpSetup.secret)
                        state.show(strings.copied, false)
                    }
                }
                SettingRow(setupKey, groupedSecret, copy, onClick)
            }

            0 -> {
                val strings = first as Strings
                val state1 = second as MutableState<Any?>
                val termsOfUse = strings.termsOfUse
                val termsDesc = strings.termsDesc
                val shield = Icons.Shield
                // Only state is watched here because the terms handler captures nothing else.
                val onClick = remember(state) { PagesLambda3(state, 13) }
                SettingRow(termsOfUse, termsDesc, shield, onClick)
                Divider()
                val openSourceLicenses = strings.openSourceLicenses
                val info = Icons.Info
                // Unlike the terms handler, no change check guards this one; it is built only
                // while the slot is still empty, on the first composition.
                val onLicensesClick = remember { AppKtExternalSyntheticLambda41(state1, 17) }
                SettingRow(openSourceLicenses, null, info, { onLicensesClick() })
            }

            1 -> {
                val strings = first as Strings
                val me = second as Me
                val twoFactor = strings.twoFactor
                // Shows the On or Off string from the user's totpEnabled flag, so the row
                // reflects the stored setting on every recomposition.
                val twoFactorStatus = if (me.user.totpEnabled) strings.on else strings.off
                val key = Icons.Key
                // Each of the three rows remembers its own AppStateActions with a distinct
                // selector (12, 13, 14), rebuilt whenever the AppState instance changes.
                val onClick = remember(state) { AppStateActions(state, 12) }
                SettingRow(twoFactor, twoFactorStatus, key, { onClick() })
                Divider()
                val changePassword = strings.changePassword
                val lock = Icons.Lock
                val onClick2 = remember(state) { AppStateActions(state, 13) }
                SettingRow(changePassword, null, lock, { onClick2() })
                Divider()
                val signedInDevices = strings.signedInDevices
                val phone = Icons.Phone
                val onClick3 = remember(state) { AppStateActions(state, 14) }
                SettingRow(signedInDevices, null, phone, { onClick3() })
            }

            2 -> {
                val strings = first as Strings
                val obfuscation = second as String
                // The list is rebuilt on every pass but always holds the same four pairs in
                // the same order.
                for (pair in listOf<Pair<String, String>>(Pair("off", strings.obfOff), Pair("light", strings.obfLight), Pair("balanced", strings.obfBalanced), Pair("aggressive", strings.obfStrong))) {
                    val obf = pair.component1()
                    val label = pair.component2()
                    // Plain string equality, so exactly one chip is selected when the current
                    // value is one of the four keys (for example light selects only the second
                    // chip) and none is selected for any other value.
                    val selected = obfuscation == obf
                    // Keyed on the mode key as well as state, so each chip's handler keeps the
                    // key it was built for.
                    val onClick = remember(state, obf) { OrderPageLambda0(state, obf, 4) }
                    OptionChip(label, selected, null, onClick)
                }
            }

            else -> {
                val order = first as Order
                val colors = second as MitzuColors
                // Lays out one order as a row whose middle column takes the spare width, pushing
                // the amount and chevron to the trailing edge.
                // Row: method icon, plan and status column, amount and chevron
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Only the exact method string card gets the Folder icon; any other value,
                    // including an empty one, gets Bolt.
                    val iconImage = if ((order.method == "card")) Icons.Folder else Icons.Bolt
                    val iconModifier = Modifier.size(20.dp)
                    val accent = colors.accent
                    Icon(iconImage, null, iconModifier, tint = accent)
                    Spacer(Modifier.width(10.dp))
                    // Weight 1 with fill true lets the column claim all width left after the icon,
                    // spacer, amount and chevron.
                    Column(Modifier.weight(1.0f, true)) {
                        val planName = order.planName
                        val titleSmall = MaterialTheme.typography.titleSmall
                        val text = colors.text
                        Text(planName, color = text, overflow = TextOverflow.Ellipsis, maxLines = 1, style = titleSmall)
                        // Status text is produced from AppState and the order's status by a helper, so
                        // its wording follows the app's current state.
                        val statusText =
                            statusText(state, order.status)
                        val bodySmall = MaterialTheme.typography.bodySmall
                        val textMuted = colors.textMuted
                        Text(statusText, color = textMuted, overflow = TextOverflow.Ellipsis, maxLines = 1, style = bodySmall)
                    }
                    val orderAmount =
                        orderAmount(state, order)
                    val labelLarge = MaterialTheme.typography.labelLarge
                    val text2 = colors.text
                    Text(orderAmount, color = text2, style = labelLarge)
                    Spacer(Modifier.width(6.dp))
                    // Trailing chevron drawn in the faint text colour with no content description.
                    Icon(Icons.ChevronEnd, null, tint = colors.textFaint)
                }
            }
        }
    }
}
