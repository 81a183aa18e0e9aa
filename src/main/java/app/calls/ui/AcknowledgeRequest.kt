package app.calls.ui

import androidx.emoji2.text.s
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine that BillingCallbacks launches to acknowledge a purchase through the billing client
 * with [params]. [continuation] is the slot of a compiled suspend lambda: launch runs the block in
 * a coroutine of its own.
 */
class AcknowledgeRequest(
    private val billing: BillingState,
    private val params: s,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used; the block only hands params to the client's acknowledgePurchase, and
     * the result is not read here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        billing.billingClient.acknowledgePurchase(params)
    }
}
