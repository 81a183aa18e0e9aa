/*
 * Fades showFade up to 1 over a 225 ms fast-out-slow-in tween, suspending until done.
 */
package app.slider

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

internal suspend fun ShowIndicatorCoroutine(controller: SliderController) {
    controller.showFade.animateTo(1f, tween(225, easing = FastOutSlowInEasing))
}
