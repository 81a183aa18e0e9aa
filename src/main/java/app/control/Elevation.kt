package app.control

import animation.Easings
import motion.MotionFactory

/** The elevations, in dp, of a control that is pressed, hovered or focused. */
class ElevationConfig(val pressedElevation: Float, val hoveredElevation: Float, val focusedElevation: Float)

/** How an elevation moves: rising for a press or focus, for a hover, and falling back. */
object ElevationSpecs {
    val enter = MotionFactory.timed(120, Easings.standard)
    val hoverEnter = MotionFactory.timed(90, Easings.standard)
    val exit = MotionFactory.timed(150, Easings.standard)
}
