// Stand-in for a gestures package, over Compose's gesture API: press scopes and their
// cancellation, a drag target over DraggableState, a tap callback and the tap detector's block.
package gestures

import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import coroutines.TaskScope
import geometry.Point
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pointer.InputScope
import runtime.ReadableValue
import kotlin.coroutines.Continuation

typealias PressScope = PressGestureScope
typealias GestureCancelledException = GestureCancellationException

class DragTarget(val state: DraggableState) {
    suspend fun drag(block: suspend DragScope.() -> Unit) = state.drag(block = block)
}

/**
 * A tap callback: each tap launches in [scope] a drag of [target] by the tap's coordinate less the
 * current [offset]. [variant] numbers the merged lambdas of the shrunk build; there is one here.
 */
class GestureCallback(
    private val scope: TaskScope,
    private val target: DragTarget,
    private val offset: ReadableValue,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : (Point) -> Unit {
    override fun invoke(tap: Point) {
        scope.launch {
            target.drag { dragBy(Point.coordinate(tap.packed) - (offset.getValue() as Number).toFloat()) }
        }
    }
}

/**
 * Detects taps on [input]: each press goes to [onPress] with its position, and double taps, long
 * presses and taps to their callbacks where given; [continuation] is unused.
 */
class TapGestureBlock(
    private val input: InputScope,
    private val onDoubleTap: ((Point) -> Unit)?,
    private val onLongPress: ((Point) -> Unit)?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val onTap: ((Point) -> Unit)?,
    private val onPress: suspend (PressScope, Point) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        input.detectTapGestures(
            onDoubleTap = onDoubleTap?.let { callback -> { callback(Point(it.packedValue)) } },
            onLongPress = onLongPress?.let { callback -> { callback(Point(it.packedValue)) } },
            onPress = { onPress(this, Point(it.packedValue)) },
            onTap = onTap?.let { callback -> { callback(Point(it.packedValue)) } },
        )
    }
}
