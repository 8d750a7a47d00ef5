/*
 * Lets Compose rerun one of two composables with the same captured state and result. invoke hands
 * them, together with the Composer it receives, to the branch chosen by $default.
 */
package com.weltevan.shared.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.weltevan.shared.AppState
import com.weltevan.shared.util.SpeedTest

/** Recomposes [ResultCard] for class id 0 and [HistoryRow] for any other id. */
class SpeedTestPageLambda10(
    private val `$state`: AppState,

    private val `$result`: SpeedTest.Result,
    `$changed`: Int,
    private val `$default`: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        when (`$default`) {
            // Both branches pass the same changed mask, updateChangedFlags(1), on every call.
            0 -> ResultCard(
                state = `$state`,
                result = `$result`,
                composer = composer,
                changed = updateChangedFlags(1 or 1)

            )

            else -> HistoryRow(
                state = `$state`,
                result = `$result`,
                composer = composer,
                changed = updateChangedFlags(1 or 1)

            )
        }
    }


}
