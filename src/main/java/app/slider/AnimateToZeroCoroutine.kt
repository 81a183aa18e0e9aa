package app.slider

import animation.AnimatedValue
import animation.MotionSpec

/**
 * Same as AnimateToValueCoroutine, with the target fixed at 0.
 */
internal suspend fun AnimateToZeroCoroutine(
    owner: IndicatorState,
    animationSpec: MotionSpec,
) {
    (owner.animation as AnimatedValue).animateTo(
        0f,
        animationSpec,
    )
}
