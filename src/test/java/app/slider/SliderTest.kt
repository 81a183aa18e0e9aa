/*
 * Tests the slider's drag sequence and indicator animations under runBlocking with TestClock as
 * frame clock, so each frame moves time on 16 ms at once and durations are read off the clock.
 */
package app.slider

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A frame clock that moves on 16 ms a frame, so animations run without waiting; the first frame starts one. */
private class TestClock : MonotonicFrameClock {
    var nanos = 0L

    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
        nanos += 16_000_000
        return onFrame(nanos)
    }
}

@RunWith(RobolectricTestRunner::class)
class SliderTest {
    @Test
    fun dragSequenceStartsShowsWaitsForTheSignalThenEnds() {
        val clock = TestClock()
        runBlocking(clock) {
            // Position x 30 on a width of 100, reversed: the start value is 1 - 30 / 100 = 0.7.
            val controller = SliderController(Offset(30f, 0f), 100f, true)
            // The hide fade starts at 1 so that its fall to 0 at the end can be seen.
            controller.hideFade.snapTo(1f)
            val drag = launch { controller.runDragSequence() }
            // Once pressed turns true, the start phase is expected done and the indicator fully
            // shown.
            while (!controller.pressed.value) yield()
            val shown = clock.nanos / 1_000_000
            assertEquals(0.7f, controller.startValue!!, 1e-4f)
            assertEquals(true, controller.dragging.value)
            assertEquals(1f, controller.showFade.value)
            // The window spans 32 ms, two frames of TestClock.
            assertTrue(shown in 225..257)
            yield()
            // Still null after a further yield: the sequence waits for endSignal rather than
            // ending by itself.
            assertNull(controller.endValue)

            // Reversed again, x 80 gives 1 - 80 / 100 = 0.2.
            controller.position = Offset(80f, 0f)
            controller.endSignal.complete(Unit)
            drag.join()
            assertEquals(0.2f, controller.endValue!!, 1e-4f)
            assertFalse(controller.pressed.value)
            assertFalse(controller.dragging.value)
            assertEquals(0f, controller.hideFade.value)
            assertTrue(clock.nanos / 1_000_000 - shown in 150..182)
        }
    }

    @Test
    fun indicatorAnimatesToTheTargetAndBackToZero() = runBlocking(TestClock()) {
        val indicator = IndicatorState(Animatable(0f))
        val spec = tween<Float>(100)
        AnimateToValueCoroutine(indicator, 0.5f, spec)
        assertEquals(0.5f, indicator.animation.value)
        AnimateToZeroCoroutine(indicator, spec)
        assertEquals(0f, indicator.animation.value)
    }
}
