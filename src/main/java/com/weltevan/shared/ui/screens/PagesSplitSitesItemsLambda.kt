/*
 * Renders one item of several lazy lists from a single class, with the list chosen by an integer
 * tag fixed at construction. Each secondary constructor sets the tag and places its arguments into
 * the untyped slots items, entries, s and state, in an order specific to that list. invoke then
 * casts the slots back to the types that tag expects and emits that list's row or card. Click
 * handlers are wrapped in remember, so a row keeps the same handler object across recompositions
 * while its keys stay equal.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import com.weltevan.shared.AppState
import com.weltevan.shared.AppState.SubSource
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.model.DeviceSession
import com.weltevan.shared.platform.ConnState
import com.weltevan.shared.platform.InstalledApp
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.MCard
import com.weltevan.shared.ui.theme.MitzuColors
import com.weltevan.shared.util.SplitInput
import kotlinx.coroutines.CoroutineScope

/*
 * Item content shared by several lazy lists; classId picks the list:
 * 0 split sites, 1 feature carousel, 2 subscription sources, 3 devices, other split apps.
 */
class PagesSplitSitesItemsLambda
/**
 * Private, so callers reach it only through the constructors below; its argument order is (tag,
 * list, entries, s, state), which differs from theirs.
 */
private constructor(
    private val classId: Int,
    items: List<*>,
    entries: Any?,
    s: Any?,
    state: Any?
) {

  // Indexed directly by invoke, so the index must lie within its bounds.
  private val items: List<*>

  // Holds a different type for each tag: a MutableState of host strings for 0, a State<Int>
  // selection for 1, a State<ConnState> for 2, the colors for 3, and a MutableState of picked
  // package names otherwise.
  private val entries: Any?

  private val s: Any?

  private val state: Any?

  init {
    this.items = items
    this.entries = entries
    this.s = s
    this.state = state
  }

  // Tag 3: colors go into entries and strings into s.
  constructor(
      strings: Strings,
      state: AppState,
      list: List<*>,
      colors: MitzuColors
  ) : this(3, list, colors, strings, state)

  // Tag 4, which has no branch of its own and falls into the else branch; the selection goes into
  // entries and the colors into s.
  constructor(
      list: List<*>,
      state: AppState,
      selected: MutableState<*>,
      colors: MitzuColors
  ) : this(4, list, selected, colors, state)

  // Tag 2: the connection state goes into entries and the connect callback into s.
  constructor(
      list: List<*>,
      state: AppState,
      onConnect: () -> Unit,
      connState: State<*>
  ) : this(2, list, connState, onConnect, state)

  // The caller picks the tag, so the arguments must match it. For 0, entries must in fact be a
  // MutableState<List<String>>, s a Strings and state an AppState. For 1, s must be a
  // CoroutineScope and state a LazyListState.
  constructor(
      list: List<*>,
      s: Any?,
      state: Any?,
      entries: State<*>,
      classId: Int
  ) : this(classId, list, entries, s, state)

  // A slot holding the wrong type fails with a ClassCastException during composition. In branch 1
  // the local scope shadows the LazyItemScope parameter.
  @Suppress("UNCHECKED_CAST")
  @Composable
  operator fun invoke(scope: LazyItemScope, index: Int) {
    when (classId) {
      0 -> {
        val host: String = items[index] as String
        // A host that SplitInput.ipv4 parses, that is, one where it returns non-null, gets the
        // server icon; any other host gets the globe.
        val logo: ImageVector = if (SplitInput.ipv4(host) != null) Icons.Server else Icons.Globe
        val appState: AppState = state as AppState
        SplitRow(
            logo = logo,
            host = host,
            subtitle = null,
            removeLabel = (s as Strings).remove,
            onRemove =
                remember(host, appState) {
                  // Keyed on host and appState only; entries is not a key, so the same state
                  // object is expected on every call.
                  SplitSiteRemove(
                      host,
                      appState,
                      entries as MutableState<List<String>>,
                  )
                },
        )
      }
      1 -> {
        val f: Feature = items[index] as Feature
        // Reading value here subscribes each card to the selection, so every card recomposes when
        // it changes.
        val selectedIndex: State<Int> = entries as State<Int>
        val selected: Int = selectedIndex.value
        // Exactly one card is active: the one whose index equals the current selection, for
        // example card 2 when the value is 2.
        val active: Boolean = index == selected
        val scope: CoroutineScope = s as CoroutineScope
        val listState: LazyListState = state as LazyListState
        FeatureCard(
            f = f,
            selected = active,
            modifier = Modifier.width(140.dp),
            onClick =
                remember(index, f, scope, listState) {
                  // selectedIndex is not a remember key because the handler keeps the State object
                  // itself rather than its current value.
                  FeatureCarouselItemAction(
                      index,
                      f,
                      scope,
                      selectedIndex,
                      listState,
                  )
                },
        )
      }
      2 -> {
        val target: SubSource = items[index] as SubSource
        SubSourceBlock(
            state = state as AppState,
            source = target,
            connState = (entries as State<ConnState>).value,
            onConnect = s as () -> Unit,
        )
      }
      3 -> {
        val d: DeviceSession = items[index] as DeviceSession
        val c: MitzuColors = entries as MitzuColors
        MCard(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 4.dp),
            highlight = d.current,
        ) {
          DeviceSessionRow(
              colors = c,
              session = d,
              strings = s as Strings,
              state = state as AppState,
          )
        }
      }
      else -> {
        val app: InstalledApp = items[index] as InstalledApp
        val c: MitzuColors = s as MitzuColors
        val appState: AppState = state as AppState
        val picked: MutableState<Set<String>> = entries as MutableState<Set<String>>
        // Membership is decided by package name, so two apps with the same package name share one
        // checked state.
        val selected: Boolean = picked.value.contains(app.packageName)
        val rowShape: RoundedCornerShape = RoundedCornerShape(12.dp)
        // clip comes before clickable so that the click feedback is confined to the rounded shape.
        Row(
            modifier =
                Modifier.fillMaxWidth()
                    .clip(rowShape)
                    .clickable(
                        onClick =
                            remember(selected, app, appState) {
                              // Keyed on selected, so the handler is rebuilt with the new flag
                              // each time the app is toggled.
                              SplitAppToggle(
                                  selected,
                                  app,
                                  appState,
                                  picked,
                              )
                            },
                    )
                    .padding(horizontal = 8.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            content = {
              Column(
                  modifier = Modifier.weight(1f),
                  verticalArrangement = Arrangement.Top,
                  horizontalAlignment = Alignment.Start,
                  content = {
                    Text(
                        text = app.label,
                        color = c.text,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleSmall,
                    )
                    // Package names always read left to right.
                    Text(
                        text = app.packageName,
                        color = c.textFaint,
                        maxLines = 1,
                        style =
                            MaterialTheme.typography.bodySmall.copy(
                                textDirection = TextDirection.Ltr,
                            ),
                    )
                  },
              )
              Checkbox(
                  checked = selected,
                  onCheckedChange =
                      remember(app, appState) {
                        // Not keyed on selected: onCheckedChange is a (Boolean) -> Unit, so this
                        // handler receives the new checked value on each call.
                        SplitAppsHandler(
                            app,
                            appState,
                            picked,
                            0,
                        )
                      },
                  colors =
                      CheckboxDefaults.colors(
                          checkedColor = c.accentStrong,
                          checkmarkColor = c.onAccent,
                          uncheckedColor = c.textFaint,
                      ),
              )
            },
        )
      }
    }
  }
}
