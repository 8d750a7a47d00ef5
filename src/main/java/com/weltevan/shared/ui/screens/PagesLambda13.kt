package com.weltevan.shared.ui.screens

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.weltevan.shared.AppState
import com.weltevan.shared.ui.components.CountBadge
import com.weltevan.shared.ui.components.FlagImage
import com.weltevan.shared.ui.components.MSwitch

/**
 * Each classId selects one composable body. Any id not listed falls through to the history list.
 */
class PagesLambda13(
    private val state: AppState,
    private val classId: Int,
) {
    @Composable
    operator fun invoke() { when (classId) {
    0 -> {
        // The scroll state is remembered, so the scroll position survives recomposition.
        TermsContent(state, Modifier.verticalScroll(rememberScrollState()))
    }

    1 -> {
        val checked = state.pureBlack
        // The callback is rebuilt only when a different AppState instance arrives or nothing is
        // stored yet. On ordinary recompositions MSwitch receives the same lambda.
        val onCheckedChange = remember(state) {
          { it: Boolean -> state.choosePureBlack(it) }
        }
        MSwitch(checked, onCheckedChange)
    }

    2 -> {
        AutoRow(state)
    }

    3 -> {
        // The third argument is true when exitLocation is empty or only whitespace.
        ExitRow(state, null, state.exitLocation.isBlank())
    }

    4 -> {
        AutoRow(state)
    }

    5 -> {
        FreeOptions(state)
    }

    6 -> {
        val checked = state.bypassIran
        // This uses the same caching as the other switches.
        val onCheckedChange = remember(state) {
          { it: Boolean -> state.enableBypassIran(it) }
        }
        MSwitch(checked, onCheckedChange)
    }

    7 -> {
        CountBadge(state.unreadNotices)
    }

    8 -> {
        CountBadge(state.unreadTickets)
    }

    9 -> {
        val checked = state.autoFallback
        val onCheckedChange = remember(state) {
          { it: Boolean -> state.enableAutoFallback(it) }
        }
        MSwitch(checked, onCheckedChange)
    }

    10 -> {
        val checked = state.bypassIran
        val onCheckedChange = remember(state) {
          { it: Boolean -> state.enableBypassIran(it) }
        }
        MSwitch(checked, onCheckedChange)
    }

    11 -> {
        val checked = state.allowLan
        val onCheckedChange = remember(state) {
          { it: Boolean -> state.enableAllowLan(it) }
        }
        MSwitch(checked, onCheckedChange)
    }

    12 -> {
        FlagImage(state.lang.flag, 16.dp)
    }

    13 -> {
        // Badge is shown only when an update is available or required
        if (state.config.update.available || state.config.update.required) {
          // The badge count is always 1, whether the update is available or required.
          CountBadge(1)
        }
    }

    else ->  {
        // At most the first eight entries are shown. A shorter list shows all of them, and an
        // empty one renders nothing.
        state.speedHistory.take(8).forEach {
          HistoryRow(state, it)
        }
    }
  }
}
}
