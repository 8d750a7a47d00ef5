package com.weltevan.shared.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.weltevan.shared.AppState
import com.weltevan.shared.ui.AppLambda21
import com.weltevan.shared.ui.theme.mitzu

/** The home tab's notices: maintenance, an inactive subscription and a renewal reminder. */
@Composable
fun HomeBanners(state: AppState) {
    val s = state.s
    val c = mitzu
    val me = state.me
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        if (state.config.maintenance.enabled) AppLambda21(state.config, state.lang.code, s, c, 7)()
        if (me != null && me.user.isPaid && !me.subscription.active) AppLambda21(state, s, me, c, 8)()
        // A reminder dismissed today stays hidden until tomorrow.
        val hint = state.renewHint
        if (hint != null && state.renewDismissedDay != AppState.dayKey()) AppLambda21(state, s, hint, c, 9)()
    }
}
