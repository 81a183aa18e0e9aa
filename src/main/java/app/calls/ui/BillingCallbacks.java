/*
 * Turns billing responses into changes on one shared BillingState. The product-details answer sets
 * the price text or disables buying. The purchase-update answer records each purchase, marks the
 * item owned and may start acknowledgement. The purchase query restores ownership from an earlier
 * purchase. Every handler writes only to the state given at construction, so several instances
 * built on the same state overwrite the same fields. Only onPurchasesUpdated reads its result's
 * response code; the other two handlers decide from the list alone.
 */
package app.calls.ui;

import androidx.emoji2.text.s;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.json.JSONObject;

public final class BillingCallbacks {
    public final BillingState billing;

    public BillingCallbacks(BillingState billing) {
        this.billing = billing;
    }

    /**
     * The result is null-checked but never read, so a failed query reported with an empty list
     * lands in the no-products branch.
     */
    public final void onProductDetailsResponse(r2.e_2 billingResult, ArrayList productDetailsList) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        BillingState billingState = this.billing;
        // Only the first product detail is kept; its a() must be non-null, and the string in that
        // object's field a is published to priceText.
        if (!productDetailsList.isEmpty()) {
            Object first = productDetailsList.get(0);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(first, "productDetailsList[0]");
            billingState.productDetails = (r2.g_2) first;
            r2.f_2 offerDetails = billingState.productDetails.a();
            kotlin.jvm.internal.Intrinsics.checkNotNull(offerDetails);
            String price = offerDetails.a;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(price, "productDetails.oneTimePu\u2026rDetails!!.formattedPrice");
            billingState.priceText.setValue(price);
            return;
        }
        billingState.messages.setValue("No Matching Products Found");
        billingState.buyEnabled.setValue(Boolean.FALSE);
    }

    /**
     * Response code 0 with a non-null list is the only success path. Code 1 shows the cancel
     * message; any other code, or code 0 with a null list, shows the error message.
     */
    public final void onPurchasesUpdated(r2.e_2 billingResult, List purchases) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        BillingState billingState = this.billing;
        int responseCode = billingResult.b;
        MutableStateFlow messages = billingState.messages;
        if (responseCode != 0 || purchases == null) {
            messages.setValue(responseCode == 1 ? "Purchase Canceled" : "Purchase Error");
            return;
        }
        // Each purchase overwrites billingState.purchase, so after the loop it holds the last
        // processed one.
        for (Purchase purchase : (List<Purchase>) purchases) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(purchase, "purchase");
            billingState.purchase = purchase;
            // Purchases with a purchaseState of 4 are left unhandled.
            if ((purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1) {
                billingState.buyEnabled.setValue(Boolean.FALSE);
                billingState.owned.setValue(Boolean.TRUE);
                messages.setValue("Purchase Completed");
                Purchase current = billingState.purchase;
                if (current == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("purchase");
                    throw null;
                }
                // A missing acknowledged key counts as true, so acknowledgement starts only when
                // the JSON says false explicitly. The token comes from token, falling back to
                // purchaseToken, and the request runs as a coroutine in billingState.scope.
                if (!current.c.optBoolean("acknowledged", true)) {
                    s acknowledgeParams = new s(0);
                    Purchase toAcknowledge = billingState.purchase;
                    if (toAcknowledge == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("purchase");
                        throw null;
                    }
                    JSONObject json = toAcknowledge.c;
                    acknowledgeParams.a = json.optString("token", json.optString("purchaseToken"));
                    AcknowledgeRequest request = new AcknowledgeRequest(billingState, acknowledgeParams, null);
                    kotlinx.coroutines.BuildersKt.launch(billingState.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, request);
                }
            }
        }
    }

    public final void onPurchasesQueried(r2.e_2 billingResult, List purchases) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(purchases, "purchases");
        BillingState billingState = this.billing;
        // Only the first purchase is restored; an empty list re-enables buying and clears
        // ownership without posting a message.
        if (!purchases.isEmpty()) {
            Object first = kotlin.collections.CollectionsKt.first(purchases);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(first, "purchases.first()");
            billingState.purchase = (Purchase) first;
            billingState.buyEnabled.setValue(Boolean.FALSE);
            billingState.owned.setValue(Boolean.TRUE);
            billingState.messages.setValue("Previous Purchase Found");
            return;
        }
        billingState.buyEnabled.setValue(Boolean.TRUE);
        billingState.owned.setValue(Boolean.FALSE);
    }
}
