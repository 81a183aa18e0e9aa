// Stand-in for a foundation package: a block run exclusively under a MutatorMutex, Compose's.
package foundation

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

typealias MutationPriority = MutatePriority

/** Runs [block] on [receiver] while holding [mutex] at [priority]; [continuation] is unused. */
class ExclusiveBlock<T>(
    private val priority: MutationPriority,
    private val mutex: MutatorMutex,
    private val block: suspend T.() -> Unit,
    private val receiver: T,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = mutex.mutateWith(receiver, priority, block)
}
