package app.control

import foundation.ExclusiveBlock
import foundation.MutationPriority
import scoping.runScoped

/**
 * isDragging is true only while the exclusive block runs under owner.mutex.
 */
internal suspend fun RunSourceCoroutine(
    owner: DraggableController,
    operation: MutationPriority,
    block: suspend ControllerScope.() -> Unit,
) {
    owner
        .isDragging
        .setValue(true)

    try {
        runScoped(
            ExclusiveBlock(
                operation,
                owner.mutex,
                block,
                owner.dragScope,
                null,
            ),
        )
    } finally {
        // Also reached when the block throws or the drag is cancelled.
        owner
            .isDragging
            .setValue(false)
    }
}
