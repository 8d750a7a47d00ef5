/*
 * Confirms under Robolectric that bundled resources load. The IranRoutes range data must be
 * non-empty, and each listed Montserrat and Vazirmatn font must return bytes through the Compose
 * resources loader in the system resource environment.
 */
package com.weltevan.shared.resources

import com.weltevan.shared.util.IranRoutes
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.getFontResourceBytes
import org.jetbrains.compose.resources.getSystemResourceEnvironment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResTest {
    @OptIn(ExperimentalResourceApi::class)
    @Test
    fun readsBundledDataAndFonts() = runBlocking {
        assertTrue(IranRoutes.ranges().isNotEmpty())
        // Each font's own resource path, the one Font(resource) hands to the asset loader.
        val env = getSystemResourceEnvironment()
        // An empty byte array for any of the seven fonts fails the test.
        for (font in listOf(
            Res.font.montserrat_regular, Res.font.montserrat_medium, Res.font.montserrat_semibold,
            Res.font.montserrat_bold, Res.font.vazirmatn_regular, Res.font.vazirmatn_medium, Res.font.vazirmatn_bold,
        )) assertTrue(getFontResourceBytes(env, font).isNotEmpty())
    }
}
