package com.weltevan.shared.ui.components

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder

/** QR encoding by ZXing: one row of dark-module flags per line, without a quiet zone. */
object QrEncoder {
    fun encode(text: String): List<BooleanArray> {
        val m = Encoder.encode(text, ErrorCorrectionLevel.M).matrix
        return List(m.height) { y -> BooleanArray(m.width) { x -> m.get(x, y).toInt() == 1 } }
    }
}
