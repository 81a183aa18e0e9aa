package app.control

import coroutines.TaskScope
import gestures.DragTarget
import gestures.GestureCallback
import gestures.TapGestureBlock
import pointer.InputScope
import runtime.ReadableValue
import runtime.WritableValue
import scoping.runScoped

/**
 * Sends each tap to CalculateOffsetCoroutine, using pageState rather than scrollOffset as its
 * scroll offset.
 */
internal suspend fun InputScope.CollectGestureCoroutine(
    reverse: Boolean,
    pageSize: Int,
    offsetState: WritableValue,
    pageState: ReadableValue,
    dispatcher: TaskScope,
    pager: DragTarget,
    scrollOffset: ReadableValue,
) {
    runScoped(
        TapGestureBlock(
            this,
            null,
            null,
            null,
            GestureCallback(
                dispatcher,
                pager,
                scrollOffset,
                3,
            ),
            { lPager, lTimestamp ->
                CalculateOffsetCoroutine(
                    pager = lPager,
                    timestamp = lTimestamp.packed,
                    reverse = reverse,
                    pageSize = pageSize,
                    offsetState = offsetState,
                    scrollOffset = pageState,
                )
            },
        ),
    )
}
