package app.player

import android.media.MediaPlayer
import app.calls.ui.PlaybackTimerTask
import app.calls.ui.getPlayer
import app.calls.ui.isLocked
import app.calls.ui.soundEnabled
import a1.o_2
import a1.r
import a1.x_2
import a1.y_2
import i0.c_2 as alignmentType
import o4.h_2
import o4.p_2
import n4.c_2
import x.g1_2
import java.util.Timer

/**
 * Shared body of two one-argument lambdas: [variant] 0 places the layout's children,
 * any other value handles a MediaPlayer callback.
 */
class PlaybackToggle(
    val placeablesOrLockState: Any?,
    val measurablesOrFlagState: Any?,
    val scopeOrTimerState: Any?,
    val widthOrDelayState: Any?,
    val heightOrActiveState: Any?,
    val alignmentOrPlayerState: Any?,
    val variant: Int,
) : h_2(1), c_2 {
    /**
     * Each variant reinterprets the six constructor values as the types it expects, so a
     * mismatched construction fails with a ClassCastException here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun X(p: Any?): Any {
        when (variant) {
            0 -> {
                val `$this$Layout` = p as x_2
                val placeables = placeablesOrLockState as Array<y_2?>
                val constraints = measurablesOrFlagState as List<o_2>
                val density = scopeOrTimerState as r
                val contentPadding = widthOrDelayState as p_2
                val contentHeight = heightOrActiveState as p_2
                val verticalAlignment = alignmentOrPlayerState as alignmentType
                var placeableIndex = 0
                // Placeables and constraints are paired by position, so the constraints list must
                // be at least as long as the placeables array.
                for (index in placeables) {
                    val `$this$layoutItem` = index as y_2
                    val constraint = constraints[placeableIndex++]
                    val density2 = density.layoutDirection
                    val dp = contentPadding.h
                    layoutItem(
                        `$this$Layout`,
                        `$this$layoutItem`,
                        constraint,
                        density2,
                        dp,
                        contentHeight.h,
                        verticalAlignment
                    )
                }
                return Unit
            }
            else -> {
                val it = p as MediaPlayer
                // While locked, playback stays active and a new task is scheduled instead of
                // tearing the player down.
                if ((placeablesOrLockState as g1_2<Boolean>).isLocked()) {
                    val flagState = measurablesOrFlagState as g1_2<Boolean>
                    flagState.value = true
                    val timerState = scopeOrTimerState as g1_2<Timer?>
                    // Any earlier timer is cancelled before the new one is set, so only the latest
                    // scheduled task can fire.
                    timerState.value?.cancel()
                    // A daemon timer thread does not keep the process alive on its own.
                    timerState.value = Timer(true)
                    // The delay state holds seconds; it is rounded to whole seconds and scaled to
                    // milliseconds, so 2.6 becomes 3 and then 3000 ms.
                    timerState.value!!.schedule(
                        PlaybackTimerTask(
                            heightOrActiveState as g1_2<Boolean>,
                            flagState,
                            alignmentOrPlayerState as g1_2<MediaPlayer?>
                        ),
                        Math.round(
                            (widthOrDelayState as g1_2<Number>).value
                                .toFloat()
                        ).toLong() * 1000
                    )
                } else {
                    // Unlocked completion decrements the shared soundEnabled counter once for each
                    // call.
                    soundEnabled.value = soundEnabled.value.toInt() - 1
                    (heightOrActiveState as g1_2<Boolean>).value = false
                    val playerState = alignmentOrPlayerState as g1_2<MediaPlayer?>
                    // Stop, release and clear happen only when a player is present; clearing the
                    // state afterwards keeps a released player from being reused.
                    if (playerState.getPlayer() != null) {
                        playerState.value?.stop()
                        playerState.value?.release()
                        playerState.value = null
                    }
                }
                return Unit
            }
        }
    }
}
