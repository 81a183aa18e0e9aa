package app.control

import interaction.MutableInteractions
import snapshot.StateList

/**
 * Collects the interaction flow into sourceState, suspending while the flow runs.
 */
internal suspend fun ObserveFlowCoroutine(
    owner: MutableInteractions,
    sourceState: StateList,
) {
    owner
        .flow
        .collect(
            InteractionCollector(1, sourceState),
        )
}
