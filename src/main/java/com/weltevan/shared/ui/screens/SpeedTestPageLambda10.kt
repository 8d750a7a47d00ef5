package com.weltevan.shared.ui.screens

import androidx.compose.runtime.Composable
import com.weltevan.shared.AppState
import com.weltevan.shared.util.SpeedTest

/** Recomposes [ResultCard] for class id 0 and [HistoryRow] for any other id. */
class SpeedTestPageLambda10(
    private val `$state`: AppState,

    private val `$result`: SpeedTest.Result,
    `$changed`: Int,
    private val `$default`: Int
) {
    @Composable
    operator fun invoke() {
        // Only a zero `$default` shows ResultCard; every other value shows HistoryRow.
        when (`$default`) {
            0 -> ResultCard(
                state = `$state`,
                result = `$result`,
            )

            else -> HistoryRow(
                state = `$state`,
                result = `$result`,
            )
        }
    }
}
