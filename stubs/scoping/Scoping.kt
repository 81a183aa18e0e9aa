// Stand-in for a scoping package: runs a block in a child coroutine scope, over coroutineScope.
package scoping

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

suspend fun <R> runScoped(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)
