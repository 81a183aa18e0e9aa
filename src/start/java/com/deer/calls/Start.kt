package com.deer.calls

import android.media.MediaPlayer
import androidx.activity.compose.content
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.unit.Density
import org.jetbrains.skia.EncodedImageFormat
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

/**
 * The start: runs MainActivity in Robolectric (the host), registers the raw sounds with the host's
 * media player, composes the content that MainActivity set, renders the screen to a PNG and prints
 * the file's path. README names the command.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        // Must come before the activity is set up, because MediaPlayer.create returns null for a
        // source the host does not know.
        registerSounds()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val scene = ImageComposeScene(1080, 2400, Density(2.625f), content = activity.content)
        // The first render composes at time 0. The second, one second on, lets animations and
        // effects settle before the capture.
        scene.render(0)
        val image = scene.render(1_000_000_000)
        val file = File("target/screen.png").absoluteFile
        // encodeToData returns null when encoding fails, and !! turns that into an exception.
        file.writeBytes(image.encodeToData(EncodedImageFormat.PNG)!!.bytes)
        scene.close()
        println(file.path)
    }

    companion object {
        /** How long each sound plays on the host, in milliseconds. */
        const val SOUND_MS = 1000

        /**
         * Registers every raw sound with the host's media player (ShadowMediaPlayer), which plays
         * only what it knows; MediaPlayer.create returns null for any other.
         */
        fun registerSounds() {
            for (field in R.raw::class.java.fields) {
                // Each sound is keyed by the integer resource id of its raw field.
                val source = DataSource.toDataSource("android.resource://com.deer.calls/${field.getInt(null)}")
                ShadowMediaPlayer.addMediaInfo(source, ShadowMediaPlayer.MediaInfo(SOUND_MS, 0))
            }
        }
    }
}
