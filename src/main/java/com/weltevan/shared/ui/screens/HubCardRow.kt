package com.weltevan.shared.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.theme.MitzuColors

// Contenido de la fila: icono con fondo tintado, título, contador opcional y chevron dentro de un Row.
class HubCardRow(
    private val background: Color,
    private val colors: MitzuColors,
    private val title: String,
    private val count: Int,
    private val icon: ImageVector,
) {
    @Composable
    operator fun invoke() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Caja del icono con fondo tintado
            // The tile uses the icon's own tint (`background`) at 16% alpha, so the icon drawn
            // below stands out at full strength on a faint version of the same colour.
            Box(
                Modifier.size(46.dp).clip(RoundedCornerShape(14.dp)).background(background.copy(alpha = 0.16f)),
                contentAlignment = Alignment.Center,
            ) {
                // A 24 icon centred in the 46 box leaves 11 on each side.
                Icon(icon, null, Modifier.size(24.dp), background)
            }

            Spacer(Modifier.width(14.dp))
            val textStyle = MaterialTheme.typography.titleSmall
            val textColor = colors.text
            // With weight 1 and fill, the title takes all width left over. This pushes the count
            // and the chevron to the row's end.
            Text(title, Modifier.weight(1f), textColor, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1, style = textStyle)
            // A count of zero or less shows no count and no spacer.
            if (count > 0) {
                val countText = count.toString()
                val countStyle = MaterialTheme.typography.labelMedium
                Text(countText, color = colors.textMuted, style = countStyle)
                Spacer(Modifier.width(8.dp))
            }
            Icon(
                Icons.ChevronEnd,
                null,
                Modifier.size(20.dp),
                colors.textFaint,
            )
        // This closes the Row node opened at the top.
        }
    }
}
