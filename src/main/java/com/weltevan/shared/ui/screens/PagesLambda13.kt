/*
 * Supplies the content lambdas of several screens as one Function3 class, where classId picks
 * which body runs when Compose invokes it with a receiver scope, the composer and the changed
 * flags. Every branch casts its three arguments the same way and runs its body only when the
 * composer does not skip it; otherwise skipToGroupEnd keeps what was composed before. Switch
 * branches read a Boolean from the shared AppState and hand MSwitch a callback remembered in the
 * composition, so the same object is reused until the state instance changes. The other branches
 * pass AppState values to rows, badges, a flag image and the history list.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.weltevan.shared.AppState
import com.weltevan.shared.AppStateLambda7
import com.weltevan.shared.ui.components.CountBadge
import com.weltevan.shared.ui.components.FlagImage
import com.weltevan.shared.ui.components.MSwitch

/**
 * One instance is bound to a single classId for its whole life; any id outside 0 to 13 falls into
 * the last branch, which expects a ColumnScopeInstance receiver.
 */
class PagesLambda13(
    private val state: AppState,
    private val classId: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) { when (classId) {
    0 -> { val `$this$Column`=p1 as ColumnScopeInstance; val `$composer`=p2 as GapComposer; val `$changed`=p3 as Int
      // The mask 17 keeps bits 0 and 4 of the changed flags; when they equal 16 the second
      // argument is false, e.g. changed = 16 gives 16 and 17 = 16, while changed = 17 or 0 gives
      // true.
      if (`$composer`.shouldExecute(`$changed` and 1, (`$changed` and 17) != 16)) {
        // The scroll state is remembered through the composer, so the scroll position survives
        // recomposition of this branch.
        TermsContent(state, ImageKt.`scroll$default`(Modifier, ImageKt.rememberScrollState(`$composer`), true), `$composer`, 0)
      } else {
        `$composer`.skipToGroupEnd()
      }
    }

    1 -> { val `$this$Row`=p1 as RowScope; val `$composer`=p2 as GapComposer; val `$changed`=p3 as Int
      if (`$composer`.shouldExecute(`$changed` and 1, (`$changed` and 17) != 16)) {
        val checked = state.pureBlack
        // A new callback is built only when the state instance changed since the last composition
        // or nothing was stored yet (Composer.Empty); otherwise the stored one is reused, so
        // MSwitch receives the same object across recompositions.
        val changedInstance = `$composer`.changedInstance(state)
        var onCheckedChange = `$composer`.rememberedValue()
        if (changedInstance || onCheckedChange === Composer.Empty) {
          // The second argument differs per switch: 5 here, and 8, 11, 10 and 9 in cases 6, 9, 10
          // and 11.
          onCheckedChange = AppStateLambda7(state, 5)
          `$composer`.updateRememberedValue(onCheckedChange)
        }
        MSwitch(checked, onCheckedChange as (Boolean) -> Unit, `$composer`, 0)
      } else {
        `$composer`.skipToGroupEnd()
      }
    }

    2 -> { val `$this$item`=p1 as LazyItemScopeImpl; val `$composer`=p2 as GapComposer; val `$changed`=p3 as Int
      if (`$composer`.shouldExecute(`$changed` and 1, (`$changed` and 17) != 16)) {
        AutoRow(state, `$composer`, 0)
      } else {
        `$composer`.skipToGroupEnd()
      }
    }

    3 -> { val `$this$item`=p1 as LazyItemScopeImpl; val `$composer`=p2 as GapComposer; val `$changed`=p3 as Int
      if (`$composer`.shouldExecute(`$changed` and 1, (`$changed` and 17) != 16)) {
        // The third argument is true when exitLocation is empty or only whitespace, e.g. " " gives
        // true.
        ExitRow(state, null, state.exitLocation.isBlank(), `$composer`, 48)
      } else {
        `$composer`.skipToGroupEnd()
      }
    }

    4 -> { val `$this$item`=p1 as LazyItemScopeImpl; val `$composer`=p2 as GapComposer; val `$changed`=p3 as Int
      if (`$composer`.shouldExecute(`$changed` and 1, (`$changed` and 17) != 16)) {
        AutoRow(state, `$composer`, 0)
      } else {
        `$composer`.skipToGroupEnd()
      }
    }

    5 -> { val `$this$item`=p1 as LazyItemScopeImpl; val `$composer`=p2 as GapComposer; val `$changed`=p3 as Int
      if (`$composer`.shouldExecute(`$changed` and 1, (`$changed` and 17) != 16)) {
        FreeOptions(state, `$composer`, 0)
      } else {
        `$composer`.skipToGroupEnd()
      }
    }

    6 -> { val `$this$MSettingRow`=p1 as RowScope; val `$composer`=p2 as GapComposer; val `$changed`=p3 as Int
      if (`$composer`.shouldExecute(`$changed` and 1, (`$changed` and 17) != 16)) {
        val checked = state.bypassIran
        val changedInstance = `$composer`.changedInstance(state)
        var onCheckedChange = `$composer`.rememberedValue()
        if (changedInstance || onCheckedChange === Composer.Empty) {
          onCheckedChange = AppStateLambda7(state, 8)
          `$composer`.updateRememberedValue(onCheckedChange)
        }
        MSwitch(checked, onCheckedChange as (Boolean) -> Unit, `$composer`, 0)
      } else {
        `$composer`.skipToGroupEnd()
      }
    }

    7 -> { val `$this$MSettingRow`=p1 as RowScope; val `$composer`=p2 as GapComposer; val `$changed`=p3 as Int
      if (`$composer`.shouldExecute(`$changed` and 1, (`$changed` and 17) != 16)) {
        // Shows the unreadNotices count; case 8 does the same with unreadTickets.
        CountBadge(state.unreadNotices, null, `$composer`, 0, 2)
      } else {
        `$composer`.skipToGroupEnd()
      }
    }

    8 -> { val `$this$MSettingRow`=p1 as RowScope; val `$composer`=p2 as GapComposer; val `$changed`=p3 as Int
      if (`$composer`.shouldExecute(`$changed` and 1, (`$changed` and 17) != 16)) {
        CountBadge(state.unreadTickets, null, `$composer`, 0, 2)
      } else {
        `$composer`.skipToGroupEnd()
      }
    }

    9 -> { val `$this$MSettingRow`=p1 as RowScope; val `$composer`=p2 as GapComposer; val `$changed`=p3 as Int
      if (`$composer`.shouldExecute(`$changed` and 1, (`$changed` and 17) != 16)) {
        val checked = state.autoFallback
        val changedInstance = `$composer`.changedInstance(state)
        var onCheckedChange = `$composer`.rememberedValue()
        if (changedInstance || onCheckedChange === Composer.Empty) {
          onCheckedChange = AppStateLambda7(state, 11)
          `$composer`.updateRememberedValue(onCheckedChange)
        }
        MSwitch(checked, onCheckedChange as (Boolean) -> Unit, `$composer`, 0)
      } else {
        `$composer`.skipToGroupEnd()
      }
    }

    10 -> { val `$this$MSettingRow`=p1 as RowScope; val `$composer`=p2 as GapComposer; val `$changed`=p3 as Int
      if (`$composer`.shouldExecute(`$changed` and 1, (`$changed` and 17) != 16)) {
        val checked = state.bypassIran
        val changedInstance = `$composer`.changedInstance(state)
        var onCheckedChange = `$composer`.rememberedValue()
        if (changedInstance || onCheckedChange === Composer.Empty) {
          onCheckedChange = AppStateLambda7(state, 10)
          `$composer`.updateRememberedValue(onCheckedChange)
        }
        MSwitch(checked, onCheckedChange as (Boolean) -> Unit, `$composer`, 0)
      } else {
        `$composer`.skipToGroupEnd()
      }
    }

    11 -> { val `$this$MSettingRow`=p1 as RowScope; val `$composer`=p2 as GapComposer; val `$changed`=p3 as Int
      if (`$composer`.shouldExecute(`$changed` and 1, (`$changed` and 17) != 16)) {
        val checked = state.allowLan
        val changedInstance = `$composer`.changedInstance(state)
        var onCheckedChange = `$composer`.rememberedValue()
        if (changedInstance || onCheckedChange === Composer.Empty) {
          onCheckedChange = AppStateLambda7(state, 9)
          `$composer`.updateRememberedValue(onCheckedChange)
        }
        MSwitch(checked, onCheckedChange as (Boolean) -> Unit, `$composer`, 0)
      } else {
        `$composer`.skipToGroupEnd()
      }
    }

    12 -> { val `$this$MSettingRow`=p1 as RowScope; val `$composer`=p2 as GapComposer; val `$changed`=p3 as Int
      if (`$composer`.shouldExecute(`$changed` and 1, (`$changed` and 17) != 16)) {
        // Draws the flag of the current language at a fixed size of 16 dp.
        FlagImage(state.lang.flag, 16.dp, null, `$composer`, 48)
      } else {
        `$composer`.skipToGroupEnd()
      }
    }

    13 -> { val `$this$MSettingRow`=p1 as RowScope; val `$composer`=p2 as GapComposer; val `$changed`=p3 as Int
      if (`$composer`.shouldExecute(`$changed` and 1, (`$changed` and 17) != 16)) {
        // Badge is shown only when an update is available or required
        if (!state.config.update.available && !state.config.update.required) {
          // Each branch opens a replace group with its own key, so switching between no badge and
          // a badge replaces the group's content instead of matching it against the other branch.
          `$composer`.startReplaceGroup(377547688)
        } else {
          `$composer`.startReplaceGroup(428165031)
          // The badge always shows the count 1, whether the update is available, required or both.
          CountBadge(1, null, `$composer`, 6, 2)
        }
        // Closes whichever of the two groups was opened; each path through the if opens exactly
        // one.
        `$composer`.end(false)
      } else {
        `$composer`.skipToGroupEnd()
      }
    }

    else ->  { val `$this$Column`=p1 as ColumnScopeInstance; val `$composer`=p2 as GapComposer; val `$changed`=p3 as Int
      if (`$composer`.shouldExecute(`$changed` and 1, (`$changed` and 17) != 16)) {
        // take(8) keeps at most the first eight entries in list order; a shorter list is drawn
        // whole and an empty one draws nothing.
        state.speedHistory.take(8).forEach {
          HistoryRow(state, it, `$composer`, 0)
        }
      } else {
        `$composer`.skipToGroupEnd()
      }
    }
  }
}
}
