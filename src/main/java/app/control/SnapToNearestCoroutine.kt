package app.control

import animation.AnimatedValue
import animation.MutateBlock
import animation.SnapBlock
import geometry.Point
import interaction.Dragged
import interaction.Focused
import interaction.Hovered
import interaction.Interaction
import interaction.PressedAt
import scoping.runScoped
import units.Distance

/**
 * Picks an interaction from the current elevation, then animates or snaps to velocity.
 */
private suspend fun SnapToNearestCoroutine(
    animatable: AnimatedValue,
    config: ElevationConfig,
    velocity: Float,
    decayOverride: Interaction?,
) {
    val currentOffset = (animatable.valueState.getValue() as Distance).value
    // An elevation that matches none of the configured levels yields no target.
    val target = when {
        Distance.same(currentOffset, config.pressedElevation) -> PressedAt(Point.origin)
        Distance.same(currentOffset, config.hoveredElevation) -> Hovered()
        Distance.same(currentOffset, config.focusedElevation) -> Focused()
        else -> null
    }
    // decayOverride takes precedence over the target, and both of its branches use the exit spec.
    val snapSpec = when {
        decayOverride != null -> when (decayOverride) {
            is PressedAt, is Dragged -> ElevationSpecs.exit
            is Hovered, is Focused -> ElevationSpecs.exit
            else -> null
        }

        target != null -> when (target) {
            is PressedAt, is Dragged -> ElevationSpecs.enter
            is Hovered -> ElevationSpecs.hoverEnter
            is Focused -> ElevationSpecs.enter
            else -> null
        }

        else -> null
    }
    if (snapSpec != null) {
        animatable.animateTo(
            targetValue = Distance(velocity),
            animationSpec = snapSpec,
        )
    } else {
        // No spec for this change: jump straight to the target value.
        val snapTarget = Distance(velocity)
        val mutex = animatable.mutex
        val snapBlock = SnapBlock(animatable, snapTarget, null)
        runScoped(MutateBlock(1, mutex, snapBlock, null))
    }
}
