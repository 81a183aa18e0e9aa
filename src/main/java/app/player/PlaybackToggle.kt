/*
 * Implements one single-argument function object whose behavior is fixed by the variant given at
 * construction; the six untyped fields are reread by casting differently in each branch. With
 * variant 0 it receives a placement scope and passes each placeable, its measurable, the layout
 * direction, x offset, height and vertical alignment to layoutItem. With any other variant it
 * receives a MediaPlayer and either schedules a PlaybackTimerTask after a delay in seconds or
 * stops, releases and clears the shared player. A field of the wrong type for the chosen branch
 * makes its cast throw at call time.
 */
package app.player

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import app.calls.ui.PlaybackTimerTask
import app.calls.ui.activeCount
import app.calls.ui.getPlayer
import app.calls.ui.isTimerOpen
import java.util.Timer
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Shared body of two one-argument lambdas: [variant] 0 places the layout's children,
 * any other value handles a MediaPlayer callback.
 */
class PlaybackToggle(
    val placeablesOrRepeatState: Any?,
    val measurablesOrFlagState: Any?,
    val scopeOrTimerState: Any?,
    val widthOrDelayState: Any?,
    val heightOrActiveState: Any?,
    val alignmentOrPlayerState: Any?,
    val variant: Int,
) : Lambda<Any>(1), (Any?) -> Any {
    /**
     * The casts to generic types such as Array<Placeable?> and MutableState<Boolean> cannot be
     * checked at runtime, so the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any {
        when (variant) {
            0 -> {
                val placementScope = p as Placeable.PlacementScope
                val placeables = placeablesOrRepeatState as Array<Placeable?>
                val measurables = measurablesOrFlagState as List<Measurable>
                val measureScope = scopeOrTimerState as MeasureScope
                val x = widthOrDelayState as Ref.IntRef
                val height = heightOrActiveState as Ref.IntRef
                val verticalAlignment = alignmentOrPlayerState as Alignment.Vertical
                var placeableIndex = 0
                // Placeables and measurables are paired by position, so the measurables list must
                // be at least as long as the placeables array.
                for (item in placeables) {
                    // An entry that is still null throws here, so every slot must be filled before
                    // placement runs.
                    val placeable = item as Placeable
                    val measurable = measurables[placeableIndex++]
                    val layoutDirection = measureScope.layoutDirection
                    // The x offset is read from the shared IntRef on each pass rather than once
                    // before the loop.
                    val itemX = x.element
                    layoutItem(
                        placementScope,
                        placeable,
                        measurable,
                        layoutDirection,
                        itemX,
                        height.element,
                        verticalAlignment
                    )
                }
                return Unit
            }
            else -> {
                val it = p as MediaPlayer
                // While the repeat is armed, playback stays active and a new task is scheduled
                // instead of tearing the player down.
                if ((placeablesOrRepeatState as MutableState<Boolean>).isTimerOpen()) {
                    val flagState = measurablesOrFlagState as MutableState<Boolean>
                    flagState.value = true
                    val timerState = scopeOrTimerState as MutableState<Timer?>
                    // Cancelling the previous Timer discards any task still pending on it, so only
                    // the newest schedule can fire.
                    timerState.value?.cancel()
                    // The true argument makes the timer thread a daemon, so it does not keep the
                    // process alive.
                    timerState.value = Timer(true)
                    // Example: a delay of 2.6 rounds to 3 and is scheduled 3000 ms ahead; 2.4
                    // rounds to 2, giving 2000 ms.
                    timerState.value!!.schedule(
                        PlaybackTimerTask(
                            heightOrActiveState as MutableState<Boolean>,
                            flagState,
                            alignmentOrPlayerState as MutableState<MediaPlayer?>
                        ),
                        Math.round(
                            (widthOrDelayState as MutableState<Number>).value
                                .toFloat()
                        ).toLong() * 1000
                    )
                } else {
                    // Otherwise the completion decrements the shared activeCount once for each call.
                    activeCount.value = activeCount.value.toInt() - 1
                    (heightOrActiveState as MutableState<Boolean>).value = false
                    val playerState = alignmentOrPlayerState as MutableState<MediaPlayer?>
                    // Stop and release run only when getPlayer returns non-null; they then act on
                    // the state's value directly.
                    if (playerState.getPlayer() != null) {
                        playerState.value?.stop()
                        playerState.value?.release()
                        // Clearing the state leaves later readers of playerState without the
                        // released player.
                        playerState.value = null
                    }
                }
                return Unit
            }
        }
    }
}
