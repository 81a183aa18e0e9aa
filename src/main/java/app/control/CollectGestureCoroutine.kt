package app.control

import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sends each press to CalculateOffsetCoroutine, using pageState rather than scrollOffset as its
 * scroll offset.
 *
 * Each tap drags draggableState by the tap's coordinate less scrollOffset.
 */
internal suspend fun PointerInputScope.CollectGestureCoroutine(
    reverse: Boolean,
    pageSize: Int,
    offsetState: MutableState<Float>,
    pageState: State<Float>,
    scope: CoroutineScope,
    draggableState: DraggableState,
    scrollOffset: State<Float>,
) {
    detectTapGestures(
        onTap = { tap ->
            scope.launch { draggableState.drag { dragBy(tap.x - scrollOffset.value) } }
        },
        onPress = { position ->
            CalculateOffsetCoroutine(
                pressScope = this,
                position = position,
                reverse = reverse,
                pageSize = pageSize,
                offsetState = offsetState,
                scrollOffset = pageState,
            )
        },
    )
}
