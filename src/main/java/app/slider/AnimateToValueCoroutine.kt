package app.slider

import animation.AnimatedValue
import animation.MotionSpec

/**
 * Animates the owner's animation to targetValue; the cast fails if it is not an AnimatedValue.
 */
internal suspend fun AnimateToValueCoroutine(
    owner: IndicatorState,
    targetValue: Float,
    animationSpec: MotionSpec,
) {
    (owner.animation as AnimatedValue).animateTo(
        targetValue,
        animationSpec,
    )
}
