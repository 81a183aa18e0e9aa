/*
 * Toggles one sound row on click. Starting creates and starts a MediaPlayer for the resource and
 * raises the shared active count. Stopping stops, releases and clears the player and lowers the
 * count. Both paths then clear waiting and flip isPlaying.
 */
package app.calls.ui;

import android.content.Context;
import android.media.MediaPlayer;

import androidx.compose.runtime.MutableState;

public final class TogglePlayerLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Context context;
    public final int resId;
    public final MutableState isPlaying;
    public final MutableState player;
    public final MutableState waiting;

    public TogglePlayerLambda(Context context, int resId, MutableState isPlaying, MutableState player, MutableState waiting) {
        super(0);
        this.context = context;
        this.resId = resId;
        this.isPlaying = isPlaying;
        this.player = player;
        this.waiting = waiting;
    }

    @Override
    public final Object invoke() {
        MutableState playingState = this.isPlaying;
        boolean active = CallsScreenKt.isSoundActive(playingState);
        MutableState playerState = this.player;
        MutableState counter;
        int count;
        if (!active) {
            // MediaPlayer.create returns null when the resource cannot be prepared; the null is
            // still stored and the count still rises, for example from 0 to 1.
            playerState.setValue(MediaPlayer.create(this.context, this.resId));
            MediaPlayer mediaPlayer = (MediaPlayer) playerState.getValue();
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
            counter = CallsScreenKt.getActiveCount();
            count = ((Number) counter.getValue()).intValue() + 1;
        } else {
            // stop comes before release. The slot is then set to null, so PlaybackTimerTask and
            // PlayerStateLambda, which check for null, do not start a released player.
            if (CallsScreenKt.getPlayer(playerState) != null) {
                MediaPlayer mediaPlayer = (MediaPlayer) playerState.getValue();
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                }
                MediaPlayer toRelease = (MediaPlayer) playerState.getValue();
                if (toRelease != null) {
                    toRelease.release();
                }
                playerState.setValue(null);
            }
            counter = CallsScreenKt.getActiveCount();
            count = ((Number) counter.getValue()).intValue() - 1;
        }
        counter.setValue(Integer.valueOf(count));
        // waiting is cleared in both directions, so the waiting-based resume in PlayerStateLambda
        // does nothing until waiting is set again.
        this.waiting.setValue(Boolean.FALSE);
        // isPlaying flips last, after the player and the count are updated.
        playingState.setValue(Boolean.valueOf(!CallsScreenKt.isSoundActive(playingState)));
        return kotlin.Unit.INSTANCE;
    }
}
