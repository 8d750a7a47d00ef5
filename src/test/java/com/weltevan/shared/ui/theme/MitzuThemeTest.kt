/*
 * Composes the theme with the logo and a primary button in every mode, once in English and once in
 * Persian, on one activity. It notes the background that each mode's palette gives. The test
 * passes if every mode composed and LIGHT and DARK differ.
 */
package com.weltevan.shared.ui.theme

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.weltevan.shared.data.ThemeMode
import com.weltevan.shared.i18n.Lang
import com.weltevan.shared.ui.components.BrandLogo
import com.weltevan.shared.ui.components.PrimaryButton
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MitzuThemeTest {
    @Test
    fun drawsInEveryModeWithTheDefaultStyle() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val seen = mutableMapOf<ThemeMode, Color>()
        // Each mode runs twice, so the map keeps the colour from the Persian pass.
        for (mode in ThemeMode.entries) for (lang in listOf(Lang.EN, Lang.FA)) {
            activity.setContent {
                MitzuTheme(mode, lang, ThemeStyle.MIDNIGHT, amoled = false, toneHex = "") {
                    // Read inside the theme, so it is the palette MitzuTheme supplies for this
                    // mode.
                    seen[mode] = mitzu.background
                    BrandLogo(48.dp)
                    PrimaryButton("Go", onClick = {})
                }
            }
            // Frames run measure, layout and drawing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertEquals(ThemeMode.entries.toSet(), seen.keys)
        assertNotEquals(seen[ThemeMode.LIGHT], seen[ThemeMode.DARK])
    }
}
