/*
 * Builds several home-screen composable bodies behind one object, chosen by classId: 0 is a
 * snapping carousel of feature cards, 3 is the ping and refresh icon buttons, 4 is one expandable
 * country row, and any other id draws the settings rows. Constructor arguments sit in four untyped
 * slots that each branch casts back to the types it expects. invoke always returns Unit, and only
 * branch 0 uses its receiver.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import com.weltevan.app.AndroidPlatform
import com.weltevan.shared.AppState
import com.weltevan.shared.Page
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.model.Profile
import com.weltevan.shared.ui.components.Divider
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.SettingRow
import com.weltevan.shared.ui.theme.MitzuColors
import com.weltevan.shared.util.Fmt
import kotlinx.coroutines.CoroutineScope

class HomeScreenContentLambda(
  private val first: Any?,
  private val second: Any?,
  private val third: Any?,
  private val fourth: Any?,
  private val classId: Int,
) {
  /**
   * Stores servers in the second slot and code in the third, unlike the parameter order, because
   * branch 4 casts them in that order.
   */
  constructor(
    appState: AppState,
    code: String,
    servers: List<Profile>,
    expanded: MutableState<Set<String>>,
  ) : this(appState, servers, code, expanded, 4)

  /**
   * Fixes classId at 5, which the else branch handles. Only the first four arguments are stored.
   */
  constructor(
    strings: Strings,
    platform: AndroidPlatform,
    appState: AppState,
    autoConnectDialog: MutableState<Boolean>,
    extraState: MutableState<*>,
    otherState: MutableState<*>,
  ) : this(strings, platform, appState, autoConnectDialog, 5)

  /**
   * Each cast assumes the slots were filled for the same classId; a mismatch throws
   * ClassCastException.
   */
  @Suppress("UNCHECKED_CAST")
  @Composable
  operator fun invoke(receiver: Any?): Any? =
    when (classId) {
      0 -> {
        val listState = first as LazyListState
        val features = second as List<Feature>
        val scope = third as CoroutineScope
        val centred = fourth as State<Int>
        val box = receiver as BoxWithConstraintsScope
        // Side padding that lets the outer 140dp cards reach the middle.
        val side = ((box.maxWidth - 140.dp) / 2).coerceAtLeast(0.dp)
        // The snap fling settles with a card at the viewport centre. For example, a maxWidth of
        // 360dp gives side padding of (360 - 140) / 2 = 110dp, which lets the first and last cards
        // reach that centre.
        LazyRow(
          modifier = Modifier.fillMaxWidth(),
          state = listState,
          contentPadding = PaddingValues(horizontal = side),
          horizontalArrangement = Arrangement.spacedBy(12.dp),
          flingBehavior = rememberSnapFlingBehavior(listState, SnapPosition.Center),
        ) {
          // A card is drawn as selected when its index equals centred.value.
          // FeatureCarouselItemAction runs the action of the centred card and only scrolls any
          // other card to the centre.
          itemsIndexed(features) { i, feature ->
            FeatureCard(
              feature,
              i == centred.value,
              Modifier.width(140.dp),
              FeatureCarouselItemAction(i, feature, scope, centred, listState),
            )
          }
        }
        // invoke returns Any?, so every branch ends with Unit.
        Unit
      }
      3 -> {
        val appState = first as AppState
        val code = second as String
        val colors = third as MitzuColors
        // An empty code passes null to pingAll, and any other code passes a one-element set. The
        // button is disabled while a ping is running.
        IconButton(onClick = { appState.pingAll(if (code.isEmpty()) null else setOf(code)) }, enabled = !appState.pinging) {
          Icon(Icons.Bolt, contentDescription = null, tint = colors.textMuted)
        }
        // The refresh button is disabled while a refresh is running.
        IconButton(onClick = { appState.refreshAll(true) }, enabled = !appState.refreshing) {
          Icon(Icons.Refresh, contentDescription = null, tint = colors.textMuted)
        }
        Unit
      }
      4 -> {
        val appState = first as AppState
        val servers = second as List<Profile>
        val code = third as String
        val expanded = fourth as MutableState<Set<String>>
        // A tap adds the code, or takes it out when it is already there, so the row collapses.
        CountryRow(appState, code, servers, code in expanded.value) {
          expanded.value = if (code in expanded.value) expanded.value - code else expanded.value + code
        }
        Unit
      }
      else -> {
        val strings = first as Strings
        val platform = second as AndroidPlatform
        val appState = third as AppState
        val prefs = appState.prefs
        val autoConnectDialog = fourth as MutableState<Boolean>
        // Turning auto-connect on also raises the dialog flag; turning it off only stores the
        // preference.
        SettingRow(strings.autoConnect, strings.autoConnectDesc, Icons.Bolt) {
          Switch(
            checked = prefs.autoConnect,
            onCheckedChange = {
              prefs.autoConnect = it
              if (it) autoConnectDialog.value = true
            },
          )
        }
        Divider()
        SettingRow(strings.autoFallback, strings.autoFallbackDesc, Icons.Refresh) {
          // The switch hands the new value to enableAutoFallback rather than writing a field.
          Switch(checked = appState.autoFallback, onCheckedChange = { appState.enableAutoFallback(it) })
        }
        Divider()
        // The kill-switch row has no switch; a tap opens the platform's VPN settings.
        SettingRow(strings.killSwitch, strings.killSwitchDesc, Icons.ShieldOff, { platform.openVpnSettings() })
        Divider()
        // For example, 2 split apps plus 1 bypass entry give 3, which is formatted with
        // splitCountFmt and passed through Fmt.digits for the current language. A count of 0 shows
        // the plain description.
        val splitCount = prefs.splitApps.size + prefs.splitBypass.size
        val splitDesc =
          if (splitCount > 0) {
            Fmt.digits(strings.splitCountFmt.format(splitCount), appState.lang)
          } else {
            strings.splitTunnelingDesc
          }
        // A tap moves to the split-tunnel page by setting appState.page.
        SettingRow(strings.splitTunneling, splitDesc, Icons.Apps, { appState.page = Page.SPLIT_TUNNEL })
        Divider()
        SettingRow(strings.bypassIran, strings.bypassIranDesc, Icons.Globe) {
          Switch(checked = appState.bypassIran, onCheckedChange = { appState.enableBypassIran(it) })
        }
        Divider()
        SettingRow(strings.allowLan, strings.allowLanDesc, Icons.Home) {
          Switch(checked = appState.allowLan, onCheckedChange = { appState.enableAllowLan(it) })
        }
        Unit
      }
    }
}
