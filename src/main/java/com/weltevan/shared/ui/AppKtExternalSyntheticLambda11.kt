package com.weltevan.shared.ui

import androidx.compose.foundation.layout.size_3ABfNKs
import androidx.compose.material3.Icon_ww6aTOc_2
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier

import com.weltevan.shared.ui.components.Icons
import com.weltevan.shared.ui.theme.MitzuColors

/**
 * Renders one tinted icon picked by classId; any value outside 0 to 4 draws the bolt.
 */
class AppKtExternalSyntheticLambda11(
    private val colors: MitzuColors,
    // Selects which icon this instance renders.
    private val classId: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as GapComposer
        val value = changedArg as Int
        when (classId) {
            0 -> {
                // The body runs unless the low two change bits equal 2, which means no change was
                // reported and skipping is allowed.
                val shouldExecute = composer.shouldExecute(value and 1, (value and 3) != 2)
                if (shouldExecute) {
                    // A null content description marks the icon as decorative, so accessibility
                    // services skip it.
                    Icon_ww6aTOc_2(Icons.Info, null, null, this.colors.accent, composer, 48, 4)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val shouldExecute2 = composer.shouldExecute(value and 1, (value and 3) != 2)
                if (shouldExecute2) {
                    Icon_ww6aTOc_2(Icons.Update, null, null, this.colors.accent, composer, 48, 4)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val shouldExecute3 = composer.shouldExecute(value and 1, (value and 3) != 2)
                if (shouldExecute3) {
                    Icon_ww6aTOc_2(Icons.Phone, null, null, this.colors.orange, composer, 48, 4)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val shouldExecute4 = composer.shouldExecute(value and 1, (value and 3) != 2)
                if (shouldExecute4) {
                    Icon_ww6aTOc_2(Icons.Logout, null, null, this.colors.danger, composer, 48, 4)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val shouldExecute5 = composer.shouldExecute(value and 1, (value and 3) != 2)
                if (shouldExecute5) {
                    Icon_ww6aTOc_2(Icons.Server, null, null, this.colors.accent, composer, 48, 4)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val shouldExecute6 = composer.shouldExecute(value and 1, (value and 3) != 2)
                if (shouldExecute6) {
                    // Only this branch sets an explicit size of 14 dp; the other branches pass no
                    // modifier and keep Icon's default size.
                    Icon_ww6aTOc_2(Icons.Bolt, null, size_3ABfNKs(Modifier, 14.0f), this.colors.accent, composer, 432, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }

}
