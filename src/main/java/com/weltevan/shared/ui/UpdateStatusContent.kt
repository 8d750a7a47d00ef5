/*
 * Builds the body of an update notice as a scrolling column with a capped height. The column shows
 * a required-or-available headline, then a download/install progress section and an error line
 * taken from AppState, the update's size, a half-price note, and release notes. The notes appear
 * either as plain text or behind a clickable header. That header flips expandedState, which the
 * caller passes in, so the caller decides the starting value and can observe it.
 */
package com.weltevan.shared.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.weltevan.shared.AppState
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.model.UpdateState
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.theme.MitzuColors
import com.weltevan.shared.util.Fmt

/**
 * collapsible picks the release-notes layout, and expandedState is read or written only when
 * collapsible is true.
 */
@Composable
fun UpdateStatusContent(
    update: UpdateState,
    strings: Strings,
    colors: MitzuColors,
    appState: AppState,
    whatsNewText: String,
    collapsible: Boolean,
    expandedState: MutableState<Boolean>,
) {
    // Remembered so the scroll position survives recomposition instead of resetting to the top.
    val scroll = rememberScrollState()
    // Height is capped; content that doesn't fit scrolls inside the column.
    Column(
        Modifier
            .heightIn(max = 380.dp)
            .verticalScroll(scroll),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            if (update.required) strings.updateRequired else strings.updateAvailable,
            style = MaterialTheme.typography.bodyMedium,
            color = colors.textMuted,
        )

        // The whole progress section appears only while appState.updating is true, and it
        // disappears once that flag clears.
        if (appState.updating) {
            Spacer(Modifier.height(16.dp))
            // Copied into a local so both checks below see one value and Kotlin can smart-cast it,
            // since a property of another class cannot be smart-cast.
            val progress = appState.updateProgress
            // A progress of 1 or more means the download is done, so the label switches to
            // installing; null still reads as downloading.
            Text(
                if (progress != null && progress >= 1f) strings.installing else strings.downloading,
                color = colors.text,
            )
            Spacer(Modifier.height(8.dp))
            // A determinate bar is drawn only for a known fraction below 1; for example, 0.4 fills
            // 40%. Null or 1.0 falls to the indeterminate bar, which is the one that runs while
            // installing.
            if (progress != null && progress < 1f) {
                LinearProgressIndicator(
                    progress = { progress },
                    modifier = Modifier.fillMaxWidth(),
                    color = colors.accent,
                    trackColor = colors.border,
                )
            } else {
                LinearProgressIndicator(
                    modifier = Modifier.fillMaxWidth(),
                    color = colors.accent,
                    trackColor = colors.border,
                )
            }
        }
        // A local copy lets updateError smart-cast to non-null. The error shows whether or not an
        // update is currently running.
        val updateError = appState.updateError
        if (updateError != null) {
            Spacer(Modifier.height(12.dp))
            Text(
                strings.error(updateError),
                style = MaterialTheme.typography.bodySmall,
                color = colors.danger,
            )
        }
        // Zero or negative sizes hide this line. The byte count is formatted by Fmt.bytes, and
        // that text is passed through Fmt.digits with the current language.
        if (update.size > 0) {
            Spacer(Modifier.height(8.dp))
            Text(
                Fmt.digits(Fmt.bytes(update.size), appState.lang),
                style = MaterialTheme.typography.labelSmall,
                color = colors.textFaint,
            )
        }
        // The note is drawn as a rounded pill tinted with the accent color at 10% alpha, with the
        // text in full accent.
        if (update.halfPrice) {
            Spacer(Modifier.height(8.dp))
            Text(
                strings.halfPriceNote,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .background(colors.accent.copy(alpha = 0.1f))
                    .padding(horizontal = 10.dp, vertical = 8.dp),
                style = MaterialTheme.typography.bodySmall,
                color = colors.accent,
            )
        }
        // Blank or whitespace-only notes skip the whole section, including its leading spacer.
        if (whatsNewText.isNotBlank()) {
            Spacer(Modifier.height(12.dp))
            // In the non-collapsible layout the heading and the notes are always visible together.
            if (!collapsible) {
                Text(
                    strings.whatsNew,
                    style = MaterialTheme.typography.titleSmall,
                    color = colors.text,
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    whatsNewText,
                    style = MaterialTheme.typography.bodyMedium,
                    color = colors.textMuted,
                )
            } else {
                // The whole row is the touch target. Clipping before clickable keeps the ripple
                // inside the rounded corners, and padding after clickable places it within the
                // clickable area.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10.dp))
                        .clickable { expandedState.value = !expandedState.value }
                        .padding(vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) takes the spare width, so the arrow sits at the row's end.
                    Text(
                        strings.whatsNew,
                        style = MaterialTheme.typography.titleSmall,
                        color = colors.text,
                        modifier = Modifier.weight(1f),
                    )
                    // The arrow points up while expanded and down while collapsed, and it reads
                    // expandedState directly so it changes on each toggle.
                    Icon(
                        if (expandedState.value) Icons.ArrowUp else Icons.ArrowDown,
                        contentDescription = null,
                        tint = colors.accent,
                        modifier = Modifier.size(16.dp),
                    )
                }
                // Flipping expandedState recomposes this branch, so the notes show or hide with no
                // other bookkeeping.
                if (expandedState.value) {
                    Spacer(Modifier.height(4.dp))
                    Text(
                        whatsNewText,
                        style = MaterialTheme.typography.bodyMedium,
                        color = colors.textMuted,
                    )
                }
            }
        }
    }
}
