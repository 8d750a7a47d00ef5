/*
 * Draws one of six theme-tinted icons chosen by classId, each with a null content description, so
 * accessibility services treat them as decorative.
 */
package com.weltevan.shared.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.theme.MitzuColors

class TintedIcon(
    private val colors: MitzuColors,
    // Selects which icon this instance renders.
    private val classId: Int,
) {

    @Composable
    operator fun invoke() {
        when (classId) {
            0 -> {
                Icon(Icons.Info, null, tint = this.colors.accent)
            }
            1 -> {
                Icon(Icons.Update, null, tint = this.colors.accent)
            }
            2 -> {
                // Phone alone uses the orange tint, and Logout alone the danger tint.
                Icon(Icons.Phone, null, tint = this.colors.orange)
            }
            3 -> {
                Icon(Icons.Logout, null, tint = this.colors.danger)
            }
            4 -> {
                Icon(Icons.Server, null, tint = this.colors.accent)
            }
            else -> {
                // Any classId outside 0 to 4 draws the bolt, and only this icon is sized
                // explicitly, to 14 dp; the others keep Icon's default size.
                Icon(Icons.Bolt, null, Modifier.size(14.dp), this.colors.accent)
            }
        }
    }

}
