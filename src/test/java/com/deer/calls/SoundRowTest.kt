/*
 * Robolectric tests of what tapping a sound row does. Each test starts the app, taps rows by
 * title, and checks several things: the media players gathered in players, the Playing and Stop
 * nodes, the row's background colour, the shared activeCount and the looping noiseSoundPlayer.
 * State is read after waitForIdle so that the effects of the clicks have been composed. Row
 * players are told apart from the noise player by identity, since both are in players.
 */
package com.deer.calls

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.performClick
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toPixelMap
import app.calls.ui.activeCount
import app.calls.ui.noiseSoundPlayer
import app.calls.ui.theme.ActiveColor
import app.calls.ui.theme.ItemColor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.util.DataSource
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class SoundRowTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * Counts the nodes described as Playing across the tree, so 0 means no row shows that mark.
     */
    private fun playingCount() = rule.onAllNodesWithContentDescription("Playing").fetchSemanticsNodes().size

    /** Which of the active and idle colours the row's background, just inside its edge, is nearer. */
    private fun rowColor(title: String): Color {
        val bounds = rule.onNodeWithText(title).fetchSemanticsNode().boundsInRoot
        // Reads the pixel 5 px right of the node's left edge at its vertical centre; bounds
        // starting at x 12.7 with centre y 40.2 give pixel (17, 40), since toInt truncates.
        val pixel = rule.onRoot().captureToImage().toPixelMap()[bounds.left.toInt() + 5, bounds.center.y.toInt()]
        // Sums the absolute differences of the red, green and blue channels, which are 0..1
        // floats, and ignores alpha; because the comparison below is strict, a tie goes to
        // ItemColor.
        fun distance(color: Color) = abs(pixel.red - color.red) + abs(pixel.green - color.green) + abs(pixel.blue - color.blue)
        return if (distance(ActiveColor) < distance(ItemColor)) ActiveColor else ItemColor
    }

    @Test
    fun tapPlaysAndTapAgainStops() {
        rule.startApp()
        rule.onNodeWithText("Buck challenge").performClick()
        rule.waitForIdle()
        // The first player in players has to be this row's, as the data-source check on the next
        // line confirms.
        val player = players.first()
        // Robolectric's shadow keeps the data source the player was given, here the raw resource
        // URI built from the package name and the resource id.
        assertEquals(DataSource.toDataSource("android.resource://com.deer.calls/${R.raw.buckchallenge}"), shadowOf(player).dataSource)
        assertEquals(State.STARTED, player.state)
        rule.onNodeWithContentDescription("Playing").assertExists()
        assertEquals(ActiveColor, rowColor("Buck challenge"))
        assertEquals(1, activeCount.value)
        // Starting a row also starts a separate looping noise player, which is held in
        // noiseSoundPlayer.
        val noise = noiseSoundPlayer!!
        assertTrue(noise.isLooping && noise.isPlaying)

        rule.onNodeWithText("Buck challenge").performClick()
        rule.waitForIdle()
        assertEquals(State.END, player.state)
        assertEquals(0, playingCount())
        assertEquals(ItemColor, rowColor("Buck challenge"))
        assertEquals(0, activeCount.value)
        // Stopping the only active row also ends the noise player and clears the field.
        assertEquals(State.END, noise.state)
        assertNull(noiseSoundPlayer)
    }

    @Test
    fun stopAllStopsEveryRow() {
        rule.startApp()
        rule.onNodeWithText("Buck challenge").performClick()
        rule.onNodeWithText("Buck grunt").performClick()
        rule.waitForIdle()
        assertEquals(2, activeCount.value)
        // Captures the two row players before more rows start, because the later asserts take the
        // newest player from players; the noise player is left out by identity.
        val rows = players.filter { it !== noiseSoundPlayer }
        rule.onNodeWithContentDescription("Stop").performClick()
        rule.waitForIdle()
        assertEquals(listOf(State.END, State.END), rows.map { it.state })
        assertEquals(0, activeCount.value)
        assertEquals(0, playingCount())
        rule.onNodeWithContentDescription("Stop").assertDoesNotExist()

        rule.onNodeWithText("Buck clicking teeth").performClick()
        rule.waitForIdle()
        // The newest player that is not the noise player belongs to the row just tapped.
        assertEquals(State.STARTED, players.last { it !== noiseSoundPlayer }.state)
        assertEquals(1, playingCount())
        assertEquals(1, activeCount.value)

        val noise = noiseSoundPlayer!!
        // Hiding the screen must end all playback, the noise player included, and bring
        // activeCount back to 0.
        screenShown.value = false
        rule.waitForIdle()
        assertEquals(listOf(State.END, State.END), listOf(noise.state, players.last { it !== noise }.state))
        assertEquals(0, activeCount.value)
    }

    @Test
    fun endOfSoundWithoutRepeatEndsTheRow() {
        rule.startApp()
        rule.onNodeWithText("Buck challenge").performClick()
        rule.onNodeWithText("Buck grunt").performClick()
        rule.waitForIdle()
        val first = players.first()
        // At SOUND_MS − 100 both rows are still active. The next 200 ms moves 100 ms past
        // SOUND_MS, and by then activeCount must be 0, so both rows, which were started at the
        // same virtual time, have ended.
        rule.advance(Start.SOUND_MS - 100L)
        assertEquals(2, activeCount.value)
        rule.advance(200)
        assertEquals(State.END, first.state)
        assertEquals(0, activeCount.value)
        assertEquals(0, playingCount())
    }
}
