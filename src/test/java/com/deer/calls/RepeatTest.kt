/*
 * Plays the first sound row to its end with its timer set and checks what the interval does next:
 * a repeat after it, an end at zero, a cancel when the timer closes, and an early restart when the
 * slider moves. Each test begins through startApp, which resets the shared counters and players.
 */
package com.deer.calls

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import app.calls.ui.activeCount
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer.State

@RunWith(RobolectricTestRunner::class)
class RepeatTest {
    @get:Rule
    val rule = createComposeRule()

    private fun count(description: String) = rule.onAllNodesWithContentDescription(description).fetchSemanticsNodes().size

    /** Opens or closes the first row's timer with its arrow. */
    private fun toggleTimer() = rule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))[0].performClick()

    /**
     * The slider is found by its SetProgress action and set straight to a number of seconds,
     * without a drag.
     */
    private fun moveSlider(seconds: Float) {
        rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))[0]
            .performSemanticsAction(SemanticsActions.SetProgress) { it(seconds) }
        rule.waitForIdle()
    }

    /** Starts the app, sets the first row's interval with its timer open, plays the row to its end. */
    private fun playToEnd(seconds: Float) {
        rule.startApp()
        toggleTimer()
        moveSlider(seconds)
        rule.onNodeWithText("Buck challenge").performClick()
        // SOUND_MS plus a margin, so the host's clock passes the sound's end and its completion
        // fires.
        rule.advance(Start.SOUND_MS + 100L)
    }

    @Test
    fun endOfSoundWaitsThenPlaysAgainAfterTheInterval() {
        playToEnd(1f)
        // The row waits and still counts as active, its countdown showing the 1 s interval.
        rule.onNodeWithText(" 0m 1s").assertExists()
        assertEquals(1, count("Waiting"))
        assertEquals(1, activeCount.value)
        val player = players.first()
        // waitUntil polls in real time, long enough for the 1 s interval to run out; the row's
        // first player is the one expected started again.
        rule.waitUntil(3000) { count("Playing") == 1 }
        assertEquals(State.STARTED, player.state)
        assertEquals(1, activeCount.value)
    }

    @Test
    fun intervalOfZeroEndsTheRow() {
        playToEnd(0f)
        assertEquals(0, count("Waiting") + count("Playing"))
        assertEquals(0, activeCount.value)
    }

    @Test
    fun closingTheTimerWhileWaitingCancelsTheRepeat() {
        playToEnd(1f)
        toggleTimer()
        rule.waitForIdle()
        assertEquals(0, count("Waiting"))
        assertEquals(0, activeCount.value)
        // A real pause past the 1 s interval shows that no repeat fires after the cancel.
        Thread.sleep(1500)
        rule.waitForIdle()
        assertEquals(0, count("Playing"))
    }

    @Test
    fun movingTheSliderWhileWaitingResumesAtOnce() {
        playToEnd(5f)
        assertEquals(1, count("Waiting"))
        // Shortening the interval from 5 s to 3 s while waiting is expected to restart the sound
        // at once.
        moveSlider(3f)
        assertEquals(1, count("Playing"))
        assertEquals(State.STARTED, players.first().state)
        // Stopping the row keeps the repeat that is still scheduled from firing into later tests.
        rule.onNodeWithText("Buck challenge").performClick()
    }
}
