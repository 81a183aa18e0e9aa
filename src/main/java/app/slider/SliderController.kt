package app.slider

import coroutines.CompletionSignal
import coroutines.StateFactory
import geometry.Point
import motion.MotionFactory
import runtime.SnapshotValue
import scoping.runScoped

/**
 * Holds the fade animations, press and drag state, and start and end values for one slider drag.
 */
class SliderController(
    position: Point,
    val width: Float,
    val reversed: Boolean,
) {
    var position: Point = position

    val hideFade = MotionFactory.newAnimatedValue()
    val fadeBoth = MotionFactory.newAnimatedValue()
    val showFade = MotionFactory.newAnimatedValue()
    val scope = CompletionSignal(null)

    val pressed: SnapshotValue = StateFactory.mutableValueOf(false)
    val dragging: SnapshotValue = StateFactory.mutableValueOf(false)

    var pendingStart: Point? = null

    var startValue: Float? = null

    var endValue: Float? = null

    /**
     * Runs start, marks pressed, waits for the signal, then runs end; the order matters because
     * end may rely on the pressed state.
     */
    suspend fun runDragSequence() {
        runScoped {
            runDragStart(this@SliderController)
        }

        // Set only after the start phase returns, so a failure there leaves pressed false.
        pressed.setValue(true)

        // The end phase only starts once the signal has completed.
        scope
            .await()

        runScoped {
            runDragEnd(this@SliderController)
        }
    }
}
