// Stand-in for an interaction package, over Compose's interactions: the start interactions that
// its callers name, and a source of interactions with its flow.
package interaction

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import geometry.Point
import kotlinx.coroutines.flow.Flow

typealias Interaction = androidx.compose.foundation.interaction.Interaction
typealias PressedAt = PressInteraction.Press
typealias Hovered = HoverInteraction.Enter
typealias Focused = FocusInteraction.Focus
typealias Dragged = DragInteraction.Start

fun PressedAt(position: Point) = PressInteraction.Press(Offset(position.packed))

interface Interactions {
    val flow: Flow<Interaction>
}

class MutableInteractions(val source: MutableInteractionSource = MutableInteractionSource()) : Interactions {
    override val flow: Flow<Interaction> get() = source.interactions
}
