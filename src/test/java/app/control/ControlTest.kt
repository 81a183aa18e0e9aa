/*
 * Tests the control code on its own: a gesture loop under real pointer input on a composed box, an
 * exclusive drag run straight on a DraggableController, and an interaction observer fed from a
 * MutableInteractionSource. The coroutine tests run inside runBlocking, so all their coroutines
 * share one thread and must yield to each other.
 */
package app.control

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ControlTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun pressSetsTheOffsetFromTheFarEndAndACancelledOneResetsIt() {
        // Starts at -1 so that any value the gesture writes, 0 included, shows as a change.
        val offset = mutableStateOf(-1f)
        rule.setContent {
            val scope = rememberCoroutineScope()
            val target = rememberDraggableState {}
            Box(Modifier.size(100.dp).testTag("pager").pointerInput(Unit) {
                CollectGestureCoroutine(true, 100, offset, mutableStateOf(10f), scope, target, mutableStateOf(0f))
            })
        }
        // A press at x 30 in the 100-wide box is expected to set the offset to 60, and the release
        // after it to leave it there.
        rule.onNodeWithTag("pager").performTouchInput { down(Offset(30f, 5f)) }
        rule.waitForIdle()
        assertEquals(60f, offset.value)
        rule.onNodeWithTag("pager").performTouchInput { up() }
        rule.waitForIdle()
        assertEquals(60f, offset.value)
        // Moving from 50 far past the box's edge is the cancelled press of the test's name, after
        // which the offset is expected back at 0.
        rule.onNodeWithTag("pager").performTouchInput { down(Offset(50f, 5f)); moveTo(Offset(500f, 5f)) }
        rule.waitForIdle()
        assertEquals(0f, offset.value)
    }

    @Test
    fun exclusiveDragMarksDraggingOnlyWhileItRuns() = runBlocking {
        var moved = 0f
        val controller = DraggableController { moved += it }
        var draggingInside = false
        // For moved to reach 3, the dragBy in the block must end in the controller's onDelta,
        // which sums into moved.
        RunSourceCoroutine(controller, MutatePriority.Default) {
            draggingInside = controller.isDragging.value
            dragBy(3f)
        }
        assertTrue(draggingInside)
        assertFalse(controller.isDragging.value)
        assertEquals(3f, moved)

        // The failing block checks that isDragging is cleared even when the drag throws;
        // runCatching keeps the error from ending the test.
        runCatching { RunSourceCoroutine(controller, MutatePriority.Default) { error("drag failed") } }
        assertFalse(controller.isDragging.value)
    }

    @Test
    fun observedInteractionsKeepThoseInProgress() = runBlocking {
        val owner = MutableInteractionSource()
        val inProgress = mutableStateListOf<Interaction>()
        // UNDISPATCHED runs the observer up to its first suspension at once, so it is already
        // collecting before the first emit.
        val job = launch(start = CoroutineStart.UNDISPATCHED) { ObserveFlowCoroutine(owner, inProgress) }
        val press = PressInteraction.Press(Offset.Zero)
        val hover = HoverInteraction.Enter()
        val drag = DragInteraction.Start()
        for (interaction in listOf(press, hover, drag, PressInteraction.Release(press))) {
            owner.emit(interaction)
        }
        // Lets the collector run on runBlocking's one thread and take the emitted interactions
        // before the check.
        yield()
        // The release took its press out; the hover and the drag start are still in progress.
        assertEquals(listOf(hover, drag), inProgress.toList())
        // The observer never ends on its own, and runBlocking waits for its children.
        job.cancel()
    }
}
