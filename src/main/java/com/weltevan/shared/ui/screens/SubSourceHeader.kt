package com.weltevan.shared.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * One row of the subscription list: the source's host as the title, the
 * server count with an off tag, the latency test (or a spinner while
 * loading), the enable/disable toggle and the arrow button.
 */
class SubSourceHeader(
    private val colors: com.weltevan.shared.ui.theme.MitzuColors,
    private val loading: Boolean,
    private val strings: com.weltevan.shared.i18n.Strings,
    private val subscriptionSource: com.weltevan.shared.AppState.SubSource,
    private val state: com.weltevan.shared.AppState,
    private val expanded: Boolean
) {
    @androidx.compose.runtime.Composable
    operator fun invoke() {
        androidx.compose.foundation.layout.Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .clip(CircleShape)
                    .background(colors.accentSoft),
                contentAlignment = Alignment.Center
            ) {
                androidx.compose.material3.Icon(
                    imageVector = com.weltevan.shared.ui.components.Icons.Link,
                    contentDescription = null,
                    tint = colors.accent,
                    modifier = Modifier.size(19.dp)
                )
            }
            androidx.compose.foundation.layout.Spacer(Modifier.width(12.dp))
            val url = subscriptionSource.url
            val nodes = subscriptionSource.nodes
            val disabled = subscriptionSource.disabled
            // weight(1f) gives the text column only the width left after the fixed-size icons, so
            // long titles ellipsize instead of pushing the buttons off the row.
            androidx.compose.foundation.layout.Column(modifier = Modifier.weight(1f)) {
                val host =
                    runCatching { java.net.URI(url).host }.getOrNull().orEmpty().removePrefix("www.");
                Text(
                    text = if (host.isNotBlank()) host else url,
                    color = colors.text,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleSmall
                )
                // The node count fills serversCountFmt, so an empty source still shows a count of
                // zero.
                val count = state.s.serversCountFmt.format(nodes.size)
                Text(
                    text = if (disabled) "$count · ${state.s.off}" else count,
                    color = colors.textMuted,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // The spinner takes the test button's place, so no test can be started while loading.
            if (loading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(26.dp)
                        .padding(4.dp),
                    color = colors.accent,
                    strokeWidth = 2.dp
                )
            } else {
                val speed = com.weltevan.shared.ui.components.Icons.Speed
                val testLatency = strings.testLatency
                // Keyed on state and source, so the same callback is reused until either one
                // changes.
                val onTest = remember(state, subscriptionSource) {
                    SubSourceAction(state, subscriptionSource, 0)
                }
                androidx.compose.material3.Icon(
                    imageVector = speed,
                    contentDescription = testLatency,
                    modifier = Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .clickable(enabled = !disabled && nodes.isNotEmpty(), onClick = onTest)
                        .padding(7.dp),
                    tint = if (!disabled && nodes.isNotEmpty()) colors.textMuted else colors.textFaint.copy(
                        alpha = 0.5f
                    )
                )
            }
            val power = com.weltevan.shared.ui.components.Icons.Power;
            // The label names the action a tap takes, not the current state.
            val powerLabel = if (disabled) strings.enable else strings.disable;
            // Unlike the test button, the toggle is always clickable, so a disabled source can be
            // turned back on.
            val onToggle = remember(state, subscriptionSource) {
                SubSourceAction(state, subscriptionSource, 4)
            }
            androidx.compose.material3.Icon(
                imageVector = power,
                contentDescription = powerLabel,
                tint = if (disabled) colors.textFaint else colors.accent,
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .clickable(onClick = onToggle)
                    .padding(7.dp)
            )
            val chevron =
                if (expanded) com.weltevan.shared.ui.components.Icons.ArrowDown else com.weltevan.shared.ui.components.Icons.ArrowUp;
            val onArrow = remember(state, subscriptionSource) {
                SubSourceAction(state, subscriptionSource, 3)
            }
            androidx.compose.material3.Icon(
                imageVector = chevron,
                contentDescription = null,
                tint = colors.textFaint,
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .clickable(onClick = onArrow)
                    .padding(7.dp)
            )
        }
    }
}
