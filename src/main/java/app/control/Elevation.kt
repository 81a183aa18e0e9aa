package app.control

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Dp

/** The elevations, in dp, of a control that is pressed, hovered or focused. */
class ElevationConfig(val pressedElevation: Float, val hoveredElevation: Float, val focusedElevation: Float)

/** How an elevation moves: rising for a press or focus, for a hover, and falling back. */
object ElevationSpecs {
    /**
     * Durations are in ms: a press or focus rises in 120, a hover in 90, and any of them falls
     * back in 150.
     */
    val enter = tween<Dp>(120, easing = FastOutSlowInEasing)
    val hoverEnter = tween<Dp>(90, easing = FastOutSlowInEasing)
    val exit = tween<Dp>(150, easing = FastOutSlowInEasing)
}
