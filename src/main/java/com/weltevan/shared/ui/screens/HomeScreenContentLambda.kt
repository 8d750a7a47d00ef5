package com.weltevan.shared.ui.screens

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuItem
import androidx.compose.foundation.contextmenu.ContextMenuScope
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
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalCursorBlinkEnabled
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import com.weltevan.app.AndroidPlatform
import com.weltevan.shared.AppState
import com.weltevan.shared.i18n.Strings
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
   * Arguments are stored servers-then-code, the order branch 4 reads them back in.
   */
  constructor(
    appState: AppState,
    code: String,
    servers: List<Country>,
    expanded: MutableState<Set<String>>,
  ) : this(appState, servers, code, expanded, 4)

  /**
   * Id 5 has no case of its own and runs the else branch.
   */
  constructor(
    strings: Strings,
    platform: AndroidPlatform,
    appState: AppState,
    autoConnectDialog: MutableState<Boolean>,
    extraState: MutableState<*>,
    otherState: MutableState<*>,
  ) : this(strings, platform, appState, autoConnectDialog, 5)

  constructor(
    label: @Composable () -> String,
    scope: ContextMenuScope,
    leadingIcon: (@Composable (Color) -> Unit)?,
    onClick: () -> Unit,
  ) : this(label, scope, leadingIcon, onClick, 1)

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
        LazyRow(
          modifier = Modifier.fillMaxWidth(),
          state = listState,
          contentPadding = PaddingValues(horizontal = side),
          horizontalArrangement = Arrangement.spacedBy(12.dp),
          flingBehavior = rememberSnapFlingBehavior(listState, SnapPosition.Center),
        ) {
          // Tapping a card goes through FeatureCarouselItemAction, which acts only when the tapped
          // index is the centred one.
          itemsIndexed(features) { i, feature ->
            FeatureCard(
              feature,
              i == centred.value,
              Modifier.width(140.dp),
              FeatureCarouselItemAction(i, feature, scope, centred, listState),
            )
          }
        }
        Unit
      }
      1 -> {
        val label = (first as @Composable () -> String)()
        // A blank label throws IllegalStateException instead of drawing an empty item.
        check(label.isNotBlank()) { "Label must not be blank" }
        ContextMenuItem(
          label = label,
          enabled = true,
          colors = receiver as ContextMenuColors,
          leadingIcon = third as (@Composable (Color) -> Unit)?,
          onClick = fourth as () -> Unit,
        )
        Unit
      }
      2 -> {
        val cursorBrush = first as SolidColor
        val state = second as LegacyTextFieldState
        val value = third as TextFieldValue
        val offsetMapping = fourth as OffsetMapping
        val modifier = receiver as Modifier
        val blinkEnabled = LocalCursorBlinkEnabled.current
        val cursorAnimation = remember(blinkEnabled) { CursorAnimationState(blinkEnabled) }
        val brushSpecified = cursorBrush.value != Color.Unspecified
        // The cursor is drawn only while both window and field have focus, there is no ranged
        // selection, and the brush has a colour.
        if (LocalWindowInfo.current.isWindowFocused && state.hasFocus && value.selection.collapsed && brushSpecified) {
          // Keyed on text and selection, so every edit or caret move restarts the blink from fully
          // visible.
          LaunchedEffect(value.annotatedString, value.selection) { cursorAnimation.snapToVisibleAndAnimate() }
          modifier.drawWithContent {
            drawContent()
            val alpha = cursorAnimation.cursorAlpha
            val layout = state.layoutResult?.value
            if (alpha != 0f && layout != null) {
              // The selection offset refers to the untransformed text and must be mapped before
              // asking the layout for a rect.
              val rect = layout.getCursorRect(offsetMapping.originalToTransformed(value.selection.start))
              val width = 2.dp.toPx()
              // Shifting by half the 2dp stroke puts the line's left edge on the rect's left edge.
              val x = rect.left + width / 2
              drawLine(cursorBrush, Offset(x, rect.top), Offset(x, rect.bottom), width, alpha = alpha)
            }
          }
        } else {
          Modifier
        }
      }
      3 -> {
        val appState = first as AppState
        val code = second as String
        val colors = third as MitzuColors
        // Each button is disabled while its own operation is in flight, which blocks repeat taps.
        IconButton(onClick = { appState.pingAll(code) }, enabled = !appState.pinging) {
          Icon(Icons.Bolt, contentDescription = null, tint = colors.textMuted)
        }
        IconButton(onClick = { appState.refresh() }, enabled = !appState.refreshing) {
          Icon(Icons.Refresh, contentDescription = null, tint = colors.textMuted)
        }
        Unit
      }
      4 -> {
        val appState = first as AppState
        val servers = second as List<Country>
        val code = third as String
        val expanded = fourth as MutableState<Set<String>>
        // A tap only adds the code. Since this is a Set, a code already present leaves it
        // unchanged.
        CountryRow(appState, code, servers, code in expanded.value) { expanded.value = expanded.value + code }
        Unit
      }
      else -> {
        val strings = first as Strings
        val platform = second as AndroidPlatform
        val appState = third as AppState
        val prefs = appState.prefs
        val autoConnectDialog = fourth as MutableState<Boolean>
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
          Switch(checked = prefs.autoFallback, onCheckedChange = { prefs.autoFallback = it })
        }
        Divider()
        SettingRow(strings.killSwitch, strings.killSwitchDesc, Icons.ShieldOff, { platform.openVpnSettings() })
        Divider()
        // For example, 3 split apps plus 2 bypassed apps shows the count format with 5, digits
        // adapted to the current language. A total of zero shows the plain description.
        val splitCount = prefs.splitApps.size + prefs.splitBypass.size
        val splitDesc =
          if (splitCount > 0) {
            Fmt.digits(strings.splitCountFmt.format(splitCount), appState.lang)
          } else {
            strings.splitTunnelingDesc
          }
        SettingRow(strings.splitTunneling, splitDesc, Icons.Apps, { appState.openSplitTunneling() })
        Divider()
        SettingRow(strings.bypassIran, strings.bypassIranDesc, Icons.Globe) {
          Switch(checked = prefs.bypassIran, onCheckedChange = { prefs.bypassIran = it })
        }
        Divider()
        SettingRow(strings.allowLan, strings.allowLanDesc, Icons.Home) {
          Switch(checked = prefs.allowLan, onCheckedChange = { prefs.allowLan = it })
        }
        Unit
      }
    }
}
