package com.weltevan.shared.ui.screens

import androidx.compose.foundation.background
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.weltevan.shared.ui.theme.mitzu

/** Tinted notice: icon, an optional title, the text, and an optional trailing part. */
@Composable
fun Banner(
    icon: ImageVector,
    title: String,
    subtitle: String,
    color: Color,
    containerColor: Color,
    trailing: (@Composable () -> Unit)? = null,
) {
    val c = mitzu
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(containerColor).padding(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, null, tint = color, modifier = Modifier.size(22.dp))
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            // A blank title leaves the text alone.
            if (title.isNotBlank()) Text(title, color = c.text, style = MaterialTheme.typography.titleSmall)
            Text(subtitle, color = c.textMuted, style = MaterialTheme.typography.bodySmall)
        }
        trailing?.invoke()
    }
}
