/*
 * Runs the owner's animation to targetValue with the caller's spec and suspends while it runs.
 */
package app.slider

import androidx.compose.animation.core.AnimationSpec

/**
 * Animates the owner's animation to targetValue.
 */
internal suspend fun AnimateToValueCoroutine(
    owner: IndicatorState,
    targetValue: Float,
    animationSpec: AnimationSpec<Float>,
) {
    owner.animation.animateTo(
        targetValue,
        animationSpec,
    )
}
