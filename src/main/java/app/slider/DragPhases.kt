package app.slider

import androidx.compose.ui.geometry.Offset

/** The slider value, 0 to 1, at a point: its share of the width, from the far end when reversed. */
private fun SliderController.valueAt(point: Offset): Float {
    // Clamped, so a point past either end gives 0 or 1; for example, x 30 on width 100 gives 0.3,
    // or 0.7 when reversed.
    val fraction = (point.x / width).coerceIn(0f, 1f)
    return if (reversed) 1f - fraction else fraction
}

/**
 * The start phase of a drag: marks dragging, takes the start value at the pending start (or the
 * position) and fades the indicator in.
 */
internal suspend fun runDragStart(controller: SliderController) {
    controller.dragging.value = true
    controller.startValue = controller.valueAt(controller.pendingStart ?: controller.position)
    // Cleared, so the next drag starts from the position unless a new pending start is set.
    controller.pendingStart = null
    ShowIndicatorCoroutine(controller)
}

/**
 * The end phase of a drag that was pressed: takes the end value at the position, clears pressed
 * and dragging and fades the indicator out.
 */
internal suspend fun runDragEnd(controller: SliderController) {
    // A drag that was never pressed is left alone and gets no end value.
    if (!controller.pressed.value) return
    controller.endValue = controller.valueAt(controller.position)
    controller.pressed.value = false
    controller.dragging.value = false
    HideIndicatorCoroutine(controller)
}
