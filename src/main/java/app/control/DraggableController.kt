package app.control

import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.mutableStateOf

/** The receiver of a drag: each call moves the dragged control by a delta in pixels. */
interface ControllerScope {
    fun dragBy(pixels: Float)
}

/**
 * The state of a draggable control: drags run one at a time under [mutex] on [dragScope], which
 * hands each delta to [onDelta], and [isDragging] holds while one runs.
 */
class DraggableController(onDelta: (Float) -> Unit) {
    /**
     * True only while a drag holds the mutex; it must fall back to false even when the drag
     * throws.
     */
    val isDragging = mutableStateOf(false)
    val mutex = MutatorMutex()
    val dragScope = object : ControllerScope {
        // Each delta goes straight to onDelta as given, with no clamping or scaling.
        override fun dragBy(pixels: Float) = onDelta(pixels)
    }
}
