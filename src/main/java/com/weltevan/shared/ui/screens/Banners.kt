package com.weltevan.shared.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.weltevan.shared.AppState
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.model.Announcement
import com.weltevan.shared.model.localized
import com.weltevan.shared.ui.AppLambda21
import com.weltevan.shared.ui.AppLambdas
import com.weltevan.shared.ui.theme.MitzuColors
import com.weltevan.shared.ui.theme.mitzu

/** A notice in [color] on [containerColor]: icon, title (when not blank), text and [trailing]. */
@Composable
fun Banner(
    icon: ImageVector,
    title: String,
    subtitle: String,
    color: Color,
    containerColor: Color,
    trailing: (@Composable () -> Unit)? = null,
) {
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(containerColor).padding(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, null, Modifier.size(22.dp), tint = color)
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            if (title.isNotBlank()) Text(title, color = color, style = MaterialTheme.typography.titleSmall)
            Text(subtitle, color = mitzu.text, style = MaterialTheme.typography.bodySmall)
        }
        if (trailing != null) {
            Spacer(Modifier.width(8.dp))
            trailing()
        }
    }
}

/**
 * The home screen's notices, each while it applies: maintenance, an update, the announcement
 * (until dismissed), a paid plan's inactive subscription, renewal (until dismissed for the day),
 * and the banner ad once its image has loaded.
 */
@Composable
fun HomeBanners(state: AppState) {
    val strings = state.s
    val colors = mitzu
    val config = state.config
    val lang = state.lang.code
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        if (config.maintenance.enabled) AppLambda21(config, lang, strings, colors, 7)()
        val update = config.update
        if (update.required || update.available) AppLambdas(update, state, strings, colors, lang)()
        val announcement = config.announcement
        val shown = remember(announcement.id) { mutableStateOf(true) }
        if (announcement.enabled && shown.value) {
            PlanSectionLambda(announcement, colors, state, localized(announcement.text, lang), strings, shown)()
        }
        val me = state.me
        if (me != null && me.user.isPaid && !me.subscription.active) AppLambda21(state, me, strings, colors, 8)()
        val hint = state.renewHint
        if (hint != null && state.renewDismissedDay != AppState.dayKey()) AppLambda21(state, hint, strings, colors, 9)()
        val ad = state.bannerAd
        val image = ad?.let { state.adImages[it.image] }
        if (ad != null && image != null) AppLambdas(colors, ad, state, image, strings)()
    }
}

/** The announcement banner's close button: [shown] goes false. */
@Composable
fun AnnouncementBody(strings: Strings, appState: AppState, announcement: Announcement, shown: MutableState<Boolean>, colors: MitzuColors) {
    AppLambdas(strings, appState, announcement, shown, colors)()
}
