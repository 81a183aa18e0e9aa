/*
 * Collects a mutable source's interactions into sourceState through an InteractionCollector built
 * with 1, suspending for as long as collection lasts.
 */
package app.control

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.snapshots.SnapshotStateList

internal suspend fun ObserveFlowCoroutine(
    owner: MutableInteractionSource,
    sourceState: SnapshotStateList<Interaction>,
) {
    owner
        .interactions
        .collect(
            InteractionCollector(1, sourceState),
        )
}
