package app.control

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps [interactions] to the interactions in progress: a press, hover or focus is added when it
 * starts and removed when it ends. Mode 1 tracks drags the same way; mode 0 leaves them out.
 */
class InteractionCollector(private val mode: Int, private val interactions: SnapshotStateList<Interaction>) : FlowCollector<Interaction> {
    /**
     * add appends, so the same press emitted twice gives two entries, and one release removes only
     * the first.
     */
    override suspend fun emit(value: Interaction) {
        // An end is removed even when its start was never added; in mode 0 a drag stop finds
        // nothing and changes nothing. Any other kind of interaction leaves the list as it is.
        when (value) {
            is PressInteraction.Press, is HoverInteraction.Enter, is FocusInteraction.Focus -> interactions.add(value)
            is PressInteraction.Release -> interactions.remove(value.press)
            is PressInteraction.Cancel -> interactions.remove(value.press)
            is HoverInteraction.Exit -> interactions.remove(value.enter)
            is FocusInteraction.Unfocus -> interactions.remove(value.focus)
            is DragInteraction.Start -> if (mode == 1) interactions.add(value)
            is DragInteraction.Stop -> interactions.remove(value.start)
            is DragInteraction.Cancel -> interactions.remove(value.start)
        }
    }
}
