// Stand-in for a motion package: makes timed motion specs (Compose's tween) and animated values.
package motion

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import animation.AnimatedValue
import animation.MotionSpec

object MotionFactory {
    fun timed(durationMillis: Int, easing: Easing) = MotionSpec(tween(durationMillis, easing = easing))

    fun newAnimatedValue() = AnimatedValue(0f)
}
