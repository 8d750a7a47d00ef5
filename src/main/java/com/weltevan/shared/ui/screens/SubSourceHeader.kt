/*
 * Draws one horizontal row for a subscription source, taking its url, node list and disabled flag
 * from the AppState.SubSource and its texts from both the Strings argument and state.s. From left
 * to right it lays out a round link badge, a weighted text column and up to three fixed-size icon
 * buttons. Each button's click handler is a SubSourceAction built from the shared state, this
 * source and a numeric code: 0 for the latency icon, 4 for the power icon and 3 for the arrow.
 * Each handler is remembered per state and source. The loading flag swaps the latency icon for a
 * spinner, and the expanded flag picks the arrow's direction.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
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
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.theme.MitzuColors

/**
 * One row of the subscription list: the source's host as the title, the
 * server count with an off tag, the latency test (or a spinner while
 * loading), the enable/disable toggle and the arrow button.
 */
class SubSourceHeader(
    private val colors: MitzuColors,
    private val loading: Boolean,
    private val strings: Strings,
    private val subscriptionSource: AppState.SubSource,
    private val state: AppState,
    private val expanded: Boolean
) {
    @Composable
    operator fun invoke() {
        // Vertical centering lines up the 36dp badge, the two-line text column and the 32dp icons.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .clip(CircleShape)
                    .background(colors.accentSoft),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Link,
                    contentDescription = null,
                    tint = colors.accent,
                    modifier = Modifier.size(19.dp)
                )
            }
            Spacer(Modifier.width(12.dp))
            val url = subscriptionSource.url
            val nodes = subscriptionSource.nodes
            val disabled = subscriptionSource.disabled
            // The weight makes the column take all width left over after the fixed-size badge and
            // icons, so long titles are ellipsized rather than pushing the buttons off the row.
            Column(modifier = Modifier.weight(1f)) {
                val host =
                    runCatching { java.net.URI(url).host }.getOrNull().orEmpty().removePrefix("www.")
                // A blank host falls back to showing the raw url.
                Text(
                    text = if (host.isNotBlank()) host else url,
                    color = colors.text,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleSmall
                )
                val count = state.s.serversCountFmt.format(nodes.size)
                // A disabled source gets the off label appended after a middle dot, as in "<count>
                // · <off>".
                Text(
                    text = if (disabled) "$count · ${state.s.off}" else count,
                    color = colors.textMuted,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // While loading, the spinner replaces the latency icon, so no test handler is created
            // or clickable.
            if (loading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(26.dp)
                        .padding(4.dp),
                    color = colors.accent,
                    strokeWidth = 2.dp
                )
            } else {
                val speed = Icons.Speed
                val testLatency = strings.testLatency
                // Keying remember on state and source keeps the same handler object across
                // recompositions until either key changes.
                val onTest = remember(state, subscriptionSource) {
                    SubSourceAction(state, subscriptionSource, 0)
                }
                Icon(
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
            val power = Icons.Power
            // The label names the action a tap would perform: enable when the source is currently
            // disabled, disable otherwise.
            val powerLabel = if (disabled) strings.enable else strings.disable
            val onToggle = remember(state, subscriptionSource) {
                SubSourceAction(state, subscriptionSource, 4)
            }
            // Unlike the latency icon, the power toggle stays clickable whatever the loading state
            // or node count.
            Icon(
                imageVector = power,
                contentDescription = powerLabel,
                tint = if (disabled) colors.textFaint else colors.accent,
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .clickable(onClick = onToggle)
                    .padding(7.dp)
            )
            // The arrow points down when expanded and up when collapsed.
            val chevron =
                if (expanded) Icons.ArrowDown else Icons.ArrowUp
            val onArrow = remember(state, subscriptionSource) {
                SubSourceAction(state, subscriptionSource, 3)
            }
            Icon(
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
