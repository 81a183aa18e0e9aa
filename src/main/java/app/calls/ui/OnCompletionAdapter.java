package app.calls.ui;

import android.media.MediaPlayer;

/**
 * Adapts a one-argument function to the MediaPlayer completion callback.
 */
public final class OnCompletionAdapter implements MediaPlayer.OnCompletionListener {
    public final n4.c_2 function;

    public OnCompletionAdapter(n4.c_2 function) {
        this.function = function;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        n4.c_2 callback = this.function;
        // Fails at once if the wrapped function is null instead of failing later at playback end.
        d4.g_2.u(callback, "$tmp0");
        callback.X(mediaPlayer);
    }
}
