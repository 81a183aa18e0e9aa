/*
 * Holds three MutableState values whose meaning depends on variant and runs one of two actions on
 * them through toggle; invoke always delegates there.
 */
package app.calls.ui;

import android.media.MediaPlayer;

import androidx.compose.runtime.MutableState;

public final class PlayerStateLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int variant;
    /**
     * Variant 0: the timer flag. Other variants: the waiting flag.
     */
    public final MutableState timerOrWaiting;
    /**
     * Variant 0: the pending flag. Other variants: the state passed to isSoundActive.
     */
    public final MutableState waitingOrActive;
    /**
     * Variant 0: the active flag. Other variants: the state holding the MediaPlayer.
     */
    public final MutableState activeOrPlayer;

    public PlayerStateLambda(MutableState timerOrWaiting, MutableState waitingOrActive, MutableState activeOrPlayer, int variant) {
        super(0);
        this.variant = variant;
        this.timerOrWaiting = timerOrWaiting;
        this.waitingOrActive = waitingOrActive;
        this.activeOrPlayer = activeOrPlayer;
    }

    /**
     * Variant 0 flips the timer and cancels a pending sound; any other variant resumes a waiting
     * player when sound is on.
     */
    public final void toggle() {
        switch (this.variant) {
            case 0:
                MutableState timerState = this.timerOrWaiting;
                timerState.setValue(Boolean.valueOf(!CallsScreenKt.isTimerOpen(timerState)));
                MutableState pendingState = this.waitingOrActive;
                // Only a pending sound is cancelled: pending and active are cleared and the shared
                // count drops by one, for example from 3 to 2. Otherwise only the timer changes.
                if (((Boolean) pendingState.getValue()).booleanValue()) {
                    pendingState.setValue(Boolean.FALSE);
                    this.activeOrPlayer.setValue(Boolean.FALSE);
                    MutableState counter = CallsScreenKt.getActiveCount();
                    counter.setValue(Integer.valueOf(((Number) counter.getValue()).intValue() - 1));
                    break;
                }
                break;
            default:
                MutableState waitingState = this.timerOrWaiting;
                // Both conditions must hold. waiting is cleared before the start, and a player
                // already cleared to null is skipped without restoring waiting.
                if (((Boolean) waitingState.getValue()).booleanValue() && CallsScreenKt.isSoundActive(this.waitingOrActive)) {
                    waitingState.setValue(Boolean.FALSE);
                    MediaPlayer mediaPlayer = CallsScreenKt.getPlayer(this.activeOrPlayer);
                    if (mediaPlayer != null) {
                        mediaPlayer.start();
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                toggle();
                return kotlin.Unit.INSTANCE;
            default:
                toggle();
                return kotlin.Unit.INSTANCE;
        }
    }
}
