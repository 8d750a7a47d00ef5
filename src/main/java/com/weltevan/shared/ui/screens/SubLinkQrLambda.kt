package com.weltevan.shared.ui.screens

import androidx.compose.runtime.MutableState
import com.weltevan.shared.AppState
import com.weltevan.shared.i18n.Strings
import kotlinx.coroutines.CoroutineScope

// kind 0 scans the link with the camera, any other kind reads it from a picked image.
internal class SubLinkQrLambda(
    private val state: AppState,
    private val strings: Strings,
    private val subUrl: MutableState<String>,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Fills the subscription link field from a QR code: kind 0 scans one with the camera, any
     * other kind reads one from a picked image.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // A null camera result leaves the link field unchanged.
                state.platform.scanQrWithCamera(strings.scanQr)?.let { s ->
                    subUrl.value = s.trim()
                }
            }

            else -> {
                val picked = state.platform.pickQrImage()
                // A null pick leaves the field unchanged. An empty string counts as an image with
                // no readable code and shows an error instead.
                if (picked != null) {
                    if (picked.isEmpty()) {
                        state.show(strings.qrNotFound, true)
                    } else {
                        subUrl.value = picked.trim()
                    }
                }
            }
        }
    }
}
