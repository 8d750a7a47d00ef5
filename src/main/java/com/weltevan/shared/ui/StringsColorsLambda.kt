package com.weltevan.shared.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.SectionTitle
import com.weltevan.shared.ui.theme.MitzuColors

/**
 * Composable content blocks that share the localized [strings] and theme [colors];
 * [classId] picks which block is rendered.
 */
class StringsColorsLambda(
    val strings: Strings,
    val colors: MitzuColors,
    val classId: Int
) {

    /**
     * Same fields as the primary constructor, with colors and strings swapped in the parameter
     * list. Both orders build identical instances.
     */
    constructor(colors: MitzuColors, strings: Strings, classId: Int) : this(strings, colors, classId)

    @Composable
    operator fun invoke() {
        val companion = Modifier
        // Only 0 to 12 have their own branch. Values 0, 4, 11 and every unlisted value render the
        // same muted cancel label.
        when (classId) {
            0 -> {
                Text(strings.cancel, color = colors.textMuted)
            }
            1 -> {
                Text(strings.noteCancel, color = colors.textMuted)
            }
            2 -> {
                Text(strings.later, color = colors.textMuted)
            }
            3 -> {
                // Sign out uses the danger color, unlike the muted cancel and later labels.
                Text(strings.signOut, color = colors.danger)
            }
            4 -> {
                Text(strings.cancel, color = colors.textMuted)
            }
            5 -> {
                // Icon, 6 dp gap and label all share orangeDeep, so the remove action reads as
                // one unit.
                Icon(Icons.Delete, null, companion.size(16.dp), tint = colors.orangeDeep)
                Spacer(companion.width(6.dp))
                Text(strings.remove, color = colors.orangeDeep)
            }
            6 -> {
                SectionTitle(strings.tradeSection)
                val tradeDesc = strings.tradeDesc
                // The style comes from the MaterialTheme composition local at this point in
                // the tree, so the text follows the surrounding theme.
                val bodySmall = MaterialTheme.typography.bodySmall
                val textMuted = colors.textMuted
                // Pads start and bottom by 6 dp; top and end stay at 0.
                Text(tradeDesc, Modifier.padding(start = 6.dp, bottom = 6.dp), textMuted, style = bodySmall)
            }
            7 -> {
                SectionTitle(strings.exitCountry)
                val exitCountryDesc = strings.exitCountryDesc
                val bodySmall = MaterialTheme.typography.bodySmall
                val textMuted = colors.textMuted
                // Only the bottom gets 6 dp padding. Unlike the trade block, the text is not
                // indented at the start.
                Text(exitCountryDesc, Modifier.padding(bottom = 6.dp), textMuted, style = bodySmall)
            }
            8 -> {
                // Row: icon badge, title/description column, chevron
                val centerVertically = Alignment.CenterVertically
                // Children pack from the start and are centered vertically against each other.
                Row(verticalAlignment = centerVertically) {
                    // Round badge behind the link icon
                    // The background uses a rectangle shape but sits inside the circle clip, so
                    // the 36 dp badge still renders round. Clip must come before background for
                    // that.
                    Box(companion.size(36.dp).clip(CircleShape).background(colors.accentSoft), contentAlignment = Alignment.Center) {
                        Icon(Icons.Link, null, companion.size(19.dp), tint = colors.accent)
                    }
                    Spacer(companion.width(12.dp))
                    // Weight 1 with fill = true gives the text column all width left after the
                    // badge, spacers and chevron. This pushes the chevron to the row's end.
                    Column(companion.weight(1.0f, true)) {
                        // Title and description share the same extra text arguments, so both lines are
                        // laid out alike. Only their style and color differ.
                        val subLinkTitle = strings.subLinkTitle
                        Text(subLinkTitle, color = colors.text, overflow = TextOverflow.Ellipsis, maxLines = 1, style = MaterialTheme.typography.titleSmall)
                        val subLinkDesc = strings.subLinkDesc
                        Text(subLinkDesc, color = colors.textMuted, overflow = TextOverflow.Ellipsis, maxLines = 1, style = MaterialTheme.typography.bodySmall)
                    }
                    Spacer(companion.width(8.dp))
                    Icon(Icons.ChevronEnd, null, companion.size(20.dp), tint = colors.textFaint)
                }
            }
            9 -> {
                val sectionsTitle = strings.sectionsTitle
                val titleMedium = MaterialTheme.typography.titleMedium
                val text = colors.text
                // Adds 6 dp of vertical padding; the horizontal padding keeps its default of
                // 0.
                Text(sectionsTitle, companion.padding(vertical = 6.dp), text, style = titleMedium)
            }
            10 -> {
                val subLinkDesc = strings.subLinkDesc
                val bodySmall = MaterialTheme.typography.bodySmall
                val textMuted = colors.textMuted
                // Pads start and end by 6 dp and bottom by 10 dp, giving more room below than
                // the trade and exit-country descriptions.
                Text(subLinkDesc, Modifier.padding(start = 6.dp, end = 6.dp, bottom = 10.dp), textMuted, style = bodySmall)
            }
            11 -> {
                Text(strings.cancel, color = colors.textMuted)
            }
            12 -> {
                // One checkmarked row per non-blank line of the feature list
                val lines = ArrayList<String>()
                // split keeps empty pieces; a trailing newline, for example, yields an empty
                // last element. Blank pieces are dropped here, so no empty row is drawn. An
                // empty aboutFeatures renders nothing.
                for (line in strings.aboutFeatures.split("\n")) {
                    if (!line.isBlank()) {
                        lines.add(line)
                    }
                }
                // Every row after the first gets a 10 dp spacer above it.
                lines.forEachIndexed { index, line ->
                    if (index > 0) {
                        Spacer(companion.height(10.dp))
                    }
                    val top = Alignment.Top
                    // Top alignment keeps the check beside the first line of an item that
                    // wraps, rather than centered on the whole block.
                    Row(verticalAlignment = top) {
                        // The badge is a 20 dp circle, padded 2 dp from the top only. As in the
                        // link badge, the clip comes before the background.
                        Box(companion.padding(top = 2.dp).size(20.dp).clip(CircleShape).background(colors.accentSoft), contentAlignment = Alignment.Center) {
                            Icon(Icons.Check, null, companion.size(13.dp), tint = colors.accent)
                        }
                        Spacer(companion.width(10.dp))
                        // The filter above only tests for blank lines, so leading and trailing
                        // whitespace is removed here. This includes a stray carriage return from
                        // CRLF text.
                        val trimmed = line.trim()
                        val bodyMedium = MaterialTheme.typography.bodyMedium
                        Text(trimmed, color = colors.text, style = bodyMedium)
                    }
                }
            }
            else -> {
                Text(strings.cancel, color = colors.textMuted)
            }
        }
    }
}
