/*
 * Paints one frame of the globe as a lambda over DrawScope, in back-to-front layers: glow, far
 * orbit arcs, shaded sea disc, land dots, rim and outline, near orbit arcs, burst rings, then the
 * destination marker. Land dots and the marker go through the same yaw-then-tilt rotation, so the
 * marker stays fixed on the rotating land. The burst state is the one written by
 * globeBurstAnimation, where -1 means inactive and 0 to 1 is progress. drawOrbits is called twice,
 * before and after the globe body, with false and then true as its flag, so its second pass lies
 * over the globe.
 */
package com.weltevan.shared.ui.components

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.sp
import com.weltevan.shared.ui.theme.MitzuColors
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin

/**
 * Draw block for the globe: atmosphere glow, sea disc, rotating land dots,
 * orbit rings, the connect burst and the destination marker. The animated
 * values are read from the given states on every frame.
 *
 * [bitmap] is `null` when no flag image is available; in that case a text
 * label is drawn in its place.
 */
internal class GlobeDraw(
    private val colors: MitzuColors,
    private val mode: GlobeMode,
    private val target: Pair<Float, Float>?,
    private val bitmap: ImageBitmap?,
    private val measurer: TextMeasurer,
    private val label: String,
    private val spinX: MutableFloatState,
    private val spinY: MutableFloatState,
    private val pulse: MutableFloatState,
    private val showLand: MutableState<Boolean>,
    private val burst: MutableFloatState,
) : (DrawScope) -> Unit {
    /**
     * Each state is read once at the top, so every layer of a frame uses the same yaw, tilt, pulse
     * and burst values.
     */
    override fun invoke(scope: DrawScope) {
        val yaw = spinX.floatValue
        val tilt = spinY.floatValue
        val pulseVal = pulse.floatValue
        val land = showLand.value
        val burstVal = burst.floatValue
        val width = scope.size.width
        val height = scope.size.height
        // The globe radius is 0.4 of the shorter side, so the 1.24r glow reaches 0.496 of that
        // side and stays inside the canvas; for example, a 300×500 canvas gives r = 120 and a glow
        // radius of 148.8.
        val r = min(width, height) * 0.4f
        val cx = width / 2f
        val cy = height / 2f
        val c = Offset(cx, cy)
        val connected = mode == GlobeMode.CONNECTED

        // Soft atmosphere glow just behind the globe.
        scope.drawCircle(
            brush = Brush.radialGradient(
                0f to Color.Transparent,
                0.78f to Color.Transparent,
                0.86f to colors.atmosphere.copy(alpha = if (colors.dark) 0.42f else 0.30f),
                0.93f to colors.atmosphere.copy(alpha = 0.14f),
                1f to Color.Transparent,
                center = c,
                radius = r * 1.24f,
            ),
            radius = r * 1.24f,
            center = c,
        )

        // Far orbit arcs (drawn first, so the globe covers the mid-part).
        // Hidden while idle.
        val orbitsVisible = mode != GlobeMode.IDLE
        // In IDLE mode neither orbit pass is drawn.
        if (orbitsVisible) {
            scope.drawOrbits(c, r, pulseVal, false, colors.cyan, mode)
        }

        // Sea disc with an off-center highlight.
        val hcx = cx - 0.35f * r
        // The highlight sits up and to the left of the centre, about 0.53r away, so the farthest
        // disc edge is about 1.53r from it, just inside the 1.55r gradient radius.
        val hcy = cy - r * 0.40f
        scope.drawCircle(
            brush = Brush.radialGradient(
                listOf(colors.globeSea, colors.globeSeaEdge),
                center = Offset(hcx, hcy),
                radius = 1.55f * r,
            ),
            radius = r,
            center = c,
        )

        // The land data is a flat array of x, y, z triples; its size must be a multiple of three,
        // or pts[i + 1] and pts[i + 2] read past the end.
        val pts = GlobeData.land
        if (land && pts.isNotEmpty()) {
            val sy = sin(yaw)
            val cyw = cos(yaw)
            val sx = sin(tilt)
            val cxw = cos(tilt)
            // The dot radius never drops below 0.9 px; 0.0068r takes over once r is above about
            // 132 px.
            val dotR = max(0.9f, 0.0068f * r)
            // The four depth shades are built once per frame instead of once per dot; alpha rises
            // from about 0.40 for k = 0 to about 0.93 for k = 3.
            val shades = Array(4) { k ->
                colors.globeDot.copy(alpha = 0.22f + 0.78f * ((k + 0.5f) / 4f).pow(0.7f))
            }
            var i = 0
            while (i < pts.size) {
                val x = pts[i]
                val y = pts[i + 1]
                val z = pts[i + 2]
                val x1 = x * cyw + z * sy
                val z1 = -x * sy + z * cyw
                val y1 = y * cxw - z1 * sx
                val z2 = y * sx + z1 * cxw
                // Only points on the front face are drawn, shaded by depth.
                if (z2 > 0.02f) {
                    // Depth maps to a shade bucket; for example, z2 = 0.3 gives bucket 1, and z2 =
                    // 1.0 would give 4, which min clamps to 3.
                    val shade = shades[min(3, (z2 * 4f).toInt())]
                    // Screen y grows downward, so y1 is subtracted from cy.
                    scope.drawCircle(
                        color = shade,
                        radius = dotR,
                        center = Offset(cx + x1 * r, cy - y1 * r),
                    )
                }
                i += 3
            }
        }

        // Darkened rim and atmosphere outline.
        scope.drawCircle(
            brush = Brush.radialGradient(
                0.6f to Color.Transparent,
                1f to colors.globeSeaEdge.copy(alpha = 0.75f),
                center = c,
                radius = r,
            ),
            radius = r,
            center = c,
        )
        // The outline stroke is at least 1 px wide, otherwise 0.8% of r.
        scope.drawCircle(
            color = colors.atmosphere.copy(alpha = 0.55f),
            radius = r,
            center = c,
            style = Stroke(width = max(1f, 0.008f * r)),
        )

        // This second orbit pass comes after the globe body, so its arcs are not covered by the
        // sea disc.
        if (orbitsVisible) {
            scope.drawOrbits(c, r, pulseVal, true, colors.cyan, mode)
        }

        // Connect "flash burst" expanding rings and radial highlight.
        if (burstVal in 0f..1f) {
            // Three staggered expanding rings.
            for (k in 0 until 3) {
                // Ring k starts once the burst passes k × 0.17, that is at 0, 0.17 and 0.34.
                val local = burstVal - k * 0.17f
                if (local < 0f) continue
                // tt is the ring's remaining life, running from 1 down to 0; dividing by 1 − k ×
                // 0.17 makes every ring finish exactly when the burst reaches 1. For example, k =
                // 1 at burst 0.585 gives local 0.415, then 0.5, so tt = 0.5.
                val tt = 1f - ((local) / (1f - k * 0.17f)).coerceIn(0f, 1f)
                // This is a cubic ease-out from 0.92r to 1.94r; with tt = 0.5 the radius is (0.92
                // + 0.875 × 1.02)r ≈ 1.81r.
                val rr = (0.92f + (1f - tt * tt * tt) * 1.02f) * r
                // Alpha fades quadratically, so tt = 0.5 gives a = 0.125.
                val a = tt * tt * 0.5f
                scope.drawCircle(
                    color = Color.White.copy(alpha = a * 0.8f),
                    radius = rr,
                    center = c,
                    style = Stroke(width = max(1f, r * 0.02f * tt)),
                )
                // A wider, tinted ring sits just inside the white one, and both share the same
                // fade.
                scope.drawCircle(
                    color = colors.atmosphere.copy(alpha = a * 0.55f),
                    radius = rr * 0.985f,
                    center = c,
                    style = Stroke(width = max(1f, r * 0.05f * tt)),
                )
            }
            // The central flash fades linearly and reaches zero alpha at burst 1.
            val bl = 1f - burstVal
            scope.drawCircle(
                brush = Brush.radialGradient(
                    listOf(
                        Color.White.copy(alpha = 0.20f * bl),
                        Color.Transparent,
                        colors.atmosphere.copy(alpha = 0.16f * bl),
                    ),
                    center = c,
                    radius = 1.16f * r,
                ),
                radius = 1.16f * r,
                center = c,
            )
        }

        // Destination marker — only while connected, only on the front face.
        val tgt = target
        // The marker needs both a target and CONNECTED mode.
        if (tgt != null && connected) {
            // Degrees are converted to radians, with first used as latitude and second as
            // longitude.
            val lat = tgt.first * 0.017453292f
            val lon = tgt.second * 0.017453292f
            // At latitude 0 and longitude 0 the point lies on the +z axis, facing the viewer
            // before rotation.
            val bx = cos(lat) * sin(lon)
            val by = sin(lat)
            val bz = cos(lat) * cos(lon)
            // This applies the same yaw-then-tilt rotation as the land dots, so the marker stays
            // in register with them.
            val x1 = cos(yaw) * bx + sin(yaw) * bz
            val z1 = -bx * sin(yaw) + bz * cos(yaw)
            val y = cos(tilt) * by - sin(tilt) * z1
            val z = sin(tilt) * by + cos(tilt) * z1
            // The depth cutoff here is stricter than the dots' 0.02, so the marker hides a little
            // before it reaches the limb.
            if (z > 0.10f) {
                val mx = cx + x1 * r
                val my = cy - y * r
                val mc = Offset(mx, my)
                // pulseK swings between 0 and 1, which moves the glow radius between 0.26r and
                // 0.31r.
                val pulseK = 0.5f + 0.5f * sin(pulseVal * 3f)
                scope.drawCircle(
                    brush = Brush.radialGradient(
                        listOf(colors.orangeGlow, Color.Transparent),
                        center = mc,
                        radius = (0.26f + 0.05f * pulseK) * r,
                    ),
                    radius = (0.26f + 0.05f * pulseK) * r,
                    center = mc,
                )
                // The avatar radius is 0.135 of the globe radius.
                val mr = r * 0.135f
                if (bitmap != null) {
                    // Drop shadow under the clipped flag avatar.
                    scope.drawCircle(
                        color = Color.Black.copy(alpha = 0.28f),
                        radius = mr * 1.08f,
                        center = mc.plus(Offset(0f, 0.12f * mr)),
                    )
                    // An oval clip path matches the avatar circle, so the flag image and the
                    // highlight stay inside it.
                    val clip = Path().apply {
                        addOval(
                            androidx.compose.ui.geometry.Rect(
                                mx - mr, my - mr, mx + mr, my + mr,
                            )
                        )
                    }
                    // The canvas state and draw size are saved here, and restored in finally, so
                    // the clip is removed even if drawing throws.
                    val drawContext = scope.drawContext
                    val savedSize = drawContext.size
                    drawContext.canvas.save()
                    try {
                        drawContext.canvas.clipPath(clip)
                        // Center-crop: fill the circle, overflow is clipped.
                        val dstDim = 2f * mr
                        // Using the larger scale makes the image cover the circle. For example, a
                        // 60×40 bitmap with 2mr = 40 gives scale 1 and a 61×41 image, with the
                        // extra width clipped away; the +1 covers gaps left by truncation.
                        val scale = maxOf(dstDim / bitmap.width, dstDim / bitmap.height)
                        val dstW = (bitmap.width * scale).toInt() + 1
                        val dstH = (bitmap.height * scale).toInt() + 1
                        scope.drawImage(
                            image = bitmap,
                            dstOffset = IntOffset(
                                (mx - dstW / 2f).toInt(),
                                (my - dstH / 2f).toInt(),
                            ),
                            dstSize = IntSize(dstW, dstH),
                            filterQuality = FilterQuality.High,
                        )
                        // Glossy highlight.
                        scope.drawCircle(
                            brush = Brush.radialGradient(
                                listOf(Color.White.copy(alpha = 0.22f), Color.Transparent),
                                center = mc.minus(Offset(0.4f * mr, 0.45f * mr)),
                                radius = mr,
                            ),
                            radius = mr,
                            center = mc,
                        )
                    } finally {
                        // Restoring before the white ring keeps that ring outside the clip, so its
                        // full stroke width shows.
                        drawContext.canvas.restore()
                        drawContext.size = savedSize
                    }
                    // Outer white ring, drawn outside the clip.
                    scope.drawCircle(
                        color = Color.White,
                        radius = mr,
                        center = mc,
                        style = Stroke(width = max(1.6f, mr * 0.13f)),
                    )
                } else {
                    // Fallback: gradient disc with the label.
                    scope.drawCircle(
                        brush = Brush.linearGradient(
                            listOf(colors.orange, colors.orangeDeep),
                            start = mc.minus(Offset(mr, mr)),
                            end = mc.plus(Offset(mr, mr)),
                        ),
                        radius = mr,
                        center = mc,
                    )
                    scope.drawCircle(
                        color = Color.White.copy(alpha = 0.9f),
                        radius = mr,
                        center = mc,
                        style = Stroke(width = max(1.2f, mr * 0.12f)),
                    )
                    // The label is uppercased and measured again on every frame the fallback disc
                    // is drawn.
                    val text = label.uppercase()
                    // The font size is 0.7 of the marker radius in pixels, divided by density to
                    // give an sp value, so the text scales with the marker.
                    val layout = measurer.measure(
                        text = text,
                        style = TextStyle(
                            color = Color.White,
                            fontSize = (mr * 0.7f / scope.density).sp,
                            fontWeight = FontWeight.Bold,
                        ),
                    )
                    // The layout is centred on the marker by offsetting half its measured width
                    // and height.
                    scope.drawText(
                        layout,
                        topLeft = Offset(
                            mx - layout.size.width / 2f,
                            my - layout.size.height / 2f,
                        ),
                    )
                }
            }
        }
    }
}
