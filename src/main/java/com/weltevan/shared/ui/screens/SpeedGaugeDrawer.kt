/*
 * Maps a speed in Mbps onto a 270° dial and draws that dial. gaugeFraction places a speed
 * piecewise-linearly between neighbouring MARKS, with each gap between marks taking an equal share
 * of the arc, and the drawer spaces its ticks at those same shares. The drawer reads its 0..1
 * position from progress each time it draws. It then paints the halo, track, progress arc, ticks
 * and labels, and finally the needle and hub, so later layers cover earlier ones.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import com.weltevan.shared.ui.theme.MitzuColors
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/** The gauge's labelled marks in Mbps, spaced evenly over its 270° arc. */
val MARKS = listOf(0.0, 5.0, 10.0, 25.0, 50.0, 100.0, 250.0, 500.0, 1000.0)

/** Where [mbps] sits on the gauge, 0..1, linear between the two marks around it. */
internal fun gaugeFraction(mbps: Double): Float {
    // indexOfLast finds the last mark at or below mbps, or -1 below zero. Coercing to 0..size-2
    // keeps MARKS[i + 1] in range, so 1000 or more uses the 500..1000 segment.
    val i = MARKS.indexOfLast { mbps >= it }.coerceIn(0, MARKS.size - 2)
    // Clamping part handles speeds outside the marks: 2000 gives (2000 - 500) / 500 = 3, clamped
    // to 1, and a negative speed gives 0.
    val part = ((mbps - MARKS[i]) / (MARKS[i + 1] - MARKS[i])).coerceIn(0.0, 1.0)
    // Each segment is one eighth of the dial: 75 Mbps gives i = 4 and part = 0.5, so (4 + 0.5) / 8
    // = 0.5625.
    return ((i + part) / (MARKS.size - 1)).toFloat()
}

/**
 * Draws the needle gauge: radial halo, track arc, progress arc over 270°,
 * labelled tick marks for [MARKS] and the needle.
 */
class SpeedGaugeDrawer(
    private val accent: Color,
    private val colors: MitzuColors,
    private val progress: State<Float>,
    private val measurer: TextMeasurer,
    private val textStyle: TextStyle
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        // The radius is 40% of the smaller of the width and 1.12 × height; for example, a 300×200
        // area gives min(300, 224) × 0.4 = 89.6.
        val radius = minOf(
            scope.size.width,
            scope.size.height * 1.12f,
        ) * 0.4f
        val center = Offset(
            scope.size.width / 2f,
            scope.size.height * 0.52f,
        )
        val stroke = radius * 0.13f
        val boxSize = Size(radius * 2f, radius * 2f)
        // topLeft and boxSize give the circle's bounding square, which drawArc takes in place of a
        // centre and radius.
        val topLeft = Offset(center.x - radius, center.y - radius)
        val gradient = Brush.radialGradient(
            listOf(accent.copy(alpha = 0.18f), Color.Transparent),
            center = center,
            radius = radius * 1.35f,
        )
        scope.drawCircle(
            brush = gradient,
            radius = radius * 1.35f,
            center = center,
        )
        // drawArc angles are degrees clockwise from the positive x axis, with y pointing down. So
        // 135° starts at the lower left and a 270° sweep ends at the lower right, leaving the gap
        // at the bottom.
        scope.drawArc(
            color = colors.surfaceAlt,
            startAngle = 135f,
            sweepAngle = 270f,
            useCenter = false,
            topLeft = topLeft,
            size = boxSize,
            style = Stroke(width = stroke, cap = StrokeCap.Round),
        )
        val fraction = progress.value
        // Below this threshold no progress arc is drawn, so a zero reading shows no round-capped
        // dot at the start.
        if (fraction > 0.002f) {
            // Starting and ending the sweep gradient with cyan keeps the colour continuous where
            // the sweep wraps around.
            val brush = Brush.sweepGradient(
                listOf(
                    colors.cyan,
                    colors.accentStrong,
                    colors.violet,
                    colors.cyan,
                ), center = center,
            )
            scope.drawArc(
                brush = brush,
                startAngle = 135f,
                sweepAngle = 270f * fraction,
                useCenter = false,
                topLeft = topLeft,
                size = boxSize,
                style = Stroke(width = stroke, cap = StrokeCap.Round),
            )
        }
        // Each mark gets an equal share of the 270° arc, as in gaugeFraction, so mark 4 (50) sits
        // at 135 + 135 = 270°, straight up. The angle is converted to radians for cos and sin.
        MARKS.forEachIndexed { index, mark ->
            val angle = ((135f + 270f * index.toFloat() / (MARKS.size - 1)) * PI / 180.0).toFloat()
            // `tickOuter` and `tickInner` are distances from the centre. Each tick runs inward
            // from just inside the track.
            val tickOuter = radius - stroke * 0.9f
            val tickInner = radius - stroke * 1.5f
            scope.drawLine(
                color = colors.textFaint,
                start = Offset(
                    center.x + cos(angle) * tickOuter,
                    center.y + sin(angle) * tickOuter,
                ),
                end = Offset(
                    center.x + cos(angle) * tickInner,
                    center.y + sin(angle) * tickInner,
                ),
                strokeWidth = (radius * 0.012f).coerceAtLeast(1f),
                cap = StrokeCap.Round,
            )
            // Only 1000 is shortened, to "1k"; other marks print as whole numbers, so 25.0 shows
            // as 25.
            val labelStr = if (mark >= 1000.0) {
                "1k"
            } else {
                "${mark.toInt()}"
            }
            // Labels sit inside the ticks, further from the track, and are centred on this point
            // using the measured layout size.
            val labelRadius = radius - stroke * 2.4f
            val labelCenter = Offset(
                center.x + cos(angle) * labelRadius,
                center.y + sin(angle) * labelRadius,
            )
            val labelLayout = measurer.measure(labelStr, textStyle)
            scope.drawText(
                labelLayout,
                topLeft = Offset(
                    labelCenter.x - labelLayout.size.width / 2f,
                    labelCenter.y - labelLayout.size.height / 2f,
                ),
            )
        }
        // The needle uses the same angle mapping as the arc, so fraction 0.5 points straight up
        // and 1 points at the arc's end.
        val needleAngle = ((135f + fraction * 270f) * PI / 180.0).toFloat()
        val tipRadius = radius - stroke * 0.4f
        val tip = Offset(
            center.x + cos(needleAngle) * tipRadius,
            center.y + sin(needleAngle) * tipRadius,
        )
        val tail = Offset(
            center.x - cos(needleAngle) * radius * 0.12f,
            center.y - sin(needleAngle) * radius * 0.12f,
        )
        // Half-width of the needle base, perpendicular to the needle.
        val halfWidth = Offset(
            -sin(needleAngle) * radius * 0.035f,
            cos(
                needleAngle
            ) * radius * 0.035f,
        )
        // The needle is a triangle from the tip to two base corners set either side of the tail,
        // which lies 12% of the radius past the centre.
        val path = Path().apply {
            moveTo(
                tip.x,
                tip.y,
            )
            lineTo(
                tail.x + halfWidth.x,
                tail.y + halfWidth.y,
            )
            lineTo(
                tail.x - halfWidth.x,
                tail.y - halfWidth.y,
            )
            close()
        }
        scope.drawPath(
            brush =
                Brush.linearGradient(
                    listOf(
                        colors.orange,
                        colors.orangeDeep
                    ), start = tail, end = tip,
                ), path = path,
        )
        // Hub circles are drawn last so they cover the needle's base at the centre.
        scope.drawCircle(
            color = colors.orangeDeep,
            radius = radius * 0.075f,
            center = center
        )
        scope.drawCircle(
            color =
                Color.White,
            radius = radius * 0.03f, center = center,
        )
    }
}
