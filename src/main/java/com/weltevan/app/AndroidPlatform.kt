package com.weltevan.app

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.weltevan.shared.data.KvStore
import com.weltevan.shared.pickImage
import com.weltevan.shared.platform.InstalledApp
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** What the shared code needs from Android: storage, the tunnel, device facts, links, clipboard, QR. */
class AndroidPlatform(val app: MitzuApplication) {
    val store = KvStore(app.getSharedPreferences("mitzu", Context.MODE_PRIVATE))
    val androidVpn = AndroidVpn(app)

    /** A random id made on first use and kept, so the server knows this install. */
    val deviceId: String
        get() = store.value("device.id") ?: UUID.randomUUID().toString().also { store.put("device.id", it) }
    val deviceName: String get() = "${Build.MANUFACTURER} ${Build.MODEL}".trim()
    val primaryAbi: String get() = Build.SUPPORTED_ABIS.firstOrNull() ?: ""
    val appVersion: String get() = app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""

    fun openUrl(url: String) {
        runCatching {
            app.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    fun openVpnSettings() {
        runCatching { app.startActivity(Intent(Settings.ACTION_VPN_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
    }

    fun copyToClipboard(text: String) {
        app.getSystemService(ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText("", text))
    }

    fun clipboardText(): String? =
        app.getSystemService(ClipboardManager::class.java)?.primaryClip?.takeIf { it.itemCount > 0 }
            ?.getItemAt(0)?.coerceToText(app)?.toString()

    /** Opens the camera scanner (titled [title]) and returns the QR code's text, or null. */
    suspend fun scanQrWithCamera(title: String?): String? {
        val intent = Intent(app, ScanActivity::class.java).putExtra("title", title)
        return MitzuApplication.authorize(intent)?.data?.getStringExtra("text")
    }

    /** Lets the user pick an image and returns the text of the QR code in it, or null. */
    suspend fun pickQrImage(): String? {
        val uri = pickImage() ?: return null
        return withContext(Dispatchers.IO) {
            runCatching {
                val bitmap = app.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
                decodeQr(bitmap.width, bitmap.height, IntArray(bitmap.width * bitmap.height).also {
                    bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
                })
            }.getOrNull()
        }
    }

    /** Apps that can be launched, for per-app split tunnelling, sorted by label. */
    suspend fun installedApps(): List<InstalledApp> = withContext(Dispatchers.IO) {
        val pm = app.packageManager
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        pm.queryIntentActivities(launcher, 0).map { it.activityInfo.applicationInfo }
            .filter { it.packageName != app.packageName }
            .distinctBy { it.packageName }
            .map { InstalledApp(it.packageName, pm.getApplicationLabel(it).toString(), it.category == ApplicationInfo.CATEGORY_GAME) }
            .sortedBy { it.label.lowercase() }
    }

    companion object {
        /** The text of the QR code in an ARGB image, or null when there is none. */
        fun decodeQr(width: Int, height: Int, pixels: IntArray): String? = runCatching {
            MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(width, height, pixels)))).text
        }.getOrNull()
    }
}
