package app.calls.ui;

import android.media.MediaPlayer;

import androidx.compose.runtime.MutableState;

public final class PlayerStateLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final MutableState isActive;
    public final MutableState isPending;
    public final MutableState player;

    public PlayerStateLambda(MutableState isActive, MutableState isPending, MutableState player, int variant) {
        super(0);
        this.variant = variant;
        this.isActive = isActive;
        this.isPending = isPending;
        this.player = player;
    }

    /**
     * Variant 0 flips the lock and cancels a pending sound; any other variant resumes a waiting
     * player when sound is on.
     */
    public final void toggle() {
        switch (this.variant) {
            case 0:
                MutableState activeState = this.isActive;
                activeState.setValue(Boolean.valueOf(!CallsScreenKt.isLocked(activeState)));
                MutableState pendingState = this.isPending;
                // The shared sound count is decremented only when a pending sound is really
                // cancelled, keeping it balanced with the increment.
                if (((Boolean) pendingState.getValue()).booleanValue()) {
                    pendingState.setValue(Boolean.FALSE);
                    this.player.setValue(Boolean.FALSE);
                    MutableState counter = CallsScreenKt.getCurrentPlayer();
                    counter.setValue(Integer.valueOf(((Number) counter.getValue()).intValue() - 1));
                    break;
                }
                break;
            default:
                MutableState waitingState = this.isActive;
                // Resumes only when both flags hold, and clears the waiting flag before starting.
                if (((Boolean) waitingState.getValue()).booleanValue() && CallsScreenKt.isSoundActive(this.isPending)) {
                    waitingState.setValue(Boolean.FALSE);
                    MediaPlayer mediaPlayer = CallsScreenKt.getPlayer(this.player);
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
