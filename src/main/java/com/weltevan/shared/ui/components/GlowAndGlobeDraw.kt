/*
 * Paints one of two fixed backdrops straight into a DrawScope, chosen by classId. Class 0 is a
 * plain background lit by two faint radial glows. Any other class is a framed illustration with a
 * globe, an orbit ring, a round button and a row of tiles. Every position and size is a fraction
 * of the canvas width or height, so the picture scales with the area it is given. Shapes are
 * painted in call order, each over the ones before it, so reordering the calls changes which layer
 * shows on top.
 */
package com.weltevan.shared.ui.components

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.weltevan.shared.ui.theme.MitzuColors
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/** Draw callbacks: a soft atmospheric background (class 0) or a framed globe illustration (any other class). */
class GlowAndGlobeDraw(
    private val colors: MitzuColors,
    private val classId: Int
) : (DrawScope) -> Unit {
    /**
     * Holds no state between calls and redraws from drawScope.size alone, so repeated calls with
     * the same size paint the same picture.
     */
    override fun invoke(
        drawScope: DrawScope
    ) {
        // Only 0 selects the background branch; every other value, negative ones included, draws
        // the illustration.
        when (classId) {
            0 -> {
                drawScope.drawRect(
                    color = colors.background
                )
                // The larger side sets both glow radii. On a 400 by 800 canvas, radius is 800: the
                // top glow reaches 496 from (200, 224) and the corner glow reaches 400 from (60,
                // 760).
                val radius =
                    maxOf(
                        drawScope.size.width, drawScope.size.height
                    )
                        .toFloat()
                // Fades from backgroundAlt at its center to transparent, laid over the flat fill
                // just drawn, so the area outside the glow keeps the background color.
                drawScope.drawRect(
                    brush =
                        Brush.radialGradient(
                            colors =
                                listOf(
                                    colors.backgroundAlt, Color.Transparent
                                ),
                            center =
                                Offset(
                                    drawScope.size.width * 0.5f, drawScope.size.height * 0.28f
                                ),
                            radius =
                                radius * 0.62f
                        )
                )
                // The lower-left tint is stronger on dark themes, with alpha 0.16 against 0.1, as
                // chosen by the colors.dark check.
                drawScope.drawRect(
                    brush =
                        Brush.radialGradient(
                            colors =
                                listOf(
                                    colors.atmosphere.copy(alpha = if (colors.dark) 0.16f else 0.1f),
                                    Color.Transparent
                                ),
                            center =
                                Offset(
                                    drawScope.size.width * 0.15f, drawScope.size.height * 0.95f
                                ),
                            radius =
                                radius * 0.50f
                        )
                )
            }
            else -> {
                // All of the illustration's geometry is read from this one snapshot of the canvas
                // size.
                val size =
                    drawScope.size
                // With no start or end given, the gradient spans the whole height, from
                // backgroundAlt at the top to background at the bottom.
                drawScope.drawRect(
                    brush =
                        Brush.verticalGradient(
                            colors =
                                listOf(
                                    colors.backgroundAlt, colors.background
                                )
                        )
                )
                // Ambient glow.
                drawScope.drawRect(
                    brush =
                        Brush.radialGradient(
                            colors =
                                listOf(
                                    colors.atmosphere.copy(alpha = 0.22f),
                                    Color.Transparent
                                ),
                            center =
                                Offset(
                                    size.width * 0.5f, size.height * 0.4f
                                ),
                            radius =
                                size.width * 0.7f
                        )
                )

                // Phone frame.
                val frameLeft =
                    size.width * 0.09f
                // The top inset is taken from the width, like the side inset, so the frame starts
                // as far from the top as from each side; on a 400 by 800 canvas both are 36.
                val frameTop =
                    size.width * 0.09f
                // Subtracting both side insets centers the frame horizontally: 400 - 72 = 328.
                val frameWidth =
                    size.width - frameLeft * 2
                // Frame height follows the canvas height alone, 576 for 800, so the frame's bottom
                // sits at frameTop + frameHeight = 612, the line the button is later centered on.
                val frameHeight =
                    size.height * 0.72f
                // The fill is painted before the outline, so the stroke stays visible on top of
                // it; the pill drawn after both sits over them.
                drawScope.drawRoundRect(
                    color = colors.surface,
                    topLeft =
                        Offset(
                            frameLeft, frameTop
                        ),
                    size = Size(frameWidth, frameHeight),
                    cornerRadius = CornerRadius(size.width * 0.08f, size.width * 0.08f)
                )
                // Uses the same rectangle and corner radius as the fill, drawn as a stroke whose
                // width converts 1 dp to pixels through the DrawScope density.
                drawScope.drawRoundRect(
                    color = colors.border,
                    topLeft =
                        Offset(
                            frameLeft, frameTop
                        ),
                    size = Size(frameWidth, frameHeight),
                    cornerRadius = CornerRadius(size.width * 0.08f, size.width * 0.08f),
                    style = Stroke(width = with(drawScope) { 1.dp.toPx() })
                )
                // Pill at the top of the frame.
                drawScope.drawRoundRect(
                    color = colors.textMuted.copy(alpha = 0.6f),
                    topLeft =
                        Offset(
                            size.width * 0.32f, 1.8f * frameLeft
                        ),
                    size = Size(size.width * 0.36f, size.height * 0.025f),
                    cornerRadius = CornerRadius(8f, 8f)
                )

                // Globe inside the frame.
                val globeCenterX =
                    size.width / 2f
                // The globe sits at 55% of the frame height, 352.8 in the 400 by 800 example, and
                // is centered across the canvas.
                val globeCenterY =
                    frameTop + frameHeight * 0.55f
                // Scaled from the frame width, 85.28 in the example. The halo, sphere, dots, rim
                // and orbit sizes and offsets are all multiples of this radius, so they keep their
                // proportions at any size.
                val globeRadius =
                    frameWidth * 0.26f

                // Halo.
                drawScope.drawCircle(
                    brush =
                        Brush.radialGradient(
                            colors =
                                listOf(
                                    colors.atmosphere.copy(alpha = 0.35f),
                                    Color.Transparent
                                ),
                            center =
                                Offset(
                                    globeCenterX, globeCenterY
                                ),
                            radius =
                                globeRadius * 1.45f
                        ),
                    radius =
                        globeRadius * 1.45f,
                    center =
                        Offset(
                            globeCenterX, globeCenterY
                        )
                )
                // Sphere body.
                drawScope.drawCircle(
                    brush =
                        Brush.radialGradient(
                            colors =
                                listOf(
                                    colors.globeSea, colors.globeSeaEdge
                                ),
                            center =
                                Offset(
                                    globeCenterX - globeRadius * 0.35f, globeCenterY - globeRadius * 0.4f
                                ),
                            radius =
                                globeRadius * 1.6f
                        ),
                    radius =
                        globeRadius,
                    center =
                        Offset(
                            globeCenterX, globeCenterY
                        )
                )
                // Landmass dots (deterministic spiral scatter).
                val dotCount =
                    46
                // Each dot's place depends only on its index, so every draw yields the same
                // pattern.
                for (i in 0 until dotCount) {
                    val t =
                        i.toFloat()
                    // Taking the square root of the index fraction spreads the dots evenly over
                    // the disc's area rather than crowding the center. Radii run from about 0.09
                    // of globeRadius at i = 0 to about 0.855 at i = 45, all inside the rim.
                    val radial =
                        sqrt((t + 0.5f) / dotCount.toFloat()) * globeRadius * 0.86f
                    // Each dot turns a further 2.39996 radians past the previous one, so
                    // consecutive dots do not line up along one ray.
                    val theta =
                        t * 2.39996f
                    // Converts polar to canvas coordinates around the globe center; i = 0 has
                    // theta 0, so the first dot lies just right of the center.
                    val x =
                        globeCenterX + cos(theta) * radial
                    val y =
                        globeCenterY + sin(theta) * radial
                    // Alpha falls with distance from the center: 0.5 * (1 - 0.0897) + 0.35 ≈ 0.80
                    // for the innermost dot and about 0.42 for the outermost, so it always stays
                    // between 0 and 1.
                    drawScope.drawCircle(
                        color = colors.globeDot.copy(alpha = 0.5f * (1 - radial / globeRadius) + 0.35f),
                        radius = globeRadius * 0.045f,
                        center =
                            Offset(
                                x, y
                            )
                    )
                }
                // Globe rim outline.
                drawScope.drawCircle(
                    color = colors.atmosphere.copy(alpha = 0.6f),
                    radius = globeRadius,
                    center =
                        Offset(
                            globeCenterX, globeCenterY
                        ),
                    style = Stroke(width = with(drawScope) { 1.2.dp.toPx() })
                )
                // Orbit ellipse around the globe.
                drawScope.drawOval(
                    color = colors.cyan.copy(alpha = 0.55f),
                    topLeft =
                        Offset(
                            globeCenterX - globeRadius * 1.35f, globeCenterY - globeRadius * 0.42f
                        ),
                    size = Size(globeRadius * 2.7f, globeRadius * 0.84f),
                    style = Stroke(width = with(drawScope) { 1.dp.toPx() })
                )

                // Orange button with its glow at the bottom edge of the frame.
                val buttonRadius =
                    size.width * 0.085f
                // The button straddles the frame's bottom edge, half inside and half below; in the
                // example its radius is 34 and its center is (200, 612).
                val buttonCenter =
                    Offset(
                        size.width / 2f, frameTop + frameHeight
                    )
                // The glow is drawn first, at twice the button radius, so the solid button drawn
                // next covers the glow's inner half.
                drawScope.drawCircle(
                    brush =
                        Brush.radialGradient(
                            colors =
                                listOf(
                                    colors.orangeGlow, Color.Transparent
                                ),
                            center =
                                buttonCenter,
                            radius =
                                buttonRadius * 2f
                        ),
                    radius =
                        buttonRadius * 2f,
                    center =
                        buttonCenter
                )
                // The gradient runs across the button's bounding square from the top-left to the
                // bottom-right corner, shading orange to orangeDeep diagonally.
                drawScope.drawCircle(
                    brush =
                        Brush.linearGradient(
                            colors =
                                listOf(
                                    colors.orange, colors.orangeDeep
                                ),
                            start =
                                Offset(
                                    size.width / 2f - buttonRadius, frameTop + frameHeight - buttonRadius
                                ),
                            end =
                                Offset(
                                    size.width / 2f + buttonRadius, frameTop + frameHeight + buttonRadius
                                )
                        ),
                    radius =
                        buttonRadius,
                    center =
                        buttonCenter
                )
                // Bottom row of tiles.
                val rowWidth =
                    size.width * 0.24f
                // Tiles start at 88.5% of the height and are 8% tall, so they end at 96.5%, well
                // below the button's lower edge (646 of 800 in the example).
                val rowY =
                    size.height * 0.885f
                for (i in 0 until 3) {
                    // Tiles step 1.1 widths apart, leaving a gap of 0.1 width, and the -1.6 offset
                    // centers the three. With rowWidth 96, the left edges are 46.4, 152 and 257.6,
                    // and the middle tile spans 152 to 248 around x = 200.
                    val x =
                        size.width / 2f - rowWidth * 1.6f + i * rowWidth * 1.1f
                    // Only the middle tile, i = 1, uses accentSoft; the outer two reuse the
                    // frame's surface color.
                    drawScope.drawRoundRect(
                        color = if (i == 1) colors.accentSoft else colors.surface,
                        topLeft =
                            Offset(
                                x, rowY
                            ),
                        size = Size(rowWidth, size.height * 0.08f),
                        cornerRadius = CornerRadius(10f, 10f)
                    )
                }
            }
        }
    }
}
