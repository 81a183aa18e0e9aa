package com.deer.calls

import android.media.MediaPlayer
import android.os.Looper
import androidx.activity.compose.content
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import app.calls.ui.activeCount
import app.calls.ui.noiseSoundPlayer
import app.calls.ui.noiseStarted
import app.calls.ui.stopAllRequested
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/** The players that the app created, in order. */
val players = mutableListOf<MediaPlayer>()

/** Whether the activity's content is composed; a test lowers it to take the screen away. */
val screenShown = mutableStateOf(true)

/** Starts MainActivity as the host does, with its sounds registered, and composes its content. */
fun ComposeContentTestRule.startApp(): MainActivity {
    // These globals outlive a single test, so each start resets them; otherwise counts and players
    // would carry over.
    activeCount.value = 0
    stopAllRequested.value = false
    noiseSoundPlayer = null
    noiseStarted = false
    players.clear()
    // Set before the activity starts, so players records every player the app creates, in order.
    ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
    // Must come before setup, or the app's players could not be created.
    Start.registerSounds()
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    screenShown.value = true
    setContent { if (screenShown.value) activity.content() }
    waitForIdle()
    return activity
}

val MediaPlayer.state: ShadowMediaPlayer.State get() = shadowOf(this).state

/**
 * Recomposes, which attaches the players' completion listeners, lets the host's clock run on by
 * [millis], firing the completions that fall due, and recomposes again.
 */
fun ComposeContentTestRule.advance(millis: Long) {
    waitForIdle()
    // Only the main looper's clock moves; time does not pass on other threads.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    waitForIdle()
}
