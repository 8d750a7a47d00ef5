package com.weltevan.shared.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.Dp

/**
 * Keeps the BrandLogo arguments for recomposition. changed and defaults are kept but not read.
 */
class BrandKtExternalSyntheticLambda0(
    private val size: Dp,
    private val imageBitmap: ImageBitmap?,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int,
) {
    @Composable
    operator fun invoke() {
        BrandLogo(size, imageBitmap, modifier)
    }
}
