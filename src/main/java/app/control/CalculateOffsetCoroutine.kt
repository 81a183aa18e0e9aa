package app.control

import geometry.Point
import gestures.GestureCancelledException
import gestures.PressScope
import runtime.ReadableValue
import runtime.WritableValue

/**
 * Sets the offset from the press position, then clears it if the gesture is cancelled.
 */
internal suspend fun CalculateOffsetCoroutine(
    pager: PressScope,
    timestamp: Long,
    reverse: Boolean,
    pageSize: Int,
    offsetState: WritableValue,
    scrollOffset: ReadableValue,
) {
    // When reversed, the coordinate is measured from pageSize; for example, pageSize 100,
    // coordinate 30 and scroll 10 give 60.
    offsetState.setValue(
        ((if (reverse) pageSize - Point.coordinate(timestamp) else Point.coordinate(timestamp)) - (scrollOffset.getValue() as Number).toFloat())
    )

    // A cancelled gesture resets the offset.
    try {
        pager.awaitRelease()
    } catch (e: GestureCancelledException) {
        offsetState.setValue(0f)
    }
}
