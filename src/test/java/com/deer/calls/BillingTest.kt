/*
 * Runs the purchase screen against a billing client built in the test and checks what each billing
 * event does to BillingState's flows, to the locked sound rows and to the acknowledgements the
 * client records. Most tests make a BillingState of their own and call its purchases listener or a
 * BillingConnectionListener directly; the first starts the whole app and reads what it prints.
 */
package com.deer.calls

import android.content.Intent
import androidx.activity.compose.content
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.calls.ui.BillingConnectionListener
import app.calls.ui.BillingState
import app.calls.ui.showPurchaseScreen
import com.android.billingclient.api.Purchase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import r2.a_2
import r2.f_2
import r2.g_2
import r2.n_2
import java.io.ByteArrayOutputStream
import java.io.PrintStream

@RunWith(RobolectricTestRunner::class)
class BillingTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * Nodes described as Locker: 15 are expected while nothing is owned and 0 once the product is.
     */
    private fun locked() = rule.onAllNodesWithContentDescription("Locker").fetchSemanticsNodes().size

    /**
     * The tests pass state 1 for a completed purchase and 4 for a pending one; the token is what
     * the client lists once acknowledged.
     */
    private fun purchase(state: Int, acknowledged: Boolean, token: String) =
        Purchase("""{"purchaseState":$state,"acknowledged":$acknowledged,"purchaseToken":"$token"}""")

    /** The purchase screen over a billing state of the test's own, whose client is connected. */
    private fun ComposeContentTestRule.showBilling(): BillingState {
        Start.registerSounds()
        // The activity is only built, not set up, so its onCreate does not run and the purchase
        // screen is its only content.
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val billing = BillingState(activity)
        billing.billingClient = a_2(activity, billing.purchasesListener).apply { a = 2 }
        activity.setContent { showPurchaseScreen(billing) }
        setContent(activity.content)
        return billing
    }

    @Test
    fun startEndsUnavailableAndBuyingFailsLocked() {
        val printed = ByteArrayOutputStream()
        val console = System.out
        // Standard output is captured to read the messages the app prints; the finally restores it
        // even when an assertion fails.
        System.setOut(PrintStream(printed, true))
        try {
            rule.startApp()
            assertTrue(printed.toString().contains("Billing Client Connection Failure"))
            // Without a price the label ends in its separator, unlike the "Unlock All Calls -
            // $4.99" of the set-up test.
            rule.onNodeWithText("Unlock All Calls - ").performClick()
            rule.waitForIdle()
            assertTrue(printed.toString().contains("Purchase Error"))
        } finally {
            System.setOut(console)
        }
        assertEquals(15, locked())
    }

    @Test
    fun storeWithoutPurchaseScreenCancelsAndStaysLocked() {
        val billing = rule.showBilling()
        billing.productDetails = g_2(billing.productId, "inapp", f_2("$4.99"))
        rule.onNodeWithText("Unlock All").performScrollTo().performClick()
        rule.waitForIdle()
        assertEquals("Purchase Canceled", billing.messages.value)
        assertEquals(15, locked())
    }

    @Test
    fun completedPurchaseUnlocksIsAcknowledgedAndRateUsOpensTheStore() {
        val billing = rule.showBilling()
        // A completed purchase not yet acknowledged: it is expected to unlock at once and to be
        // acknowledged as well.
        billing.purchasesListener.onPurchasesUpdated(n_2.i, listOf(purchase(1, false, "token-1")))
        rule.waitForIdle()
        assertTrue(billing.owned.value)
        assertFalse(billing.buyEnabled.value)
        assertEquals(0, locked())
        rule.onNodeWithText("Lost fawn").performScrollTo().performClick()
        rule.waitForIdle()
        assertEquals(1, rule.onAllNodesWithContentDescription("Playing").fetchSemanticsNodes().size)
        // The acknowledgement runs on BillingState's scope, which uses Dispatchers.IO, so the test
        // polls for it for up to 3 s.
        rule.waitUntil(3000) { billing.billingClient.acknowledged == listOf("token-1") }

        rule.onNodeWithText("Rate Us").performScrollTo().performClick()
        // Robolectric records the intent that the click started instead of opening the store.
        val intent = shadowOf(billing.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=com.deer.calls", intent.dataString)
    }

    @Test
    fun pendingOrAcknowledgedPurchaseSendsNoAcknowledgement() {
        val billing = rule.showBilling()
        billing.purchasesListener.onPurchasesUpdated(n_2.i, listOf(purchase(4, false, "pending")))
        assertFalse(billing.owned.value)
        billing.purchasesListener.onPurchasesUpdated(n_2.i, listOf(purchase(1, true, "acknowledged")))
        assertTrue(billing.owned.value)
        billing.purchasesListener.onPurchasesUpdated(n_2.i, listOf(purchase(1, false, "new")))
        // Only the third purchase is both completed and not yet acknowledged; the list must then
        // hold its token alone, so neither earlier purchase sent one.
        rule.waitUntil(3000) { billing.billingClient.acknowledged.isNotEmpty() }
        assertEquals(listOf("new"), billing.billingClient.acknowledged)
    }

    @Test
    fun setUpShowsThePriceAndFindsAPreviousPurchase() {
        val billing = rule.showBilling()
        val client = billing.billingClient
        // The client's products list now holds the product, which the setup is expected to find
        // and price.
        client.products += g_2(billing.productId, "inapp", f_2("$4.99"))
        BillingConnectionListener(billing).onBillingSetupFinished(n_2.i)
        rule.onNodeWithText("Unlock All Calls - $4.99").assertExists()
        assertTrue(billing.buyEnabled.value)
        assertFalse(billing.owned.value)

        // A second setup, with an acknowledged purchase on the client, is expected to report it as
        // previous and unlock every row.
        client.purchases += purchase(1, true, "token-2")
        BillingConnectionListener(billing).onBillingSetupFinished(n_2.i)
        rule.waitForIdle()
        assertEquals("Previous Purchase Found", billing.messages.value)
        assertEquals(0, locked())
    }

    @Test
    fun setUpWithoutProductOrPurchaseFindsNothingAndStaysLocked() {
        val billing = rule.showBilling()
        BillingConnectionListener(billing).onBillingSetupFinished(n_2.i)
        rule.waitForIdle()
        assertEquals("No Matching Products Found", billing.messages.value)
        // Buying stays enabled even when no product was found.
        assertTrue(billing.buyEnabled.value)
        assertFalse(billing.owned.value)
        assertEquals(15, locked())
    }
}
