/*
 * Bundles an icon, a title, a subtitle and a no-argument callback into one value.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.ui.graphics.vector.ImageVector

data class Feature(
    val icon: ImageVector,
    val title: String,
    val subtitle: String,
    val action: () -> Unit,
)
