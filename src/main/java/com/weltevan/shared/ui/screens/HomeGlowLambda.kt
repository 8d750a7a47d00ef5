/*
 * Draws the home glow: a radial disc that pulses and, while spinning, a rotating arc ring. The
 * three State values are read during each draw, so their changes reach the picture without
 * rebuilding the object.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.weltevan.shared.ui.theme.MitzuColors

class HomeGlowLambda(
  private val animated: Boolean,
  private val spinning: Boolean,
  private val colors: MitzuColors,
  private val pulse: State<Float>,
  private val glowAlpha: State<Float>,
  private val rotation: State<Float>,
) : Function1<DrawScope, Unit> {
  override fun invoke(scope: DrawScope) {
    // The radius is half the shorter side, so a 200 by 120 canvas gives r = 60.
    val r = Size(scope.size.width, scope.size.height).minDimension / 2f
    // The pulse scale applies only when animated or spinning; otherwise the disc keeps the full
    // radius.
    val scale = if (animated || spinning) pulse.value else 1f
    // The gradient and the circle share the scaled radius, so the glow fades to transparent right
    // at the disc's edge; glowAlpha multiplies the colour's own alpha instead of replacing it.
    scope.drawCircle(
      brush = Brush.radialGradient(
        listOf(colors.orangeGlow.copy(alpha = glowAlpha.value * colors.orangeGlow.alpha), Color.Transparent),
        radius = r * scale,
      ),
      radius = r * scale,
    )
    if (spinning) {
      // The ring sits at 80 percent of r, so r = 60 gives holoR = 48 and a 96 by 96 box centred on
      // the canvas; the 300 degree sweep leaves a 60 degree gap that turns with rotation.
      val holoR = r * 0.8f
      scope.drawArc(
        brush =
        Brush.sweepGradient(listOf(Color.Transparent, colors.orange, Color.Transparent)),
        startAngle = rotation.value,
        sweepAngle = 300f,
        useCenter = false,
        topLeft = Offset(scope.center.x - holoR, scope.center.y - holoR),
        size = Size(holoR * 2, holoR * 2),
        style = with(scope) { Stroke(width = 3.dp.toPx(), cap = StrokeCap.Round) },
      )
    }
  }
}
