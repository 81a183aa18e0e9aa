package app.calls.ui;

import android.media.MediaPlayer;

import java.util.TimerTask;

import androidx.compose.runtime.MutableState;

/**
 * Scheduled task that resumes playback while the row is active, clearing the waiting flag first.
 */
public final class PlaybackTimerTask extends TimerTask {
    public final MutableState shouldPlay;
    public final MutableState waiting;
    public final MutableState mediaPlayer;

    public PlaybackTimerTask(MutableState shouldPlay, MutableState waiting, MutableState mediaPlayer) {
        super();
        this.shouldPlay = shouldPlay;
        this.waiting = waiting;
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public void run() {
        if (CallsScreenKt.isSoundActive(this.shouldPlay)) {
            this.waiting.setValue(Boolean.FALSE);
            MediaPlayer player = CallsScreenKt.getPlayer(this.mediaPlayer);
            // The player may already have been released and cleared, so it is checked for null;
            // a toggle on the UI thread may also release it between the read and the start.
            if (player != null) {
                try {
                    player.start();
                } catch (IllegalStateException released) {
                    // Stopped by the user meanwhile: nothing to resume.
                }
            }
        }
    }
}
