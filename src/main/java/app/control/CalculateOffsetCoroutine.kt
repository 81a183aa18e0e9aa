/*
 * Stores where a press landed horizontally, measured from the far edge when reversed and less the
 * scroll offset, in offsetState. It then suspends until release and must run inside a press
 * gesture's scope.
 */
package app.control

import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

internal suspend fun CalculateOffsetCoroutine(
    pressScope: PressGestureScope,
    position: Offset,
    reverse: Boolean,
    pageSize: Int,
    offsetState: MutableState<Float>,
    scrollOffset: State<Float>,
) {
    // For example, reverse with pageSize 400, x 100 and scroll 30 gives 270.
    offsetState.value =
        (if (reverse) pageSize - position.x else position.x) - scrollOffset.value

    // A cancelled gesture resets the offset.
    try {
        pressScope.awaitRelease()
    } catch (e: GestureCancellationException) {
        offsetState.value = 0f
    }
}
