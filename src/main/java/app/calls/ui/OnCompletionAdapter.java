/*
 * Lets a Kotlin one-argument function act as a MediaPlayer completion listener. Each completion
 * passes the finished player to that function, and a null function throws at that moment.
 */
package app.calls.ui;

import android.media.MediaPlayer;

public final class OnCompletionAdapter implements MediaPlayer.OnCompletionListener {
    public final kotlin.jvm.functions.Function1 function;

    public OnCompletionAdapter(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        kotlin.jvm.functions.Function1 callback = this.function;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(mediaPlayer);
    }
}
