package app.calls.ui;

import android.media.MediaPlayer;

import x.g1_2;
import x.z2_2;

public final class PlayerStateLambda extends o4.h_2 implements n4.a_2 {
    public final int variant;
    public final g1_2 isActive;
    public final g1_2 isPending;
    public final g1_2 player;

    public PlayerStateLambda(g1_2 isActive, g1_2 isPending, g1_2 player, int variant) {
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
                g1_2 activeState = this.isActive;
                activeState.setValue(Boolean.valueOf(!CallsScreenKt.isLocked(activeState)));
                g1_2 pendingState = this.isPending;
                // The shared sound count is decremented only when a pending sound is really
                // cancelled, keeping it balanced with the increment.
                if (((Boolean) pendingState.getValue()).booleanValue()) {
                    pendingState.setValue(Boolean.FALSE);
                    this.player.setValue(Boolean.FALSE);
                    z2_2 counter = CallsScreenKt.soundEnabled;
                    counter.setValue(Integer.valueOf(((Number) counter.getValue()).intValue() - 1));
                    break;
                }
                break;
            default:
                g1_2 waitingState = this.isActive;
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
    public final Object j() {
        switch (this.variant) {
            case 0:
                toggle();
                return d4.l_2.a;
            default:
                toggle();
                return d4.l_2.a;
        }
    }
}
