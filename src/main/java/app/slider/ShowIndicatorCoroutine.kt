package app.slider

import animation.Easings
import motion.MotionFactory

/**
 * Fades showFade in to 1 over 225 ms, slower than the 150 ms hide.
 */
internal suspend fun ShowIndicatorCoroutine(controller: SliderController) {
    controller.showFade.animateTo(1f, MotionFactory.timed(225, Easings.standard))
}
