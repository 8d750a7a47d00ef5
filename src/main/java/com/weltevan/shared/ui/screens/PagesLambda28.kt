package com.weltevan.shared.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.weltevan.shared.AppState
import com.weltevan.shared.AppStateLambda2
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.ui.AppLambda10
import com.weltevan.shared.ui.AppLambda30
import com.weltevan.shared.ui.AppLambda37
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.MCard
import com.weltevan.shared.ui.theme.MitzuColors

/**
 * Composable bodies used by the pages; `$identifier` selects which one runs.
 */
class PagesLambda28(
    private val state: AppState,
    private val strings: Strings,
    private val colors: MitzuColors,
    val `$identifier`: Int,
) : Function3<Any, Composer, Int, Unit> {
  /**
   * Without an identifier this picks body 2, the back-to-sections row, which is called with a
   * LazyItemScope receiver.
   */
  constructor(
    state: AppState,
    strings: Strings,
    colors: MitzuColors,
  ) : this(state, strings, colors, 2)

  /**
   * These overloads differ only in argument order. Each forwards to the primary constructor, so
   * the order at a call site does not change the behaviour.
   */
  constructor(
    state: AppState,
    colors: MitzuColors,
    strings: Strings,
    `$identifier`: Int,
  ) : this(state, strings, colors, `$identifier`)

  constructor(
    strings: Strings,
    state: AppState,
    colors: MitzuColors,
    `$identifier`: Int,
  ) : this(state, strings, colors, `$identifier`)

  // A composable lambda compiles to a function that also takes the composer and the change flags,
  // so each body is called with the arguments this function received.
  @Suppress("UNCHECKED_CAST")
  override fun invoke(
    p0: Any,
    p1: Composer,
    p2: Int,
  ) {
    // Each body casts p0 to its own receiver. Bodies 0, 1 and any other value need RowScope, 2 to
    // 4 need LazyItemScope and 5 needs ColumnScope. Pairing an identifier with the wrong scope
    // throws ClassCastException.
    when (`$identifier`) {
      0 -> {
        // Reloads the session list
        val content: @Composable RowScope.() -> Unit = {
          IconButton(
            onClick = remember(state) { PagesLambda3(state, 15) },
            content = rememberComposableLambda(-1541069591, true, AppLambda30(strings, colors, 13))
                as @Composable () -> Unit,
          )
        }
        (content as Function3<RowScope, Composer, Int, Unit>)(p0 as RowScope, p1, p2)
      }
      1 -> {
        // Disabled while a ping is running
        val content: @Composable RowScope.() -> Unit = {
          IconButton(
            onClick = remember(state) { AppStateLambda2(state, 27) },
            enabled = !state.pinging,
            content = rememberComposableLambda(1204137615, true, AppLambda10(state, colors, strings, 2))
                as @Composable () -> Unit,
          )
        }
        (content as Function3<RowScope, Composer, Int, Unit>)(p0 as RowScope, p1, p2)
      }
      2 -> {
        // The modifier order matters. Clip comes before background so the warning tint gets
        // rounded corners. Clickable comes before the inner padding so the whole padded row is
        // tappable and its ripple stays inside the clip.
        val content: @Composable LazyItemScope.() -> Unit = {
          Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 6.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(colors.warning.copy(alpha = 0.14f))
                .clickable(onClick = remember(state) { MainScreenLambda2(state, 22) })
                .padding(horizontal = 12.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
          ) {
            // The icon has no description because the text beside it already labels the row.
            Icon(Icons.ArrowBack, contentDescription = null, modifier = Modifier.size(20.dp), tint = colors.warning)
            Spacer(Modifier.width(8.dp))
            Text(
              text = strings.backToSections,
              color = colors.warning,
              overflow = TextOverflow.Ellipsis,
              maxLines = 1,
              style = MaterialTheme.typography.titleSmall,
            )
          }
        }
        (content as Function3<LazyItemScope, Composer, Int, Unit>)(p0 as LazyItemScope, p1, p2)
      }
      3 -> {
        // The remembered click handler is rebuilt only when state changes, so recomposition does
        // not allocate a new one.
        val content: @Composable LazyItemScope.() -> Unit = {
          MCard(
            Modifier.fillMaxWidth().padding(vertical = 4.dp),
            remember(state) { MainScreenLambda2(state, 20) },
            PaddingValues(horizontal = 14.dp, vertical = 12.dp),
            content = rememberComposableLambda(529122992, true, AppLambda37(colors, strings, 8))
                as @Composable () -> Unit,
          )
        }
        (content as Function3<LazyItemScope, Composer, Int, Unit>)(p0 as LazyItemScope, p1, p2)
      }
      4 -> {
        val content: @Composable LazyItemScope.() -> Unit = {
          HubCard(
            Icons.Link,
            strings.subLinkTitle,
            state.subNodes.size,
            colors.success,
            remember(state) { MainScreenLambda2(state, 17) },
          )
        }
        (content as Function3<LazyItemScope, Composer, Int, Unit>)(p0 as LazyItemScope, p1, p2)
      }
      5 -> {
        // indexOf returns -1 when state.protection is not one of the keys. In that case the first
        // segment, "off", is selected. The description when below also falls back to the off text,
        // so the selection and the description stay consistent.
        val content: @Composable ColumnScope.() -> Unit = {
          Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon is decorative, and the title text next to it names the section.
            Icon(Icons.Shield, contentDescription = null, modifier = Modifier.size(20.dp), tint = colors.accent)
            Spacer(Modifier.width(10.dp))
            Text(text = strings.protection, color = colors.text, style = MaterialTheme.typography.titleSmall)
          }
          Spacer(Modifier.height(10.dp))
          // Stored protection modes, in the same order as their labels
          val keys = listOf("off", "ads", "family")
          val labels = listOf(strings.protectionOff, strings.protectionAds, strings.protectionFamily)
          val index = keys.indexOf(state.protection)
          Segmented(labels, if (index < 0) 0 else index, remember(state) { SupportPagesLambda2(state, keys) })
          Spacer(Modifier.height(8.dp))
          val description = when (state.protection) {
            "ads" -> strings.protectionAdsDesc
            "family" -> strings.protectionFamilyDesc
            else -> strings.protectionOffDesc
          }
          Text(text = description, color = colors.textMuted, style = MaterialTheme.typography.bodySmall)
        }
        (content as Function3<ColumnScope, Composer, Int, Unit>)(p0 as ColumnScope, p1, p2)
      }
      else -> {
        // Any identifier outside 0 to 5 runs this body, so it also expects a RowScope receiver.
        val content: @Composable RowScope.() -> Unit = {
          IconButton(
            onClick = remember(state) { SupportPagesLambda1(state, 10) },
            content = rememberComposableLambda(-1860185098, true, AppLambda30(strings, colors, 16))
                as @Composable () -> Unit,
          )
        }
        (content as Function3<RowScope, Composer, Int, Unit>)(p0 as RowScope, p1, p2)
      }
    }
  }
}
