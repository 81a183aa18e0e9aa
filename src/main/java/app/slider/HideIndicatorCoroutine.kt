package app.slider

import animation.Easings
import motion.MotionFactory

/**
 * Fades hideFade out to 0 over 150 ms, quicker than the 225 ms show.
 */
internal suspend fun HideIndicatorCoroutine(controller: SliderController) {
    controller.hideFade.animateTo(0f, MotionFactory.timed(150, Easings.standard))
}
