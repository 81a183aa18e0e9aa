package app.control

import androidx.compose.foundation.MutatePriority

/**
 * isDragging is true only while the exclusive block runs under owner.mutex.
 */
internal suspend fun RunSourceCoroutine(
    owner: DraggableController,
    operation: MutatePriority,
    block: suspend ControllerScope.() -> Unit,
) {
    owner
        .isDragging
        .value = true

    try {
        owner.mutex.mutateWith(
            owner.dragScope,
            operation,
            block,
        )
    } finally {
        // Also reached when the block throws or the drag is cancelled.
        owner
            .isDragging
            .value = false
    }
}
