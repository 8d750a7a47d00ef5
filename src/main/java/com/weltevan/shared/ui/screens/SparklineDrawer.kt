/*
 * Draws a sparkline into a DrawScope. Values are spread evenly across the width, scaled against
 * the largest value, and drawn as a gradient-filled area with a rounded 2dp line on top. As a
 * Function1 of DrawScope, it can be passed wherever a DrawScope-receiving lambda is expected.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/** Filled area under a polyline sparkline, scaled to the largest value (at least 1). */
class SparklineDrawer(
    private val values: List<Number>,
    private val color: Color
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        // Values below 1 never stretch the chart, and an empty list falls back to 1.0; for
        // example, [0.5, 2, 4] gives scale 4.
        val scale = (values.maxOfOrNull { it.toDouble() } ?: 1.0).coerceAtLeast(1.0)

        val w = scope.size.width

        // Coercing the divisor keeps one or zero values from dividing by zero or by a negative
        // number, so a single value sits at x = 0.
        val step = w / (values.size - 1).coerceAtLeast(1)
        val height = scope.size.height
        val line = Path()
        val area = Path()
        values.forEachIndexed { i, v ->
            val x = i * step
            // y grows downward, so a value equal to scale lands 10% of the height below the top,
            // and 0 lands on the bottom edge.
            val y = height - (height * (v.toDouble() / scale).toFloat()) * 0.9f
            if (i == 0) {
                line.moveTo(x, y)
                area.moveTo(x, height)
            } else {
                line.lineTo(x, y)
            }
            area.lineTo(x, y)
        }
        area.lineTo((values.size - 1) * step, height)
        area.close()
        val brush =
            Brush.verticalGradient(listOf(color.copy(alpha = 0.32f), Color.Transparent))
        scope.drawPath(area, brush = brush)
        scope.drawPath(
            path = line,
            color = color,
            style = Stroke(width = with(scope) { 2.dp.toPx() }, cap = StrokeCap.Round),
        )
    }
}
