/*
 * Runs the owner's animation back to zero with the caller's spec, suspending meanwhile.
 */
package app.slider

import androidx.compose.animation.core.AnimationSpec

internal suspend fun AnimateToZeroCoroutine(
    owner: IndicatorState,
    animationSpec: AnimationSpec<Float>,
) {
    owner.animation.animateTo(
        0f,
        animationSpec,
    )
}
