package com.weltevan.shared.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

import com.weltevan.shared.i18n.Lang
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.ui.components.FlagImage
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.components.Pill
import com.weltevan.shared.ui.theme.MitzuColors

// kind 0: two-factor status row, other kinds: language row
class PagesContentLambda {
    /**
     * Fixed at construction. The meaning of primary, secondary and flag depends on it.
     */
    @JvmField val kind: Int
    /**
     * For kind 0 this is Strings, otherwise a Lang. invoke casts without checking, so a mismatch
     * throws ClassCastException.
     */
    @JvmField val primary: Any?
    @JvmField val flag: Boolean
    /**
     * MitzuColors for both rows. flag means "two-factor on" or "row selected", depending on kind.
     */
    @JvmField val secondary: Any?

    constructor(strings: Strings, colors: MitzuColors, twoFactorOn: Boolean) {
        kind = 0
        primary = strings
        secondary = colors
        flag = twoFactorOn
    }

    /**
     * The caller must pass primary and secondary of the types that kind expects, or invoke fails
     * on its casts.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?, flag: Boolean) {
        this.kind = kind
        this.primary = primary
        this.flag = flag
        this.secondary = secondary
    }

    @Composable
    operator fun invoke() {
        val companion = Modifier
        when (kind) {
            0 -> {
                val strings = primary as Strings
                val colors = secondary as MitzuColors
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // clip comes before background, so the accentSoft fill takes the 40-unit
                    // square's 12-unit rounded corners.
                    val badgeModifier: Modifier = companion.size(40.dp).clip(RoundedCornerShape(12.dp))
                            .background(colors.accentSoft)
                    Box(badgeModifier, contentAlignment = Alignment.Center) {
                    // The 21-unit icon sits centred in the 40-unit badge through the box's Center
                    // policy.
                    Icon(Icons.Key, null, companion.size(21.dp), tint = colors.accent)
                    }
                    Spacer(companion.width(12.dp))
                    val twoFactor = strings.twoFactor
                    val titleMedium = MaterialTheme.typography.titleMedium
                    val textColor = colors.text
                    // Weight 1 with fill makes the title take the leftover width, which pushes the
                    // pill to the row's end.
                    Text(twoFactor, Modifier.weight(1.0f, true), color = textColor, style = titleMedium)
                    val pillText: String
                    val pillColor = if (flag) colors.accent else colors.textMuted
                    val pillBackground = if (flag) colors.accentSoft else colors.surfaceAlt
                    val pillIcon: ImageVector?
                    if (flag) {
                        pillText = strings.on
                        pillIcon = Icons.Check
                    } else {
                        pillText = strings.off
                        // In the off state the pill shows no icon.
                        pillIcon = null
                    }
                    Pill(pillText, pillColor, pillBackground, icon = pillIcon)
                }
                Spacer(companion.height(8.dp))
                val twoFactorDesc = strings.twoFactorDesc
                val bodySmall = MaterialTheme.typography.bodySmall
                Text(twoFactorDesc, color = colors.textMuted, style = bodySmall)
            }
            else -> {
                val lang = primary as Lang
                val colors = secondary as MitzuColors
                Row(verticalAlignment = Alignment.CenterVertically) {
                    FlagImage(lang.flag, 22.dp)
                    Spacer(companion.width(14.dp))
                    // The weighted column fills the middle, so the flag stays at the start and the
                    // check mark at the end.
                    Column(Modifier.weight(1.0f, true)) {
                    val nativeName = lang.nativeName
                    val titleMedium = MaterialTheme.typography.titleMedium
                    Text(nativeName, color = colors.text, style = titleMedium)
                    // The tagline comes from this row's language, not the current UI language.
                    val tagline = Strings.of(lang).tagline
                    val bodySmall = MaterialTheme.typography.bodySmall
                    Text(tagline, color = colors.textMuted, maxLines = 1, style = bodySmall)
                    }
                    if (flag) {
                        Icon(Icons.Check, null, tint = colors.accent)
                    }
                }
            }
        }
    }
}
