/*
 * Shared Compose building blocks for the app's screens: flag images and avatars, cards, buttons,
 * badges, text fields, setting rows, empty and failure states, a QR code and an animated globe.
 * Nearly every piece reads its colours from mitzu during composition, so it follows the current
 * theme without extra parameters. All flag visuals go through flagBitmap, which returns a cached
 * image at once and otherwise fills it in from FlagCache.load inside produceState, so callers
 * first draw the code text and then recompose with the picture. Globe keeps rotation, clock and
 * pulse in remembered float states advanced by frame loops, and draws orbits through drawOrbits in
 * two passes around the sphere so that orbit parts behind and in front of the globe layer
 * correctly.
 */
package com.weltevan.shared.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.weltevan.shared.i18n.Lang
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.resources.Res
import com.weltevan.shared.resources.mitzu_logo
import com.weltevan.shared.ui.theme.mitzu
import com.weltevan.shared.util.Fmt
import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import org.jetbrains.compose.resources.painterResource

/**
 * Country flag drawn as an image at [heightDp] keeping the bitmap's aspect ratio.
 * Falls back to the upper-cased country code while no image is available.
 */
@Composable
fun FlagImage(iso2: String, heightDp: Dp, modifier: Modifier = Modifier) {
    val c = mitzu
    val bmp = flagBitmap(iso2)
    if (bmp != null) {
        // Width follows the bitmap's aspect ratio, and coerceAtLeast(1) avoids dividing by a zero
        // height. A 640×480 image at 20 dp gives a ratio of 1.333 and a width of about 26.7 dp.
        val ratio = bmp.width.toFloat() / bmp.height.coerceAtLeast(1)
        val w = heightDp * ratio
        // Crop fills the computed box exactly, and the clip and the 0.5 dp hairline both follow
        // the same 3 dp rounded shape.
        Image(
            bitmap = bmp, contentDescription = iso2.uppercase(),
            contentScale = ContentScale.Crop,
            modifier = modifier.height(heightDp).width(w).clip(RoundedCornerShape(3f.dp))
                .border(0.5f.dp, c.border, RoundedCornerShape(3f.dp)),
        )
    } else {
        // No image yet: neutral code lettering.
        Text(
            iso2.uppercase(),
            modifier = modifier,
            color = c.textMuted,
            style = MaterialTheme.typography.labelSmall.copy(textDirection = TextDirection.Ltr),
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * Circular country-flag avatar. Shows the country code when no image is available.
 */
@Composable
fun FlagCircle(iso2: String, sizeDp: Dp, modifier: Modifier = Modifier) {
    val c = mitzu
    val bmp = flagBitmap(iso2)
    Box(
        modifier.size(sizeDp).clip(CircleShape).background(c.surfaceAlt)
            .border(1.dp, c.border, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        if (bmp != null) {
            Image(
                bitmap = bmp, contentDescription = iso2.uppercase(),
                contentScale = ContentScale.Crop,
                modifier = Modifier.size(sizeDp),
            )
        } else {
            // The fallback lettering scales with the avatar, so a 40 dp circle gets 12.8 sp text;
            // Ltr fixes the code's direction whatever the layout direction is.
            Text(
                iso2.uppercase(), color = c.text,
                style = MaterialTheme.typography.labelLarge.copy(textDirection = TextDirection.Ltr),
                fontSize = (sizeDp.value * 0.32f).sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

/** Cached flag image for an ISO-2 code; loads it in the background when missing. */
@Composable
fun flagBitmap(iso2: String): ImageBitmap? {
    // Normalising the key means " DE", "de" and "De" all share one cache entry and one load.
    val code = iso2.trim().lowercase()
    val cached = FlagCache.images[code]
    // The state starts from the cached bitmap, so a flag already in FlagCache shows on the first
    // frame; the producer is keyed on code and restarts when the code changes.
    val bitmap by produceState(initialValue = cached, code) {
        // Only a non-null result replaces the value, so an empty load leaves the starting value
        // and the caller keeps its text fallback.
        FlagCache.load(code)?.let { value = it }
    }
    return bitmap
}

/** Brand logo at [sizeDp]: a custom bitmap if given, else the bundled logo. */
@Composable
fun BrandLogo(sizeDp: Dp, logo: ImageBitmap? = null, modifier: Modifier = Modifier) {
    // A bitmap from the caller takes precedence over the bundled resource; both branches apply the
    // caller's modifier at sizeDp.
    if (logo != null) {
        // Custom logo: scale the bitmap to fit.
        Image(
            bitmap = logo, contentDescription = "Logo",
            contentScale = ContentScale.Fit,
            modifier = modifier.size(sizeDp),
        )
    } else {
        val id = Res.drawable.mitzu_logo
        Image(
            painter = painterResource(id),
            contentDescription = "WelteVan",
            modifier = modifier.size(sizeDp),
        )
    }
}

/** Frosted glass panel with a gradient border. [highlight] = active tile. */
@Composable
fun MCard(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    highlight: Boolean = false,
    content: @Composable ColumnScope.() -> Unit,
) {
    val c = mitzu
    val shape = RoundedCornerShape(22.dp)
    // Highlighted cards fade from accentSoft at the top into surface; other cards use a gradient
    // of two identical stops, which amounts to a flat surface fill.
    val tint = if (highlight) Brush.verticalGradient(listOf(c.accentSoft, c.surface))
               else Brush.verticalGradient(listOf(c.surface, c.surface))
    // Clip comes first so the background and the click ripple stay inside the 22 dp corners; the
    // border then traces the same shape.
    val m = modifier
        .clip(shape)
        .background(tint)
        .border(1.dp, glassBorder(highlight), shape)
    // clickable sits before padding, so the whole card including its padding is the tap target;
    // without onClick the card has no click handling or ripple.
    val clickMod = if (onClick != null) m.clickable(onClick = onClick) else m
    Column(clickMod.padding(contentPadding), horizontalAlignment = Alignment.Start, content = content)
}

/** Glassy gradient border brush (theme-aware). */
@Composable
internal fun glassBorder(active: Boolean = false): Brush {
    val c = mitzu
    // Active borders run from cyan to violet. Inactive ones start from a white top edge, faint
    // (0.14 alpha) on dark themes and strong (0.9) on light ones, and fade into the border colour.
    return if (active) Brush.verticalGradient(listOf(c.cyan.copy(alpha = 0.75f), c.violet.copy(alpha = 0.55f)))
           else Brush.verticalGradient(listOf(Color.White.copy(alpha = if (c.dark) 0.14f else 0.9f), c.border))
}

/** Circular icon button with a numeric badge in its top-end corner. */
@Composable
fun BadgedIconButton(icon: ImageVector, desc: String?, badge: Int = 0, onClick: () -> Unit, size: Dp = 42.dp) {
    // Box stacks the badge over the button; with the default badge of 0, CountBadge emits nothing
    // and a plain RoundIconButton remains.
    Box {
        RoundIconButton(icon, desc, onClick, size = size)
        // The badge is aligned to the top-end corner and then shifted 4 dp outward on both axes,
        // so it overhangs the button edge.
        CountBadge(badge, modifier = Modifier.align(Alignment.TopEnd).offset(x = 4.dp, y = (-4).dp))
    }
}

/** Red capsule badge showing [count] (hidden at 0; "99+" above). */
@Composable
fun CountBadge(count: Int, modifier: Modifier = Modifier) {
    // Zero and negative counts emit nothing, so no empty capsule is left in the layout.
    if (count <= 0) return
    val c = mitzu
    // Labels never exceed three characters: 7 shows as "7", 99 as "99", and 100 or more as "99+".
    val label = if (count > 99) "99+" else count.toString()
    // RoundedCornerShape(50) is 50 percent corners, which makes a capsule. The 18 dp minimum keeps
    // a one-digit badge round, and the surface-coloured border separates the badge from what it
    // covers.
    androidx.compose.material3.Text(
        label,
        modifier = modifier.defaultMinSize(minWidth = 18.dp, minHeight = 18.dp)
            .background(c.danger, RoundedCornerShape(50))
            .border(1.5.dp, c.surface, RoundedCornerShape(50))
            .padding(horizontal = 5.dp, vertical = 1.dp),
        color = Color.White,
        fontSize = 10.5.sp,
        style = MaterialTheme.typography.labelSmall.copy(textDirection = TextDirection.Ltr),
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
    )
}

/** Small circular icon button (used in headers). */
@Composable
fun RoundIconButton(icon: ImageVector, desc: String?, onClick: () -> Unit, modifier: Modifier = Modifier, size: Dp = 42.dp) {
    val c = mitzu
    Box(
        modifier.size(size).clip(CircleShape)
            .background(c.surface)
            .border(1.dp, glassBorder(false), CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The icon is 46 percent of the button, about 19.3 dp at the default 42 dp.
        Icon(icon, desc, tint = c.text, modifier = Modifier.size(size * 0.46f))
    }
}

/** Page header: back button + title + trailing actions. */
@Composable
fun PageHeader(title: String, onBack: (() -> Unit)?, actions: @Composable RowScope.() -> Unit = {}) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The back button and its spacer appear only when onBack is non-null; otherwise the title
        // starts at the row padding.
        if (onBack != null) {
            RoundIconButton(Icons.ArrowBack, null, onBack, size = 40.dp)
            Spacer(Modifier.width(14.dp))
        }
        // weight(1f) gives the title all the width left beside the back button and actions, and
        // maxLines = 1 stops a long title from pushing the actions out of the row.
        Text(title, style = MaterialTheme.typography.headlineSmall, color = mitzu.text,
            modifier = Modifier.weight(1f), maxLines = 1)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) { actions() }
    }
}

/** Small uppercase section label. */
@Composable
fun SectionTitle(text: String, modifier: Modifier = Modifier) {
    val c = mitzu
    Text(text.uppercase(), modifier = modifier.padding(start = 6.dp, top = 20.dp, bottom = 8.dp),
        style = MaterialTheme.typography.labelMedium, color = c.textMuted, letterSpacing = 1.1.sp)
}

/** A row in a grouped settings list: optional leading gradient tile, title/subtitle, trailing slot, tap. */
@Composable
fun SettingRow(
    title: String,
    subtitle: String? = null,
    icon: ImageVector? = null,
    onClick: (() -> Unit)? = null,
    trailing: (@Composable RowScope.() -> Unit)? = null,
) {
    val c = mitzu
    // Clickability is added to the full-width row before padding, so taps anywhere on the row,
    // padding included, reach onClick.
    val rowMod = Modifier.fillMaxWidth().let { if (onClick != null) it.clickable(onClick = onClick) else it }
    Row(rowMod.padding(horizontal = 16.dp, vertical = 13.dp), verticalAlignment = Alignment.CenterVertically) {
        if (icon != null) {
            IconTile(icon)
            Spacer(Modifier.width(14.dp))
        }
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.titleSmall, color = c.text)
            if (subtitle != null) {
                Spacer(Modifier.height(2.dp))
                Text(subtitle, style = MaterialTheme.typography.bodySmall, color = c.textMuted)
            }
        }
        // The trailing slot takes precedence. The chevron appears only on tappable rows without
        // trailing content, and other rows end with the text column.
        if (trailing != null) { Spacer(Modifier.width(10.dp)); trailing() }
        else if (onClick != null) {
            Icon(Icons.ChevronEnd, null, tint = c.textFaint, modifier = Modifier.size(20.dp))
        }
    }
}

/** Rounded gradient tile with a tinted icon (used in SettingRow and empty states). */
@Composable
fun IconTile(icon: ImageVector, sizeDp: Dp = 38.dp, modifier: Modifier = Modifier) {
    val c = mitzu
    // Corner radius and icon size scale with the tile; at the default 38 dp the radius is about
    // 12.2 dp and the icon about 19.8 dp.
    val shape = RoundedCornerShape(sizeDp * 0.32f)
    Box(
        modifier.size(sizeDp).clip(shape)
            .background(Brush.linearGradient(listOf(c.cyan.copy(alpha = 0.20f), c.violet.copy(alpha = 0.22f)))),
        contentAlignment = Alignment.Center,
    ) {
        Icon(icon, null, tint = c.accent, modifier = Modifier.size(sizeDp * 0.52f))
    }
}

/** Horizontal hairline. */
@Composable
fun Divider(modifier: Modifier = Modifier) {
    // Padding is applied before height and background, so the 1 dp line is inset 16 dp from each
    // side instead of spanning the full width.
    Box(modifier.fillMaxWidth().padding(horizontal = 16.dp).height(1.dp).background(mitzu.border))
}

/** Tappable inline text link. */
@Composable
fun LinkButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    androidx.compose.material3.TextButton(onClick = onClick, modifier = modifier) {
        Text(text)
    }
}

/** Centred empty/loading message with an icon tile. */
@Composable
fun EmptyState(icon: ImageVector, title: String, modifier: Modifier = Modifier) {
    val c = mitzu
    Column(modifier.fillMaxWidth().padding(32.dp), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally) {
        IconTile(icon, sizeDp = 60.dp)
        Spacer(Modifier.height(14.dp))
        Text(title, style = MaterialTheme.typography.bodyMedium, color = c.textMuted, textAlign = TextAlign.Center)
    }
}

/** Failure state: warning tile, message and a Retry button. */
@Composable
fun LoadFailed(message: String, retryLabel: String, onRetry: () -> Unit, modifier: Modifier = Modifier) {
    val c = mitzu
    // Retry once automatically when the failure state appears.
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs this once each time LoadFailed enters the composition.
        // Recomposing with a new message does not run it again; leaving the composition and coming
        // back does.
        onRetry()
    }

    Column(modifier.fillMaxWidth().padding(32.dp), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally) {
        IconTile(Icons.Warning, sizeDp = 60.dp)
        Spacer(Modifier.height(14.dp))
        Text(message, style = MaterialTheme.typography.bodyMedium, color = c.textMuted, textAlign = TextAlign.Center)
        Spacer(Modifier.height(16.dp))
        // The manual button calls the same onRetry as the automatic attempt.
        SecondaryButton(retryLabel, onRetry, leadingIcon = Icons.Refresh)
    }
}

/** Styled text field matching the design system. */
@Composable
fun MTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    isSecret: Boolean = false,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Next,
    error: String? = null,
    singleLine: Boolean = true,
    prominent: Boolean = false,
    leadingIcon: ImageVector? = null,
) {
    val c = mitzu
    // Reveal state is local to this field and starts hidden; the trailing icon toggles it, and it
    // resets when the field leaves the composition.
    var visible by remember { mutableStateOf(false) }
    val bodyLarge = MaterialTheme.typography.bodyLarge
    // Secret fields always request a password keyboard, overriding keyboardType, and mask their
    // text until revealed. A non-null error both shows as supporting text and switches the field
    // to its error colours.
    OutlinedTextField(
        value = value, onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        label = { Text(label) },
        leadingIcon = leadingIcon?.let { ic -> { Icon(ic, null, tint = c.textMuted) } },
        trailingIcon = if (isSecret) {
            { Icon(Icons.Eye, contentDescription = null, modifier = Modifier.clickable { visible = !visible }.padding(end = 2.dp),
                tint = c.textMuted) }
        } else null,
        supportingText = error?.let { { Text(it) } },
        isError = error != null,
        singleLine = singleLine,
        visualTransformation = if (isSecret && !visible) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(
            keyboardType = if (isSecret) KeyboardType.Password else keyboardType,
            imeAction = imeAction,
        ),
        shape = RoundedCornerShape(16.dp),
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = c.text, unfocusedTextColor = c.text,
            focusedContainerColor = Color.Transparent, unfocusedContainerColor = Color.Transparent,
            cursorColor = c.accent,
            focusedBorderColor = c.accent, unfocusedBorderColor = c.border,
            focusedLabelColor = c.accent, unfocusedLabelColor = c.textMuted,
        ),
        // Prominent fields are always laid out left-to-right.
        textStyle = if (prominent) bodyLarge.copy(textDirection = TextDirection.Ltr) else bodyLarge,
    )
}

/** Material switch themed with the app colours. */
@Composable
fun MSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    val c = mitzu
    androidx.compose.material3.Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        colors = androidx.compose.material3.SwitchDefaults.colors(
            checkedThumbColor = Color.White,
            checkedTrackColor = c.accentStrong,
            checkedBorderColor = c.accentStrong,
            uncheckedThumbColor = c.textFaint,
            uncheckedTrackColor = c.surfaceAlt,
            uncheckedBorderColor = c.border,
        ),
    )
}

/** Rounded capsule label with optional leading icon. */
@Composable
fun Pill(text: String, color: Color, background: Color, modifier: Modifier = Modifier, icon: ImageVector? = null) {
    Row(
        modifier.clip(RoundedCornerShape(50)).background(background).padding(horizontal = 10.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            Icon(icon, null, tint = color, modifier = Modifier.size(13.dp))
            Spacer(Modifier.width(4.dp))
        }
        Text(text, color = color, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelSmall)
    }
}

/** Latency pill: green under 150 ms, amber under 400 ms, red otherwise or on timeout (null). */
@Composable
fun PingPill(ms: Int?, strings: Strings, lang: Lang, modifier: Modifier = Modifier) {
    val c = mitzu
    // Each upper bound is exclusive: 149 ms is green, 150 and 399 ms are amber, and 400 ms or more
    // is red. Null gets the same red as a slow result. The pair holds the content colour first and
    // the background second.
    val colors = when {
        ms == null -> Pair(c.danger, c.dangerSoft)
        ms < 150 -> Pair(c.success, c.success.copy(alpha = 0.14f))
        ms < 400 -> Pair(c.warning, c.warningSoft)
        else -> Pair(c.danger, c.dangerSoft)
    }
    // A timeout shows the localized pingTimeout text; otherwise msFmt inserts the number and the
    // result passes through Fmt.digits with lang.
    val label = if (ms == null) strings.pingTimeout else Fmt.digits(strings.msFmt.format(ms), lang)
    Pill(label, colors.first, colors.second, modifier)
}

/** Main call-to-action button with an orange gradient; shows a spinner while [loading]. */
@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    icon: ImageVector? = null,
) {
    val c = mitzu
    // active drives shadow, opacity and clickability together, so a loading button looks and acts
    // like a disabled one.
    val active = enabled && !loading
    val shape = RoundedCornerShape(18.dp)
    // shadow comes before clip, so the shadow is drawn outside the rounded shape. alpha before the
    // background dims the gradient and the content to 55 percent when inactive, and
    // clickable(enabled = active) ignores taps while disabled or loading.
    Row(
        modifier.height(52.dp)
            .shadow(if (active) 14.dp else 0.dp, shape, ambientColor = c.orangeDeep, spotColor = c.orangeDeep)
            .alpha(if (active) 1f else 0.55f)
            .clip(shape)
            .background(Brush.linearGradient(listOf(c.orange, c.orangeDeep)))
            .clickable(enabled = active, onClick = onClick)
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // While loading, the spinner replaces the icon and label inside the same fixed 52 dp
        // height.
        if (loading) {
            CircularProgressIndicator(Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
        } else {
            if (icon != null) {
                Icon(icon, null, tint = Color.White, modifier = Modifier.size(19.dp))
                Spacer(Modifier.width(8.dp))
            }
            Text(text, color = Color.White, fontSize = 14.5.sp, maxLines = 1,
                style = MaterialTheme.typography.labelLarge)
        }
    }
}

/** Outlined secondary button; [danger] tints it red. */
@Composable
fun SecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: ImageVector? = null,
    danger: Boolean = false,
) {
    val c = mitzu
    val shape = RoundedCornerShape(18.dp)
    // danger switches three colours together: a 55 percent red border, a red icon and red text.
    // Otherwise the border is neutral and the icon uses the accent.
    val borderColor = if (danger) c.danger.copy(alpha = 0.55f) else c.border
    Row(
        modifier.height(50.dp).clip(shape)
            .background(c.surface)
            .border(1.dp, borderColor, shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 18.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (leadingIcon != null) {
            Icon(leadingIcon, null, tint = if (danger) c.danger else c.accent, modifier = Modifier.size(19.dp))
            Spacer(Modifier.width(8.dp))
        }
        Text(text, color = if (danger) c.danger else c.text, maxLines = 1,
            style = MaterialTheme.typography.labelLarge)
    }
}

/** QR code of [text] on a white rounded square of [sizeDp]. Draws nothing if encoding fails. */
@Composable
fun QrImage(text: String, sizeDp: Dp, modifier: Modifier = Modifier) {
    // Encoding runs once per text value; any exception from QrEncoder.encode becomes null, which
    // leaves only the white square.
    val matrix = remember(text) { runCatching { QrEncoder.encode(text) }.getOrNull() }
    Box(
        modifier.size(sizeDp).clip(RoundedCornerShape(16.dp)).background(Color.White).padding(8.dp),
        contentAlignment = Alignment.Center,
    ) {
        if (matrix != null) {
            // The height is sizeDp minus twice the 8 dp padding, so the canvas matches the padded
            // inner area.
            Canvas(Modifier.fillMaxWidth().height(sizeDp - 16.dp)) {
                val n = matrix.size
                if (n == 0) return@Canvas
                // Cells are square and sized from the shorter side, and the grid is then centred.
                // With n = 25 on a 220×200 px canvas, cell = 8 px, ox = 10 and oy = 0.
                val cell = size.minDimension / n
                val ox = (size.width - cell * n) / 2f
                val oy = (size.height - cell * n) / 2f
                for (y in 0 until n) {
                    // Each row is walked over its own length, so a shorter row draws only the
                    // cells it has.
                    for (x in 0 until matrix[y].size) {
                        if (matrix[y][x]) {
                            drawRect(Color.Black, topLeft = Offset(ox + x * cell, oy + y * cell), size = Size(cell, cell))
                        }
                    }
                }
            }
        }
    }
}

/** Rotating globe with orbits; turns towards the country [iso2] and marks it with its flag. */
@Composable
fun Globe(mode: GlobeMode, iso2: String?, modifier: Modifier) {
    val c = mitzu
    // landReady starts as whether GlobeData.land already holds points and is checked again once
    // after the first composition. It gates the land dots and is a key of target, so both are read
    // again when it changes.
    var landReady by remember { mutableStateOf(GlobeData.land.isNotEmpty()) }
    LaunchedEffect(Unit) {
        landReady = GlobeData.land.isNotEmpty()
    }
    // Countries are looked up by upper-cased code. The pair is used as latitude first and
    // longitude second in degrees, matching the order project takes them. An unknown code gives
    // null, and the globe keeps spinning. Each entry reads "lat,lon".
    val target = remember(iso2, landReady) {
        iso2?.let { GlobeData.countries[it.uppercase()] }?.split(',')?.let { it[0].toFloat() to it[1].toFloat() }
    }
    // rememberUpdatedState lets the frame loop, which is started only once, read the latest target
    // and mode without restarting.
    val targetState = rememberUpdatedState(target)
    val modeState = rememberUpdatedState(mode)
    val rotLon = remember { mutableFloatStateOf(-0.9f) }
    val rotLat = remember { mutableFloatStateOf(0.42f) }
    val time = remember { mutableFloatStateOf(0f) }
    LaunchedEffect(Unit) {
        // Frame loop: advance time and ease the rotation towards the target country.
        var last = 0L
        while (true) {
            withFrameNanos { now ->
                val dt = if (last == 0L) 0f else (now - last) / 1_000_000_000f
                last = now
                time.floatValue += dt
                val goal = targetState.value
                if (goal != null) {
                    // This is exponential easing: each frame closes a fraction k = 3·dt of the
                    // remaining gap, about 5 percent at 60 fps. A frame of a third of a second or
                    // longer snaps straight to the goal.
                    val k = min(1f, dt * 3f)
                    // Longitude is negated so the target's meridian turns to face the viewer. With
                    // rotation lat equal to the target latitude la, project yields y = sin(la −
                    // lat) = 0 and depth cos(la − lat) = 1, which puts the country at the disc
                    // centre.
                    val goalLon = -Math.toRadians(goal.second.toDouble()).toFloat()
                    val goalLat = Math.toRadians(goal.first.toDouble()).toFloat()
                    rotLon.floatValue += (goalLon - rotLon.floatValue) * k
                    rotLat.floatValue += (goalLat - rotLat.floatValue) * k
                } else {
                    // Without a target the globe turns steadily, at 0.15 rad/s normally and 0.6
                    // rad/s while CONNECTING.
                    val spin = if (modeState.value == GlobeMode.CONNECTING) 0.6f else 0.15f
                    rotLon.floatValue += dt * spin
                }
            }
        }
    }
    val flash = remember { mutableFloatStateOf(-1f) }
    // Keyed on mode, so it also runs on first composition, and a new mode cancels any pulse in
    // progress and starts a fresh one.
    LaunchedEffect(mode) {
        // Expanding pulse each time the mode changes; -1 = no pulse.
        flash.floatValue = 0f
        val start = withFrameNanos { it }
        while (flash.floatValue < 1f) {
            // flash rises from 0 to 1 over 600 ms from the start frame and is clamped at 1, which
            // ends the loop.
            withFrameNanos { now -> flash.floatValue = min(1f, (now - start) / 600_000_000f) }
        }
        flash.floatValue = -1f
    }
    val measurer = rememberTextMeasurer()
    val flag = if (!iso2.isNullOrBlank()) flagBitmap(iso2) else null
    Canvas(modifier) {
        // The globe radius is 38 percent of the shorter side; positions and orbit sizes are all
        // multiples of this r.
        val r = size.minDimension * 0.38f
        val lon = rotLon.floatValue
        val lat = rotLat.floatValue
        val t = time.floatValue

        // Projects a (lat, lon) point in degrees onto the unit sphere; third = depth towards the viewer.
        fun project(latDeg: Float, lonDeg: Float): Triple<Float, Float, Float> {
            val la = Math.toRadians(latDeg.toDouble()).toFloat()
            val lo = Math.toRadians(lonDeg.toDouble()).toFloat() + lon
            val x = cos(la) * sin(lo)
            val y0 = sin(la)
            val z0 = cos(la) * cos(lo)
            // This rotates about the horizontal axis by lat: y and depth are mixed and x is
            // unchanged. With both rotations 0, the point (0, 0) projects to (0, 0, 1), the centre
            // of the visible face.
            return Triple(x, y0 * cos(lat) - z0 * sin(lat), y0 * sin(lat) + z0 * cos(lat))
        }

        // Draw order produces the depth effect: the back orbit pass, the globe disc and outline,
        // land, the target marker, the front orbit pass, and finally the pulse ring.
        drawOrbits(center, r, t, false, c.accent, mode)
        drawCircle(c.surfaceAlt, radius = r, center = center)
        drawCircle(c.border, radius = r, center = center, style = Stroke(1.dp.toPx()))
        if (landReady) {
            val land = GlobeData.land
            // The dot radius is 0.8 percent of r but never less than 1 px.
            val dot = max(1f, r * 0.008f)
            var k = 0
            // land is a flat list of unit-sphere x, y, z triples (y towards the north pole), turned
            // back into latitude and longitude degrees; the k + 2 < size check stops before a
            // trailing incomplete triple.
            while (k + 2 < land.size) {
                val p = project(Math.toDegrees(asin(land[k + 1]).toDouble()).toFloat(), Math.toDegrees(atan2(land[k], land[k + 2]).toDouble()).toFloat())
                // Only points with positive depth, on the hemisphere facing the viewer, are drawn;
                // screen y is subtracted because canvas y grows downward.
                if (p.third > 0f) {
                    drawCircle(c.textFaint, radius = dot, center = Offset(center.x + p.first * r, center.y - p.second * r))
                }
                k += 3
            }
        }
        if (target != null) {
            val p = project(target.first, target.second)
            if (p.third > 0f) {
                val pos = Offset(center.x + p.first * r, center.y - p.second * r)
                drawCircle(c.accent, radius = r * 0.035f, center = pos)
                if (flag != null) {
                    // The flag is 12 percent of r high, at least 1 px, and its width keeps the
                    // aspect ratio in integer pixels. For r = 100, h = 12, and a 640×480 flag
                    // gives w = 12 × 640 / 480 = 16.
                    val h = (r * 0.12f).toInt().coerceAtLeast(1)
                    val w = h * flag.width / flag.height.coerceAtLeast(1)
                    // The flag is centred horizontally on the marker with its top 1.8 h above it,
                    // so its bottom edge sits 0.8 h above the dot.
                    drawImage(
                        flag,
                        dstOffset = IntOffset((pos.x - w / 2f).toInt(), (pos.y - h * 1.8f).toInt()),
                        dstSize = IntSize(w, h),
                    )
                } else if (iso2 != null) {
                    // Until a bitmap arrives, the upper-cased code is drawn with its top-left
                    // corner at the marker.
                    drawText(measurer, iso2.uppercase(), topLeft = pos, style = TextStyle(color = c.text, fontSize = 12.sp))
                }
            }
        }
        drawOrbits(center, r, t, true, c.accent, mode)
        val f = flash.floatValue
        // A flash of -1 means no pulse. Otherwise the ring grows from r to 1.3 r while fading from
        // 0.5 alpha to 0; for example, f = 0.5 gives radius 1.15 r at 0.25 alpha.
        if (f >= 0f) {
            drawCircle(c.accent.copy(alpha = (1f - f) * 0.5f), radius = r * (1f + f * 0.3f), center = center,
                style = Stroke(2.dp.toPx()))
        }
    }
}

/**
 * Draws three tilted orbits around a globe of radius [r] at [center], each with a glowing satellite.
 * [front] selects the pass: true draws the parts in front of the globe, false the parts hidden behind it.
 */
fun DrawScope.drawOrbits(center: Offset, r: Float, t: Float, front: Boolean, color: Color, mode: GlobeMode) {
    // radius is in globe radii, incl and node are angles in radians, and speed is the satellite's
    // angular rate per unit of t.
    class Orbit(val radius: Float, val incl: Float, val node: Float, val speed: Float)

    val orbits = listOf(
        Orbit(1.3f, 1.1f, 0.4f, 0.55f),
        Orbit(1.16f, -0.85f, 1.9f, -0.75f),
        Orbit(1.42f, 0.35f, 2.8f, 0.38f),
    )
    // CONNECTING makes the satellites 2.2 times faster and lowers the orbit alpha scale from 0.5
    // to 0.35.
    val speedMul = if (mode == GlobeMode.CONNECTING) 2.2f else 1f
    val alphaMul = if (mode == GlobeMode.CONNECTING) 0.35f else 0.5f
    orbits.forEachIndexed { i, o ->
        // Orbit plane basis: u along the node line, v tilted by the inclination.
        val node = 0.05f * t + o.node
        val ux = cos(node)
        val uz = sin(node)
        // u = (cos node, 0, sin node) and v are orthonormal: their dot product cancels and |v|² =
        // cos² incl + sin² incl = 1, so each orbit is a true circle.
        val vx = -sin(node) * cos(o.incl)
        val vy = sin(o.incl)
        val vz = cos(node) * cos(o.incl)

        fun point(a: Float): Triple<Float, Float, Float> {
            val ca = cos(a)
            val sa = sin(a)
            // point(a) = radius · (u cos a + v sin a), in the same frame project uses: x right, y
            // up, third = depth.
            return Triple((vx * sa + ux * ca) * o.radius, vy * sa * o.radius, (vz * sa + uz * ca) * o.radius)
        }

        var prev = point(0f)
        // 120 segments of 3 degrees each close the loop, since the final point at 2π repeats
        // point(0).
        for (k in 1..120) {
            val cur = point((k * 2 * PI / 120).toFloat())
            val midZ = (prev.third + cur.third) / 2f
            // Behind the globe: far side and inside its disc.
            val hidden = if (midZ < 0f) {
                val mx = (prev.first + cur.first) / 2f
                val my = (prev.second + cur.second) / 2f
                my * my + mx * mx < 1f
            } else {
                false
            }
            // Each call draws only its own share: front = false draws the hidden segments and
            // front = true the rest, so across the two calls every segment is drawn exactly once.
            if (hidden != front) {
                // Visible segments brighten with depth, with a factor running from 0.55 at the far
                // end to 1.0 at the nearest point, times alphaMul; hidden ones use a flat 0.35 ×
                // alphaMul.
                val alpha = if (hidden) alphaMul * 0.35f else ((midZ / o.radius + 1f) * 0.45f / 2f + 0.55f) * alphaMul
                drawLine(
                    color.copy(alpha = alpha),
                    start = Offset(center.x + prev.first * r, center.y - prev.second * r),
                    end = Offset(center.x + cur.first * r, center.y - cur.second * r),
                    strokeWidth = max(1f, 0.006f * r),
                )
            }
            prev = cur
        }

        // Satellites start 2.1 rad apart (i × 2.1) and advance by speed × t × speedMul; the same
        // behind-the-globe test as for segments chooses which pass draws each one.
        val sat = point(i * 2.1f + o.speed * t * speedMul)
        val sx = sat.first
        val sy = sat.second
        if ((sat.third < 0f && sy * sy + sx * sx < 1f) != front) {
            val p = Offset(center.x + sx * r, center.y - sy * r)
            // The glow is a radial gradient of radius 0.07 r fading to transparent, topped by a
            // white core of 0.018 r that is never smaller than 1.5 px.
            val glow = r * 0.07f
            drawCircle(
                Brush.radialGradient(listOf(color.copy(alpha = 0.7f), Color.Transparent), center = p, radius = glow),
                radius = glow,
                center = p,
            )
            drawCircle(Color.White, radius = max(1.5f, 0.018f * r), center = p)
        }
    }
}
