package app.control

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Like ObserveFlowCoroutine, but passes 0 instead of 1 and takes any interaction source.
 */
private suspend fun CollectFlowCoroutine(
    owner: InteractionSource,
    sink: SnapshotStateList<Interaction>,
) {
    owner
        .interactions
        .collect(InteractionCollector(0, sink))
}
