package app.control

import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.runtime.State

private suspend fun ShowStateCoroutine(
    owner: DraggableState,
    stateHolder: State<() -> Unit>,
) {
    // A drag that moves nothing: taking the drag ends any drag in progress.
    owner.drag {}

    stateHolder
        .value
        .invoke()
}
