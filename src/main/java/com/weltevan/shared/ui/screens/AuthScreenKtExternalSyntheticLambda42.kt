/*
 * Captures every argument of a Banner call and replays it when invoked with a composer, setting
 * the lowest bit of flags before updateChangedFlags and passing defaults through unchanged.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.graphics.vector.ImageVector

class AuthScreenKtExternalSyntheticLambda42(
    @JvmField val icon: ImageVector,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val color: Long,
    @JvmField val containerColor: Long,
    @JvmField val trailing: Function2<*, *, *>,
    @JvmField val flags: Int,
    @JvmField val defaults: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // color and containerColor are raw Long values handed straight to Banner.
        PagesKt.Banner_jB83MbM(icon, title, subtitle, color, containerColor, trailing, composer as GapComposer, Updater.updateChangedFlags(flags or 1), defaults)
        return Unit
    }
}
