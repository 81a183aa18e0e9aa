package app.control

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp

/**
 * Picks an interaction from the current elevation, then animates or snaps to the target elevation.
 */
private suspend fun SnapToNearestCoroutine(
    animatable: Animatable<Dp, AnimationVector1D>,
    config: ElevationConfig,
    elevation: Float,
    endedInteraction: Interaction?,
) {
    val currentElevation = animatable.value.value
    // An elevation that matches none of the configured levels yields no target.
    val target = when {
        currentElevation == config.pressedElevation -> PressInteraction.Press(Offset.Zero)
        currentElevation == config.hoveredElevation -> HoverInteraction.Enter()
        currentElevation == config.focusedElevation -> FocusInteraction.Focus()
        else -> null
    }
    // endedInteraction takes precedence over the target, and both of its branches use the exit spec.
    val snapSpec = when {
        endedInteraction != null -> when (endedInteraction) {
            is PressInteraction.Press, is DragInteraction.Start -> ElevationSpecs.exit
            is HoverInteraction.Enter, is FocusInteraction.Focus -> ElevationSpecs.exit
            else -> null
        }

        target != null -> when (target) {
            is PressInteraction.Press, is DragInteraction.Start -> ElevationSpecs.enter
            is HoverInteraction.Enter -> ElevationSpecs.hoverEnter
            is FocusInteraction.Focus -> ElevationSpecs.enter
            else -> null
        }

        else -> null
    }
    if (snapSpec != null) {
        animatable.animateTo(
            targetValue = Dp(elevation),
            animationSpec = snapSpec,
        )
    } else {
        // No spec for this change: jump straight to the target value.
        val snapTarget = Dp(elevation)
        animatable.snapTo(snapTarget)
    }
}
