// Stand-in for a coroutines package: a task scope, a one-shot completion signal over
// CompletableDeferred, and a factory of snapshot values.
package coroutines

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import runtime.SnapshotValue

typealias TaskScope = CoroutineScope

class CompletionSignal(parent: Job?) {
    private val deferred = CompletableDeferred<Unit>(parent)

    suspend fun await() = deferred.await()

    fun complete() = deferred.complete(Unit)
}

object StateFactory {
    fun mutableValueOf(value: Any?) = SnapshotValue(value)
}
