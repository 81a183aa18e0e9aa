// Stand-in for an animation package, over Compose's Animatable, tween and MutatorMutex: an
// animated value (a Float or a Distance), its motion spec and easings, and the blocks that snap it.
package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import kotlinx.coroutines.CoroutineScope
import runtime.ReadableValue
import units.Distance
import kotlin.coroutines.Continuation

class MotionSpec(val spec: AnimationSpec<Float>)

object Easings {
    val standard = FastOutSlowInEasing
}

class AnimatedValue(initialValue: Any = 0f) {
    private val animatable = Animatable(floatOf(initialValue))
    private val isDistance = initialValue is Distance
    val mutex = MutatorMutex()
    val valueState = ReadableValue { if (isDistance) Distance(animatable.value) else animatable.value }

    suspend fun animateTo(targetValue: Any, animationSpec: MotionSpec) {
        mutex.mutate { animatable.animateTo(floatOf(targetValue), animationSpec.spec) }
    }

    suspend fun snapTo(targetValue: Any) = animatable.snapTo(floatOf(targetValue))

    private fun floatOf(value: Any) = if (value is Distance) value.value else (value as Number).toFloat()
}

/** Sets [animatable] to [target] at once; [continuation] is unused. */
class SnapBlock(
    private val animatable: AnimatedValue,
    private val target: Any,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = animatable.snapTo(target)
}

/** Runs [block] under [mutex] at the priority of that index; [continuation] is unused. */
class MutateBlock(
    private val priority: Int,
    private val mutex: MutatorMutex,
    private val block: suspend () -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = mutex.mutate(MutatePriority.entries[priority]) { block() }
}
