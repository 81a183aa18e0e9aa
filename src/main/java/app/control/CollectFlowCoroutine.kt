package app.control

import interaction.Interactions
import interaction.MutableInteractions
import snapshot.StateList

/**
 * Like ObserveFlowCoroutine, but passes 0 instead of 1 and casts owner to MutableInteractions.
 */
private suspend fun CollectFlowCoroutine(
    owner: Interactions,
    sink: StateList,
) {
    (owner as MutableInteractions)
        .flow
        .collect(InteractionCollector(0, sink))
}
