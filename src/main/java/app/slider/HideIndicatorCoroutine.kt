/*
 * Fades hideFade down to 0 over a 150 ms fast-out-slow-in tween, suspending until done.
 */
package app.slider

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

internal suspend fun HideIndicatorCoroutine(controller: SliderController) {
    controller.hideFade.animateTo(0f, tween(150, easing = FastOutSlowInEasing))
}
