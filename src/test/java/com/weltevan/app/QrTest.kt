package com.weltevan.app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.SurfaceView
import androidx.test.core.app.ApplicationProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrTest {
    private val app = ApplicationProvider.getApplicationContext<MitzuApplication>()
    private val size = 240
    private fun code(text: String): BitMatrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)

    private fun <T> Deferred<T>.awaitOnMain(): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (isCompleted) return getCompleted()
            Thread.sleep(25)
        }
        throw AssertionError("no result")
    }

    @Test
    fun aPickedImageIsDecoded() {
        val matrix = code("vless://picked")
        val image = BufferedImage(size, size, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until size) for (y in 0 until size) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        val file = File.createTempFile("qrcode", ".png").apply { deleteOnExit() }
        ImageIO.write(image, "png", file)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val text = CoroutineScope(Dispatchers.Main.immediate).async { app.platform.pickQrImage() }
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        assertEquals("vless://picked", text.awaitOnMain())
    }

    @Test
    fun aCameraFrameWithACodeIsTheScannersResult() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val scan = Robolectric.buildActivity(ScanActivity::class.java, Intent(app, ScanActivity::class.java).putExtra("title", "Scan")).setup().get()
        // The system tells the scanner when its surface exists; Robolectric's camera is the device.
        scan.surfaceCreated(SurfaceView(scan).holder)
        val camera = scan.camera!!
        camera.parameters = camera.parameters.apply { setPreviewSize(size, size) }
        val matrix = code("vless://scanned")
        // An NV21 frame: the luminance plane, then the colour planes.
        val frame = ByteArray(size * size * 3 / 2) { i -> if (i < size * size && matrix[i % size, i / size]) 0 else -1 }
        shadowOf(camera).invokePreviewCallback(frame)

        val result = CoroutineScope(Dispatchers.Default).async { while (!scan.isFinishing) Thread.sleep(10) }
        result.awaitOnMain()
        assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)
        assertEquals("vless://scanned", shadowOf(scan).resultIntent.getStringExtra("text"))
    }
}
