package app.control

import gestures.DragTarget
import runtime.ReadableValue

private suspend fun ShowStateCoroutine(
    owner: DragTarget,
    stateHolder: ReadableValue,
) {
    owner.drag(DragBlock(null))

    (stateHolder
        .getValue() as () -> Unit)
        .invoke()
}
