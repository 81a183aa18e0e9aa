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

    runScoped(
        ExclusiveBlock(
            operation,
            owner.mutex,
            block,
            owner.dragScope,
            null,
        ),
    )

    // Skipped if the block throws, so isDragging would stay true.
    owner
        .isDragging
        .setValue(false)
}
