package app.calls.ui

import android.app.Activity
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import r2.a_2
import r2.g_2

/**
 * What the purchase screen shows and the billing code sets: the billing client, the product and
 * its purchase, and the flows of status messages, buy enabled, owned and price text.
 */
class BillingState(@JvmField val activity: Activity) {
    /**
     * The id that product details must carry; tests build their product with this same value.
     */
    @JvmField
    val productId = "unlock_all_calls"
    /**
     * purchasesListener and purchasesCallbacks are two separate instances over this same state.
     */
    @JvmField
    val purchasesListener = BillingCallbacks(this)
    @JvmField
    val purchasesCallbacks = BillingCallbacks(this)
    /**
     * billingClient and purchase must be set before they are read, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var billingClient: a_2
    @JvmField
    var productDetails: g_2? = null
    lateinit var purchase: Purchase
    @JvmField
    val scope = CoroutineScope(Dispatchers.IO)

    @JvmField
    val messages = MutableStateFlow("")
    @JvmField
    val buyEnabled = MutableStateFlow(false)
    @JvmField
    val owned = MutableStateFlow(false)
    @JvmField
    val priceText = MutableStateFlow("")

    /** Launches the purchase flow for the product through the client. */
    fun launchBillingFlow() {
        billingClient.launchBillingFlow(activity, productDetails)
    }
}
