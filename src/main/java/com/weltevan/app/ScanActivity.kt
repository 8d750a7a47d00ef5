@file:Suppress("DEPRECATION") // android.hardware.Camera: a plain preview with a frame callback on every API level the app runs on

package com.weltevan.app

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.lifecycleScope
import com.weltevan.shared.i18n.Strings
import com.weltevan.shared.ui.components.Icons
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The camera QR scanner that AndroidPlatform.scanQrWithCamera starts: the preview under a guide
 * frame and the "title" extra; the first code read goes back as the result extra "text".
 */
class ScanActivity : ComponentActivity(), SurfaceHolder.Callback, Camera.PreviewCallback {
    internal var camera: Camera? = null
    private var surface: SurfaceHolder? = null
    private val decoding = AtomicBoolean(false)
    private val permission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            open()
        } else {
            Toast.makeText(this, MitzuApplication.instance.state.s.cameraPermissionNeeded, Toast.LENGTH_LONG).show()
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val strings = MitzuApplication.instance.state.s
        val title = intent.getStringExtra("title") ?: strings.scanQr
        setContent { ScanScreen(this, title, strings) }
        if (!granted()) permission.launch(Manifest.permission.CAMERA)
    }

    override fun onResume() {
        super.onResume()
        if (granted()) open()
    }

    private fun granted() = checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    override fun onPause() {
        camera?.setPreviewCallback(null)
        camera?.release()
        camera = null
        super.onPause()
    }

    private fun open() {
        if (camera != null) return
        // Null on a device without a back camera or when another app holds it: the guide stays over
        // an empty preview.
        camera = runCatching { Camera.open() }.getOrNull()
        surface?.let { start(it) }
    }

    private fun start(holder: SurfaceHolder) {
        camera?.apply {
            setPreviewDisplay(holder)
            setDisplayOrientation(90)
            setPreviewCallback(this@ScanActivity)
            startPreview()
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surface = holder
        start(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surface = null
        camera?.stopPreview()
    }

    /** Decodes one frame at a time off the main thread; frames that come meanwhile are dropped. */
    override fun onPreviewFrame(data: ByteArray, cam: Camera) {
        if (!decoding.compareAndSet(false, true)) return
        val size = cam.parameters.previewSize
        lifecycleScope.launch(Dispatchers.Default) {
            // The first width * height bytes of an NV21 frame are its luminance, taken as grey.
            val pixels = IntArray(size.width * size.height) { (0xFF shl 24) or (data[it].toInt() and 255) * 0x010101 }
            val text = AndroidPlatform.decodeQr(size.width, size.height, pixels)
            withContext(Dispatchers.Main) {
                if (text != null) {
                    setResult(RESULT_OK, Intent().putExtra("text", text))
                    finish()
                } else {
                    decoding.set(false)
                }
            }
        }
    }

    companion object {
        /** The preview's surface; the camera starts drawing into it once it exists. */
        fun createPreview(activity: ScanActivity): View = SurfaceView(activity).apply { holder.addCallback(activity) }
    }
}

/** The camera preview with the guide frame, the title and a back button over it. */
@Composable
fun ScanScreen(activity: ScanActivity, title: String, strings: Strings) {
    Box(
        Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The preview is the first child, so the frame, title and back button that
        // follow are drawn over it.
        AndroidView(
            factory = { ScanActivity.createPreview(activity) },
            modifier = Modifier.fillMaxSize(),
        )
        // This is a fixed 250dp square guide, centred on the screen, drawn above
        // the preview.
        Box(
            Modifier.align(Alignment.Center).size(250.dp)
                .border(3.dp, Color(0xFF34D27A), RoundedCornerShape(28.dp)),
        )
        Text(
            title,
            Modifier.align(Alignment.BottomCenter)
                .safeDrawingPadding()
                .padding(32.dp),
            color = Color.White,
        )
        IconButton(
            onClick = { activity.onBackPressedDispatcher.onBackPressed() },
            modifier = Modifier.align(Alignment.TopStart)
                .safeDrawingPadding()
                .padding(8.dp),
        ) { Icon(Icons.ArrowBack, contentDescription = strings.back) }
    }
}
