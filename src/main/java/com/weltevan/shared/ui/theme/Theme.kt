package com.weltevan.shared.ui.theme

import android.content.res.Configuration

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.weltevan.shared.data.ThemeMode
import com.weltevan.shared.i18n.Lang
import com.weltevan.shared.resources.Res
import com.weltevan.shared.resources.montserrat_bold
import com.weltevan.shared.resources.montserrat_medium
import com.weltevan.shared.resources.montserrat_regular
import com.weltevan.shared.resources.montserrat_semibold
import com.weltevan.shared.resources.vazirmatn_bold
import com.weltevan.shared.resources.vazirmatn_medium
import com.weltevan.shared.resources.vazirmatn_regular

import org.jetbrains.compose.resources.Font

/*
 * The app's visual theme.
 *
 * There is a single **unified color system** ([MitzuColors]) assembled from
 * semantic roles. Changing the mode or the color tone recolors the entire UI
 * through that one system.
 *
 * - [ThemeStyle] selects an **accent tone** (ocean / sunset / …), not a whole
 *   theme. [ThemeMode] (system/light/dark) picks the dark or light palette
 *   family for the surfaces.
 * - [hsl] / [styleHues] generate the palette for every non-default tone ×
 *   surface; DarkColors/LightColors are the hand-tuned palettes of the
 *   default tone.
 */

/** Dark vs light surfaces for system/light/dark modes. */
@Composable
fun isDarkTheme(mode: ThemeMode): Boolean = when (mode) {
    // SYSTEM reads uiMode from LocalConfiguration, so a system night-mode change recomposes with
    // the new palette.
    ThemeMode.LIGHT -> false
    ThemeMode.DARK -> true
    // The mask is needed because uiMode also packs the UI-type bits alongside the night bits.
    ThemeMode.SYSTEM ->
        (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
}

/**
 * Reading this outside MitzuTheme throws. Being static, a new value invalidates the whole provided
 * subtree, which matches a theme change recoloring everything.
 */
val LocalMitzu = staticCompositionLocalOf<MitzuColors> {
    error("LocalMitzu not provided. Mitzu theme is missing.")
}

/**
 * One theme for the whole app. Resolves the dark/light base from [mode], then
 * lets [style] choose which accent tone the unified palette is built around.
 */
@Composable
fun MitzuTheme(
    mode: ThemeMode,
    lang: Lang,
    style: ThemeStyle,
    amoled: Boolean,
    toneHex: String,
    content: @Composable () -> Unit,
) {
    // AMOLED and the style are resolved first, and the accent pick is applied on top, so a valid
    // toneHex overrides the style's accent in every mode.
    val base = themeColors(style, isDarkTheme(mode), amoled)
    // Honor the user's accent pick: the accent roles take its color.
    val toned = applyAccentTone(base, toneHex)
    // Animate the tokens so the UI flows between modes/tones/styles.
    val animationSpec = tween<Color>(durationMillis = 450)
    // Each call holds positional animation state, so every token must be animated unconditionally
    // and in the same order on each composition.
    @Composable fun animated(target: Color): Color = animateColorAsState(target, animationSpec).value
    // dark and onAccent are not animated: one is a Boolean, and the black/white text choice
    // switches instantly.
    val colors = MitzuColors(
        dark = toned.dark,
        background = animated(toned.background), backgroundAlt = animated(toned.backgroundAlt),
        surface = animated(toned.surface), surfaceAlt = animated(toned.surfaceAlt),
        border = animated(toned.border),
        text = animated(toned.text), textMuted = animated(toned.textMuted),
        textFaint = animated(toned.textFaint),
        accent = animated(toned.accent), accentStrong = animated(toned.accentStrong),
        accentSoft = animated(toned.accentSoft), glow = animated(toned.glow),
        onAccent = toned.onAccent,
        cyan = animated(toned.cyan), violet = animated(toned.violet),
        orange = animated(toned.orange), orangeDeep = animated(toned.orangeDeep),
        orangeGlow = animated(toned.orangeGlow),
        success = animated(toned.success), warning = animated(toned.warning),
        warningSoft = animated(toned.warningSoft),
        danger = animated(toned.danger), dangerSoft = animated(toned.dangerSoft),
        gold = animated(toned.gold), goldSoft = animated(toned.goldSoft),
        idle = animated(toned.idle),
        globeSea = animated(toned.globeSea), globeSeaEdge = animated(toned.globeSeaEdge),
        globeDot = animated(toned.globeDot), atmosphere = animated(toned.atmosphere),
    )
    // Per-language typography: bundle the exact font the language calls for so
    // every script (Arabic/Persian/Latin) is crisp and consistent instead of
    // inheriting a platform default. Brand languages keep the signature look.
    val family = when (lang) {
        Lang.EN -> brandFont()
        // These languages share Vazirmatn. Right-to-left layout is decided separately by lang.rtl,
        // not by this list.
        Lang.FA, Lang.AR, Lang.TJ, Lang.UR -> VazirmatnFamily()
        // Russian falls back to the platform default family instead of Montserrat.
        Lang.RU -> FontFamily.Default
        else -> brandFont()
    }
    // Provide the unified tokens (runtime LocalMitzu) and let the whole UI read
    // them; MaterialTheme stays only for Material internals. Re-provides on any
    // mode/tone/style change so every screen recolors at once. The layout
    // direction follows the language so left↔right alignment matches the script.
    CompositionLocalProvider(
        LocalMitzu provides colors,
        LocalLayoutDirection provides if (lang.rtl) LayoutDirection.Rtl else LayoutDirection.Ltr,
    ) {
        // Material components take their colors from the same animated tokens, so they transition
        // together with custom UI.
        MaterialTheme(colorScheme = colors.toMaterial(), shapes = AppShapes, typography = AppTypography(family)) {
            // A full-screen fill in the animated background sits behind content, so screens
            // without their own background still show the theme; with AMOLED this is pure black.
            Box(Modifier.fillMaxSize().background(colors.background)) { content() }
        }
    }
}

/** The brand font family under the name the screens use. */
val MitzuFont: FontFamily
    @Composable get() = brandFont()

/** Brand font family: Montserrat. */
@Composable
fun brandFont(): FontFamily = FontFamily(
    Font(Res.font.montserrat_regular, weight = FontWeight.Normal),
    Font(Res.font.montserrat_medium, weight = FontWeight.Medium),
    Font(Res.font.montserrat_semibold, weight = FontWeight.SemiBold),
    Font(Res.font.montserrat_bold, weight = FontWeight.Bold),
)

/** Bundled Vazirmatn family (the bold file also serves SemiBold). */
@Composable
private fun VazirmatnFamily(): FontFamily = FontFamily(
    Font(Res.font.vazirmatn_regular, weight = FontWeight.Normal),
    Font(Res.font.vazirmatn_medium, weight = FontWeight.Medium),
    Font(Res.font.vazirmatn_bold, weight = FontWeight.SemiBold),
    Font(Res.font.vazirmatn_bold, weight = FontWeight.Bold),
)

/** Convenience accessor for the unified color system. */
val mitzu: MitzuColors
    /**
     * Valid only inside MitzuTheme; elsewhere the LocalMitzu default throws.
     */
    @Composable get() = LocalMitzu.current

/** Build an sRGB [Color] from HSL (h in degrees, s/l/a in 0..1). */
fun hsl(h: Float, s: Float, l: Float, a: Float = 1f): Color =
    Color.hsl(((h % 360f) + 360f) % 360f, s.coerceIn(0f, 1f), l.coerceIn(0f, 1f), a.coerceIn(0f, 1f))

// Hand-tuned palettes used by the default (OCEAN) tone.
val DarkColors = MitzuColors(
    dark = true,
    background = Color(0xFF050918),
    backgroundAlt = Color(0xFF0E1A46),
    surface = Color(0xCC111A3D),
    surfaceAlt = Color(0xFF17214A),
    border = Color(0x332F7BFF),
    text = Color(0xFFF2F4FF),
    textMuted = Color(0xFF8E9AD0),
    textFaint = Color(0xFF5D6899),
    accent = Color(0xFF4C8DFF),
    accentStrong = Color(0xFF2F6BFF),
    accentSoft = Color(0x262F6BFF),
    glow = Color(0x664C8DFF),
    onAccent = Color.White,
    cyan = Color(0xFF34C6FF),
    violet = Color(0xFF7A45F7),
    orange = Color(0xFFFFA23A),
    orangeDeep = Color(0xFFFF6A13),
    orangeGlow = Color(0x88FF7A1A),
    success = Color(0xFF48D7FF),
    warning = Color(0xFFFFB547),
    warningSoft = Color(0x26FFB547),
    danger = Color(0xFFFF6178),
    dangerSoft = Color(0x26FF6178),
    gold = Color(0xFFFFC94D),
    goldSoft = Color(0x26FFC94D),
    idle = Color(0xFF2A3463),
    globeSea = Color(0xFF1A2A72),
    globeSeaEdge = Color(0xFF080F33),
    globeDot = Color(0xFF6E9CFF),
    atmosphere = Color(0xFF6F45F2),
)

/**
 * Both hand-tuned palettes also supply warning, danger and gold to every derived tone, so editing
 * those entries changes them across all styles.
 */
val LightColors = MitzuColors(
    dark = false,
    background = Color(0xFFE9EEFF),
    backgroundAlt = Color(0xFFF7F8FF),
    surface = Color(0xE6FFFFFF),
    surfaceAlt = Color(0xFFF1F4FF),
    border = Color(0xFFD7DEFA),
    text = Color(0xFF0D1433),
    textMuted = Color(0xFF59648F),
    textFaint = Color(0xFF8D97BB),
    accent = Color(0xFF2559F5),
    accentStrong = Color(0xFF2F5BFF),
    accentSoft = Color(0xFFE1E8FF),
    glow = Color(0x442F5BFF),
    onAccent = Color.White,
    cyan = Color(0xFF0FA3EE),
    violet = Color(0xFF6B35F0),
    orange = Color(0xFFFF9A2E),
    orangeDeep = Color(0xFFFF6512),
    orangeGlow = Color(0x66FF7A1A),
    success = Color(0xFF0B8FD8),
    warning = Color(0xFFB7791F),
    warningSoft = Color(0xFFFFF1D6),
    danger = Color(0xFFD93654),
    dangerSoft = Color(0xFFFFE3E8),
    // Accent amber, deeper for light-surface contrast.
    gold = Color(0xFFB98500),
    goldSoft = Color(0xFFFFF3D1),
    idle = Color(0xFFC3CBEA),
    globeSea = Color(0xFF4D74F5),
    globeSeaEdge = Color(0xFF1C2E8C),
    globeDot = Color(0xFFE6EEFF),
    atmosphere = Color(0xFF8B66FF),
)

/** Per-tone hues. */
val styleHues: Map<ThemeStyle, Hues> = mapOf(
    //                   bg    bgSat  secondary tertiary cta  accent accentSat
    ThemeStyle.OCEAN to Hues(192f, 0.90f, 170f, 214f, 14f, 205f, 0.62f),
    // Deep teal with warm/indigo highlights.
    ThemeStyle.AURORA to Hues(152f, 0.72f, 178f, 268f, 40f, 202f, 0.55f),
    ThemeStyle.SUNSET to Hues(22f, 0.95f, 42f, 328f, 344f, 272f, 0.45f),
    ThemeStyle.ROSE to Hues(335f, 0.85f, 305f, 262f, 24f, 322f, 0.42f),
    // Deep regal purple with celestial-blue + gold.
    ThemeStyle.ROYAL to Hues(268f, 0.82f, 292f, 228f, 42f, 258f, 0.55f),
    // Bold ember: power-red primary with a golden/orange warm axis.
    ThemeStyle.EMBER to Hues(6f, 0.82f, 28f, 340f, 40f, 355f, 0.32f),
    // Minimalist graphite: cool grey on near-neutral surfaces, hairline blue accent.
    ThemeStyle.GRAPHITE to Hues(215f, 0.16f, 198f, 232f, 26f, 222f, 0.08f),
    // Clean tech “Teal”: crisp aqua-mint over near-neutral surfaces.
    ThemeStyle.TEAL to Hues(174f, 0.74f, 158f, 206f, 34f, 190f, 0.50f),
    // Congenial lilac: calm periwinkle/lavender with a silvery-blue secondary.
    ThemeStyle.LAVENDER to Hues(255f, 0.62f, 278f, 214f, 46f, 254f, 0.42f),
    // Chill sandstone: warm cream surfaces with a muted clay accent.
    ThemeStyle.SAND to Hues(38f, 0.55f, 22f, 62f, 200f, 36f, 0.24f),
    // Distinctive blossom: rosy-coral primary with a plum secondary.
    ThemeStyle.BLOSSOM to Hues(348f, 0.68f, 318f, 274f, 30f, 336f, 0.34f),
    // Deep midnight navy with a cool blue accent and violet highlights.
    ThemeStyle.MIDNIGHT to Hues(232f, 0.70f, 196f, 262f, 28f, 224f, 0.60f),
)

/**
 * Generate the unified palette for an accent tone × surface. OCEAN returns the
 * hand-tuned canonical palettes; every other family is derived from its hues
 * so card fills, borders and the globe all follow the chosen tone.
 */
fun themeColors(style: ThemeStyle, dark: Boolean, amoled: Boolean): MitzuColors {
    // OCEAN skips styleHues entirely, so its Hues entry is never read here.
    val base = if (style == ThemeStyle.OCEAN) {
        if (dark) DarkColors else LightColors
    } else {
        // getValue throws if a style has no entry; every non-OCEAN ThemeStyle needs Hues.
        val h = styleHues.getValue(style)
        val bgS = h.bgSat
        // Text saturation follows the surface tone but is capped: bgSat 0.90 gives 0.495, capped
        // to 0.35, while GRAPHITE's 0.16 gives 0.088.
        val neutralBg = (bgS * 0.55f).coerceAtMost(0.35f)
        // Muted families (low accentSat) get a different accent lightness,
        // driven by the hue data rather than a hand-list.
        val muted = h.accentSat < 0.30f
        // Muted means accentSat below 0.30 (GRAPHITE 0.08, SAND 0.24; EMBER's 0.32 is not). Sums
        // such as bgSat + 0.1 can exceed 1 (SUNSET 0.95 gives 1.05), and hsl clamps them. Hue
        // offsets like cta - 12 are wrapped into 0..360 by hsl.
        if (dark) {
            MitzuColors(
                dark = true,
                background = hsl(h.bg, bgS, 0.055f),
                backgroundAlt = hsl(h.bg, bgS * 0.95f, 0.16f),
                surface = hsl(h.bg, bgS * 0.6f, 0.15f, 0.80f),
                surfaceAlt = hsl(h.bg, bgS * 0.55f, 0.19f),
                border = hsl(h.accent, h.accentSat, 0.60f, 0.20f),
                text = hsl(h.bg, 0.20f + neutralBg, 0.97f),
                textMuted = hsl(h.bg, neutralBg, 0.68f),
                textFaint = hsl(h.bg, neutralBg * 0.8f, 0.48f),
                accent = hsl(h.accent, h.accentSat, if (muted) 0.74f else 0.65f),
                accentStrong = hsl(h.accent, h.accentSat, if (muted) 0.50f else 0.56f),
                accentSoft = hsl(h.accent, h.accentSat, 0.56f, 0.15f),
                glow = hsl(h.accent, h.accentSat, 0.65f, 0.40f),
                onAccent = Color.White,
                cyan = hsl(h.secondary, kotlin.math.max(h.accentSat, 0.30f), 0.62f),
                violet = hsl(h.tertiary, kotlin.math.max(h.accentSat, 0.30f) * 0.9f, 0.62f),
                orange = hsl(h.cta, 1f, 0.61f),
                orangeDeep = hsl(h.cta - 12f, 1f, 0.52f),
                orangeGlow = hsl(h.cta - 6f, 1f, 0.55f, 0.53f),
                success = hsl(h.secondary, 0.85f, 0.64f),
                warning = DarkColors.warning, warningSoft = DarkColors.warningSoft, // canonical semantic colors
                danger = DarkColors.danger, dangerSoft = DarkColors.dangerSoft,
                gold = DarkColors.gold, goldSoft = DarkColors.goldSoft,
                idle = hsl(h.bg, h.bgSat * 0.7f + 0.1f, 0.27f),
                globeSea = hsl(h.accent, kotlin.math.max(h.accentSat, 0.25f) * 0.65f, 0.27f),
                globeSeaEdge = hsl(h.bg, (h.bgSat + 0.1f), 0.10f),
                globeDot = hsl(h.accent, kotlin.math.max(h.accentSat, 0.25f), 0.72f),
                atmosphere = hsl(h.tertiary, kotlin.math.max(h.accentSat, 0.30f) * 0.9f, 0.60f),
            )
        } else {
            // Example: GRAPHITE 0.16 becomes 0.256, while SUNSET's 1.52 is capped at 1.
            val sat = kotlin.math.min(1f, h.bgSat * 1.6f) // light surfaces need real hue
            // Light-mode cards are plain white at 90% alpha for every tone; only the page
            // background and borders carry the hue.
            MitzuColors(
                dark = false,
                background = hsl(h.bg, sat, 0.955f),
                backgroundAlt = hsl(h.bg, sat, 0.985f),
                surface = Color.White.copy(alpha = 0.9f),
                surfaceAlt = hsl(h.bg, sat, 0.97f),
                border = hsl(h.bg, sat * 0.8f, 0.90f),
                text = hsl(h.bg, 0.20f + neutralBg, 0.12f),
                textMuted = hsl(h.bg, neutralBg, 0.45f),
                textFaint = hsl(h.bg, neutralBg * 0.8f, 0.64f),
                accent = hsl(h.accent, h.accentSat, if (muted) 0.35f else 0.50f),
                accentStrong = hsl(h.accent, h.accentSat, if (muted) 0.30f else 0.55f),
                accentSoft = hsl(h.accent, kotlin.math.max(h.accentSat, 0.30f), 0.94f),
                glow = hsl(h.accent, h.accentSat, 0.55f, 0.27f),
                onAccent = Color.White,
                cyan = hsl(h.secondary, 0.85f, 0.46f),
                violet = hsl(h.tertiary, 0.80f, 0.56f),
                orange = hsl(h.cta, 1f, 0.59f),
                orangeDeep = hsl(h.cta - 12f, 1f, 0.52f),
                orangeGlow = hsl(h.cta - 6f, 1f, 0.55f, 0.40f),
                success = hsl(h.secondary, 0.90f, 0.40f),
                warning = LightColors.warning, warningSoft = LightColors.warningSoft,
                danger = LightColors.danger, dangerSoft = LightColors.dangerSoft,
                gold = LightColors.gold, goldSoft = LightColors.goldSoft,
                idle = hsl(h.bg, sat * 0.6f, 0.84f),
                globeSea = hsl(h.accent, kotlin.math.max(h.accentSat, 0.25f) * 0.9f, 0.62f),
                globeSeaEdge = hsl(h.accent, kotlin.math.max(h.accentSat, 0.25f) * 0.7f, 0.30f),
                globeDot = hsl(h.bg, 0.9f, 0.96f),
                atmosphere = hsl(h.tertiary, 0.9f, 0.70f),
            )
        }
    }
    // Optional pure-black (AMOLED) override for dark mode: true-black background
    // so OLED pixels switch off. Layered surfaces are blended from the tone's
    // own surfaces toward black so cards aren't invisible on #000.
    return if (amoled && base.dark) {
        // The override applies only when the base is dark; in light mode the amoled flag has no
        // effect.
        val bg = Color.Black
        // Only these five roles change, and every other dark token keeps its value. Surface alpha
        // is forced to 1 before blending so the translucent fill does not also fade toward black's
        // alpha, then reset to 0.85; DarkColors' 0xCC surface ends up slightly more opaque.
        base.copy(
            background = bg,
            backgroundAlt = lerp(bg, base.backgroundAlt, 0.45f),
            surface = lerp(bg, base.surface.copy(alpha = 1f), 0.7f).copy(alpha = 0.85f),
            surfaceAlt = lerp(bg, base.surfaceAlt, 0.72f),
            globeSeaEdge = bg,                                    // neutral black globe edge
        )
    } else base
}

/**
 * Replace the accent roles of [base] with the color given by [toneHex]
 * (RGB or RRGGBB hex, leading '#' optional). Empty/invalid hex → unchanged base.
 */
private fun applyAccentTone(base: MitzuColors, toneHex: String): MitzuColors {
    // Surrounding whitespace and one leading '#' are removed, so "##abc" keeps a '#', has length 4
    // and leaves the base unchanged.
    var hex = toneHex.trim().removePrefix("#")
    // Only 3- or 6-digit forms are accepted; an 8-digit ARGB value or any other length returns the
    // base palette untouched.
    val acc = (if (hex.length == 3 || hex.length == 6) {
        // Expand the short form: "abc" → "aabbcc".
        if (hex.length == 3) hex = hex.map { "$it$it" }.joinToString("")
        // The parsed value is at most 0xFFFFFF, so OR-ing 0xFF000000 only forces full alpha:
        // "2f6bff" becomes 0xFF2F6BFF. Non-hex digits make toLongOrNull return null, which also
        // falls back to the base.
        hex.toLongOrNull(16)?.let { Color(it or 0xFF000000) }
    } else {
        null
    }) ?: return base
    // Lighten the pick on dark surfaces, darken it on light ones.
    val accent = lerp(acc, if (base.dark) Color.White else Color.Black, if (base.dark) 0.18f else 0.1f)
    // accentStrong is derived from the already shifted accent, not the raw pick, so on dark
    // surfaces the pick is first lightened 18% and then darkened 14%.
    val accentStrong = lerp(accent, Color.Black, if (base.dark) 0.14f else 0.06f)
    // Perceptual luminance decides whether text on the accent is black or white.
    val onAccent = if (accent.luminance() > 0.62f) Color.Black else Color.White
    // Only the accent roles are replaced. Border, globe, cyan and violet keep the style's colors.
    // accentSoft and glow get fixed alphas of 0.16 and 0.4, overriding the tuned or derived
    // values. onAccent switches to black once the shifted accent's luminance passes 0.62.
    return base.copy(
        accent = accent,
        accentStrong = accentStrong,
        accentSoft = accent.copy(alpha = 0.16f),
        glow = accent.copy(alpha = 0.4f),
        onAccent = onAccent,
    )
}

/** Rounded-corner scale used across cards, sheets and buttons. */
val AppShapes: Shapes = Shapes(
    extraSmall = RoundedCornerShape(10.dp),
    small = RoundedCornerShape(14.dp),
    medium = RoundedCornerShape(20.dp),
    large = RoundedCornerShape(26.dp),
    extraLarge = RoundedCornerShape(32.dp),
)

/** Material colour scheme from the unified tokens, so Material components follow the theme. */
fun MitzuColors.toMaterial(): ColorScheme {
    val colors = this
    // The dark scheme uses surfaceAlt for every surface and container except the
    // lowest. The light scheme uses white for the surface and most containers and
    // keeps surfaceAlt for the variant and the highest container.
    return if (colors.dark) {
        darkColorScheme(
            primary = colors.accentStrong,
            onPrimary = colors.onAccent,
            primaryContainer = colors.accentSoft,
            onPrimaryContainer = colors.accent,
            secondary = colors.violet,
            onSecondary = colors.onAccent,
            background = colors.background,
            onBackground = colors.text,
            surface = colors.surfaceAlt,
            onSurface = colors.text,
            surfaceVariant = colors.surfaceAlt,
            onSurfaceVariant = colors.textMuted,
            error = colors.danger,
            onError = Color.White,
            outline = colors.border,
            outlineVariant = colors.border,
            surfaceContainer = colors.surfaceAlt,
            surfaceContainerHigh = colors.surfaceAlt,
            surfaceContainerHighest = colors.surfaceAlt,
            surfaceContainerLow = colors.surfaceAlt,
            surfaceContainerLowest = colors.background,
        )
    } else {
        lightColorScheme(
            primary = colors.accentStrong,
            onPrimary = colors.onAccent,
            primaryContainer = colors.accentSoft,
            onPrimaryContainer = colors.accent,
            secondary = colors.violet,
            onSecondary = colors.onAccent,
            background = colors.background,
            onBackground = colors.text,
            surface = Color.White,
            onSurface = colors.text,
            surfaceVariant = colors.surfaceAlt,
            onSurfaceVariant = colors.textMuted,
            error = colors.danger,
            onError = Color.White,
            outline = colors.border,
            outlineVariant = colors.border,
            surfaceContainer = Color.White,
            surfaceContainerHigh = Color.White,
            surfaceContainerHighest = colors.surfaceAlt,
            surfaceContainerLow = Color.White,
            surfaceContainerLowest = colors.background,
        )
    }
}

/** Material type scale in [fontFamily]. */
fun AppTypography(fontFamily: FontFamily): Typography {
    // Sizes step down from 30sp for headlineLarge to 10.5sp for labelSmall. Every
    // style gets an explicit line height and the same font family.
    return Typography(
        headlineLarge = TextStyle(fontSize = 30.sp, fontWeight = FontWeight.Bold, fontFamily = fontFamily, lineHeight = 38.sp),
        headlineMedium = TextStyle(fontSize = 25.sp, fontWeight = FontWeight.Bold, fontFamily = fontFamily, lineHeight = 32.sp),
        headlineSmall = TextStyle(fontSize = 21.sp, fontWeight = FontWeight.Bold, fontFamily = fontFamily, lineHeight = 28.sp),
        titleLarge = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold, fontFamily = fontFamily, lineHeight = 25.sp),
        titleMedium = TextStyle(fontSize = 15.5.sp, fontWeight = FontWeight.SemiBold, fontFamily = fontFamily, lineHeight = 22.sp),
        titleSmall = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = fontFamily, lineHeight = 20.sp),
        bodyLarge = TextStyle(fontSize = 15.5.sp, fontFamily = fontFamily, lineHeight = 23.sp),
        bodyMedium = TextStyle(fontSize = 13.5.sp, fontFamily = fontFamily, lineHeight = 20.sp),
        bodySmall = TextStyle(fontSize = 12.sp, fontFamily = fontFamily, lineHeight = 17.sp),
        labelLarge = TextStyle(fontSize = 13.5.sp, fontWeight = FontWeight.SemiBold, fontFamily = fontFamily, lineHeight = 19.sp),
        labelMedium = TextStyle(fontSize = 11.5.sp, fontWeight = FontWeight.Medium, fontFamily = fontFamily, lineHeight = 16.sp),
        labelSmall = TextStyle(fontSize = 10.5.sp, fontWeight = FontWeight.Medium, fontFamily = fontFamily, lineHeight = 14.sp),
    )
}
