package app.control

import androidx.compose.foundation.gestures.DragScope
import kotlin.coroutines.Continuation

/**
 * A drag that moves nothing: taking the drag target for it ends any drag in progress, which is
 * all it is for. [continuation] is the slot of a compiled suspend lambda and goes unused.
 */
class DragBlock(@Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (DragScope) -> Unit {
    override suspend fun invoke(scope: DragScope) = Unit
}
