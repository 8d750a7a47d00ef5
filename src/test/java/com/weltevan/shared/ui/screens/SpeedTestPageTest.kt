/*
 * Runs the speed test through the pages' numbered action, with the signed-in demo account and the
 * speed server named "mitzu". A full run must leave one result with positive speeds and bytes,
 * make that result the whole history, and end in the DONE phase. A run stopped once it reaches
 * DOWNLOAD must end IDLE, with no result and no history.
 */
package com.weltevan.shared.ui.screens

import com.weltevan.shared.chooseSpeedServer
import com.weltevan.shared.util.SpeedTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpeedTestPageTest {
    @get:Rule val app = SignedIn()
    private val state = app.state

    @Test
    fun aTestAgainstTheServiceFillsTheResultAndTheHistory() {
        state.chooseSpeedServer("mitzu")
        SupportPagesLambda1(state, 4).invoke()
        await { state.speedResult != null }
        val result = state.speedResult!!
        assertEquals("mitzu", result.server)
        assertTrue(result.pingMs >= 0 && result.downMbps > 0 && result.upMbps > 0 && result.bytesUsed > 0)
        assertEquals(listOf(result), state.speedHistory)
        assertEquals(SpeedTest.Phase.DONE, state.speedLive.phase)
    }

    @Test
    fun stoppingATestLeavesNoResult() {
        state.chooseSpeedServer("mitzu")
        SupportPagesLambda1(state, 4).invoke()
        val job = state.speedJob!!
        // Waiting for DOWNLOAD makes the stop land mid-run, not before the run starts or after it
        // ends.
        await { state.speedLive.phase == SpeedTest.Phase.DOWNLOAD }
        SupportPagesLambda1(state, 3).invoke()
        await { job.isCompleted }
        assertEquals(SpeedTest.Phase.IDLE, state.speedLive.phase)
        assertNull(state.speedResult)
        assertTrue(state.speedHistory.isEmpty())
    }
}
