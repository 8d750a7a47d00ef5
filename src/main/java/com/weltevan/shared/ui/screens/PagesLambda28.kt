/*
 * Holds the app state, strings and colors and, each time it is invoked, draws the one Compose body
 * chosen by kind. The class keeps no state of its own: every body reads AppState fresh on each
 * call, and each click handler is a callable object built from the same state plus a number, such
 * as PagesLambda3, whose kind 15 branch calls loadSessions. The extra constructors only reorder
 * parameters and forward to the primary one.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.weltevan.shared.AppState
import com.weltevan.shared.AppStateActions
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.MCard
import com.weltevan.shared.ui.theme.MitzuColors

/**
 * Composable bodies used by the pages; kind selects which one runs.
 */
class PagesLambda28(
    private val state: AppState,
    private val strings: Strings,
    private val colors: MitzuColors,
    val kind: Int,
) {
  /**
   * Without a kind this picks body 2, the back-to-sections row of a lazy list.
   */
  constructor(
    state: AppState,
    strings: Strings,
    colors: MitzuColors,
  ) : this(state, strings, colors, 2)

  /**
   * Same as the primary constructor with colors listed before strings, so callers can pass the two
   * in either order.
   */
  constructor(
    state: AppState,
    colors: MitzuColors,
    strings: Strings,
    kind: Int,
  ) : this(state, strings, colors, kind)

  /**
   * Takes strings first and forwards unchanged, so kind is still the last argument.
   */
  constructor(
    strings: Strings,
    state: AppState,
    colors: MitzuColors,
    kind: Int,
  ) : this(state, strings, colors, kind)

  /**
   * Must be called from composition. Each remember(state) keeps its handler across recompositions
   * and rebuilds it only when a different AppState instance is passed.
   */
  @Composable
  operator fun invoke() {
    // Bodies 0, 1 and any other value sit in a row of header actions, 2 to 4 are lazy-list items
    // and 5 is card content.
    when (kind) {
      // The handler is PagesLambda3 with kind 15, whose branch calls state.loadSessions().
      0 -> {
        // Reloads the session list
          IconButton(
            onClick = remember(state) { PagesLambda3(state, 15) },
            content = { Icon(Icons.Refresh, strings.refresh, tint = colors.textMuted) },
          )
      }
      // The handler wraps the AppStateActions call and returns Unit to match onClick's type. While
      // state.pinging is true, a 20dp progress indicator with a 2dp stroke replaces the speed
      // icon.
      1 -> {
        // Disabled while a ping is running
          IconButton(
            onClick = remember(state) { { AppStateActions(state, 27)(); Unit } },
            enabled = !state.pinging,
            content = {
              if (state.pinging) CircularProgressIndicator(Modifier.size(20.dp), colors.accent, 2.dp)
              else Icon(Icons.Speed, strings.testLatency, tint = colors.textMuted)
            },
          )
      }
      2 -> {
          // Modifier order matters here. The outer 6dp padding sits outside the rounded shape, and
          // clip comes before background so the 14% warning tint gets rounded corners. Clickable
          // follows them so the whole tinted area takes taps, and the inner padding spaces the
          // content within it.
          Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 6.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(colors.warning.copy(alpha = 0.14f))
                .clickable(onClick = remember(state) { MainScreenActionLambda(state, 22) })
                .padding(horizontal = 12.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
          ) {
            // The content description is null because the Text beside the icon already names the
            // action.
            Icon(Icons.ArrowBack, contentDescription = null, modifier = Modifier.size(20.dp), tint = colors.warning)
            Spacer(Modifier.width(8.dp))
            // One line with an ellipsis keeps the row's height fixed for long translations.
            Text(
              text = strings.backToSections,
              color = colors.warning,
              overflow = TextOverflow.Ellipsis,
              maxLines = 1,
              style = MaterialTheme.typography.titleSmall,
            )
          }
      }
      3 -> {
          MCard(
            Modifier.fillMaxWidth().padding(vertical = 4.dp),
            remember(state) { MainScreenActionLambda(state, 20) },
            PaddingValues(horizontal = 14.dp, vertical = 12.dp),
            content = {
              Text(strings.subLinkTitle, color = colors.text, style = MaterialTheme.typography.titleSmall)
              Text(strings.subLinkDesc, color = colors.textMuted, style = MaterialTheme.typography.bodySmall)
            },
          )
      }
      4 -> {
          // The count passed is state.subNodes.size, read again on every composition.
          HubCard(
            Icons.Link,
            strings.subLinkTitle,
            state.subNodes.size,
            colors.success,
            remember(state) { MainScreenActionLambda(state, 17) },
          )
      }
      5 -> {
          Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Shield, contentDescription = null, modifier = Modifier.size(20.dp), tint = colors.accent)
            Spacer(Modifier.width(10.dp))
            Text(text = strings.protection, color = colors.text, style = MaterialTheme.typography.titleSmall)
          }
          Spacer(Modifier.height(10.dp))
          // Stored protection modes, in the same order as their labels
          val keys = listOf("off", "ads", "family")
          val labels = listOf(strings.protectionOff, strings.protectionAds, strings.protectionFamily)
          // indexOf gives -1 when state.protection is not one of the three keys.
          val index = keys.indexOf(state.protection)
          val onSelect = remember(state) { SupportPagesLambda2(state, keys) }
          // A missing key selects segment 0. For example, a stored "strict" gives index -1, so the
          // "off" label is highlighted. The tapped index i goes unchanged to onSelect, which was
          // built with the same keys list.
          Segmented(labels, if (index < 0) 0 else index, { i: Int -> onSelect(i) })
          Spacer(Modifier.height(8.dp))
          // Any value other than "ads" or "family" shows the off description, which matches the
          // first segment chosen above for unknown values.
          val description = when (state.protection) {
            "ads" -> strings.protectionAdsDesc
            "family" -> strings.protectionFamilyDesc
            else -> strings.protectionOffDesc
          }
          Text(text = description, color = colors.textMuted, style = MaterialTheme.typography.bodySmall)
      }
      else -> {
        // Any kind outside 0 to 5 runs this body, a header action like 0 and 1.
          IconButton(
            onClick = remember(state) { SupportPagesLambda1(state, 10) },
            content = { Icon(Icons.Refresh, strings.refresh, tint = colors.textMuted) },
          )
      }
    }
  }
}
