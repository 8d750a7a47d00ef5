package com.weltevan.shared.ui.theme

import androidx.compose.ui.graphics.Color

// MitzuColors — палитра цветов темы.
data class MitzuColors(
    val dark: Boolean,
    val background: Color,
    val backgroundAlt: Color,
    val surface: Color,
    val surfaceAlt: Color,
    val border: Color,
    val text: Color,
    val textMuted: Color,
    val textFaint: Color,
    val accent: Color,
    val accentStrong: Color,
    val accentSoft: Color,
    val glow: Color,
    val onAccent: Color,
    val cyan: Color,
    val violet: Color,
    val orange: Color,
    val orangeDeep: Color,
    val orangeGlow: Color,
    val success: Color,
    val warning: Color,
    val warningSoft: Color,
    val danger: Color,
    val dangerSoft: Color,
    val gold: Color,
    val goldSoft: Color,
    val idle: Color,
    val globeSea: Color,
    val globeSeaEdge: Color,
    val globeDot: Color,
    val atmosphere: Color,
)
