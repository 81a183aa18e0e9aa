/*
 * Holds a slider's position, fade animations and press state, and runs one drag in strict order:
 * the start phase, then marking pressed, then waiting on endSignal, then the end phase.
 */
package app.slider

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope

class SliderController(
    position: Offset,
    val width: Float,
    val reversed: Boolean,
) {
    var position: Offset = position

    val hideFade = Animatable(0f)
    val fadeBoth = Animatable(0f)
    val showFade = Animatable(0f)
    /**
     * Some caller must complete this, or runDragSequence never returns.
     */
    val endSignal = CompletableDeferred<Unit>()

    val pressed: MutableState<Boolean> = mutableStateOf(false)
    val dragging: MutableState<Boolean> = mutableStateOf(false)

    var pendingStart: Offset? = null

    var startValue: Float? = null

    var endValue: Float? = null

    suspend fun runDragSequence() {
        // coroutineScope waits for every child the start phase launches before pressed is set.
        coroutineScope {
            runDragStart(this@SliderController)
        }

        pressed.value = true

        // The end phase only starts once the signal has completed.
        endSignal
            .await()

        coroutineScope {
            runDragEnd(this@SliderController)
        }
    }
}
