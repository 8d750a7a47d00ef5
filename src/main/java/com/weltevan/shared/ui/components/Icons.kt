/*
 * Gives the UI one place to get icon vectors. The Icons object maps app-level names to Material
 * icons, and icon() builds a one-path vector from SVG path data. Each named property is a getter
 * that returns whatever its Material accessor gives, and the object keeps no state of its own.
 * Changing the vector behind a name only takes changing its getter here.
 */
package com.weltevan.shared.ui.components

import androidx.compose.material.icons.automirrored.filled.*
import androidx.compose.material.icons.filled.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons as M

object Icons {
    /**
     * Each icon comes from the material-icons package (core or extended), which builds it on
     * first access and then caches it. Until a getter is called, nothing is parsed.
     */
    val Pin: ImageVector get() = M.Filled.LocationOn
    val Pause: ImageVector get() = M.Filled.Pause
    val Stats: ImageVector get() = M.Filled.BarChart
    val ShieldWifi: ImageVector get() = M.Filled.VpnLock
    /**
     * AutoMirrored entries flip horizontally in right-to-left layouts, so directional arrows like
     * back and chevron point the matching way there.
     */
    val ArrowBack: ImageVector get() = M.AutoMirrored.Filled.ArrowBack
    val ChevronEnd: ImageVector get() = M.AutoMirrored.Filled.KeyboardArrowRight
    val Home: ImageVector get() = M.Filled.Home
    val Globe: ImageVector get() = M.Filled.Public
    val Dns: ImageVector get() = M.Filled.Dns
    val Crown: ImageVector get() = M.Filled.WorkspacePremium
    val User: ImageVector get() = M.Filled.Person
    val Settings: ImageVector get() = M.Filled.Settings
    val Power: ImageVector get() = M.Filled.PowerSettingsNew
    val Shield: ImageVector get() = M.Filled.Shield
    val ShieldOff: ImageVector get() = M.Filled.RemoveModerator
    val Bolt: ImageVector get() = M.Filled.Bolt
    val ArrowDown: ImageVector get() = M.Filled.ArrowDownward
    val ArrowUp: ImageVector get() = M.Filled.ArrowUpward
    val QrCode: ImageVector get() = M.Filled.QrCode
    val Camera: ImageVector get() = M.Filled.PhotoCamera
    val Image: ImageVector get() = M.Filled.Image
    val Paste: ImageVector get() = M.Filled.ContentPaste
    /**
     * Telegram and Send both resolve to the same AutoMirrored Send vector, so they always look
     * identical.
     */
    val Telegram: ImageVector get() = M.AutoMirrored.Filled.Send

    val Lock: ImageVector get() = M.Filled.Lock
    val Key: ImageVector get() = M.Filled.Key
    val Phone: ImageVector get() = M.Filled.PhoneAndroid
    val Desktop: ImageVector get() = M.Filled.DesktopWindows
    val Logout: ImageVector get() = M.AutoMirrored.Filled.Logout
    val Check: ImageVector get() = M.Filled.Check
    val Close: ImageVector get() = M.Filled.Close
    val Refresh: ImageVector get() = M.Filled.Refresh
    val Info: ImageVector get() = M.Filled.Info
    val Warning: ImageVector get() = M.Filled.Warning
    val Copy: ImageVector get() = M.Filled.ContentCopy
    val Moon: ImageVector get() = M.Filled.DarkMode
    val Sun: ImageVector get() = M.Filled.LightMode
    val Palette: ImageVector get() = M.Filled.Palette
    val Logs: ImageVector get() = M.Filled.Terminal
    val Apps: ImageVector get() = M.Filled.Apps
    val Gamepad: ImageVector get() = M.Filled.Gamepad
    val Spark: ImageVector get() = M.Filled.AutoAwesome
    val Star: ImageVector get() = M.Filled.Star

    val Clock: ImageVector get() = M.Filled.Schedule
    val Link: ImageVector get() = M.Filled.Link
    val Eye: ImageVector get() = M.Filled.Visibility
    val EyeOff: ImageVector get() = M.Filled.VisibilityOff
    val Server: ImageVector get() = M.Filled.Storage
    val Bell: ImageVector get() = M.Filled.Notifications
    val Chat: ImageVector get() = M.AutoMirrored.Filled.Chat
    val Speed: ImageVector get() = M.Filled.Speed
    val Send: ImageVector get() = M.AutoMirrored.Filled.Send
    val Update: ImageVector get() = M.Filled.Update
    val Plus: ImageVector get() = M.Filled.Add
    val Delete: ImageVector get() = M.Filled.Delete
    val Folder: ImageVector get() = M.Filled.Folder
    val Translate: ImageVector get() = M.Filled.Translate
    val Laptop: ImageVector get() = M.Filled.Laptop
    val Calendar: ImageVector get() = M.Filled.CalendarMonth

    /**
     * Builds a vector from a raw path string instead of the Material set. The mirror flag becomes
     * autoMirror, so true flips the drawing horizontally under a right-to-left layout direction.
     */
    fun icon(name: String, pathData: String, mirror: Boolean): ImageVector {
        // Tint colour and tint blend mode take their defaults. Default size and viewport are both
        // 24, so the path draws at a 1:1 scale.
        val builder = ImageVector.Builder(name, 24.dp, 24.dp, 24.0f, 24.0f, autoMirror = mirror)
        // Parses SVG path commands, such as "M12 2L2 22H22Z", into path nodes whose coordinates
        // sit in the 24 by 24 viewport set above.
        val pathNodes = addPathNodes(pathData)
        // The path is filled solid black with no stroke; a tint applied when the vector is drawn,
        // as Icon does, replaces that colour.
        builder.addPath(pathNodes, fill = SolidColor(Color.Black), name = "")
        // Every call parses the string and builds a new ImageVector; nothing here caches the
        // result, unlike the Material getters above.
        return builder.build()
    }
}
