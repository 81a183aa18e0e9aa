package app.calls.ui;

import androidx.emoji2.text.s;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.j0_2;

import org.json.JSONObject;

public final class BillingCallbacks {
    public final BillingState billing;

    public BillingCallbacks(BillingState billing) {
        this.billing = billing;
    }

    /**
     * Only the first product is used, and its one-time price is shown. An empty list disables
     * buying.
     */
    public final void onProductDetailsResponse(r2.e_2 billingResult, ArrayList productDetailsList) {
        d4.g_2.u(billingResult, "billingResult");
        BillingState billingState = this.billing;
        if (!productDetailsList.isEmpty()) {
            Object first = productDetailsList.get(0);
            d4.g_2.t(first, "productDetailsList[0]");
            billingState.productDetails = (r2.g_2) first;
            r2.f_2 offerDetails = billingState.productDetails.a();
            // Throws if the product has no one-time offer, for example when it is not an in-app
            // product.
            d4.g_2.q(offerDetails);
            Object price = offerDetails.a;
            d4.g_2.t(price, "productDetails.oneTimePu\u2026rDetails!!.formattedPrice");
            billingState.priceText.j(price);
            return;
        }
        billingState.messages.j("No Matching Products Found");
        billingState.buyEnabled.j(Boolean.FALSE);
    }

    public final void onPurchasesUpdated(r2.e_2 billingResult, List purchases) {
        d4.g_2.u(billingResult, "billingResult");
        BillingState billingState = this.billing;
        int responseCode = billingResult.b;
        j0_2 messages = billingState.messages;
        // Response code 1 means the user canceled; any other nonzero code, or a null list, counts
        // as an error.
        if (responseCode != 0 || purchases == null) {
            messages.j(responseCode == 1 ? "Purchase Canceled" : "Purchase Error");
            return;
        }
        for (Purchase purchase : (List<Purchase>) purchases) {
            d4.g_2.t(purchase, "purchase");
            billingState.purchase = purchase;
            // Purchases with a purchaseState of 4 are left unhandled.
            if ((purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1) {
                billingState.buyEnabled.j(Boolean.FALSE);
                billingState.owned.j(Boolean.TRUE);
                messages.j("Purchase Completed");
                Purchase current = billingState.purchase;
                if (current == null) {
                    d4.g_2.e0("purchase");
                    throw null;
                }
                // A missing acknowledged field counts as acknowledged, so only an explicit false
                // starts an acknowledge request.
                if (!current.c.optBoolean("acknowledged", true)) {
                    s acknowledgeParams = new s(0);
                    Purchase toAcknowledge = billingState.purchase;
                    if (toAcknowledge == null) {
                        d4.g_2.e0("purchase");
                        throw null;
                    }
                    JSONObject json = toAcknowledge.c;
                    // Uses the token field and falls back to purchaseToken when it is absent.
                    acknowledgeParams.a = json.optString("token", json.optString("purchaseToken"));
                    AcknowledgeRequest request = new AcknowledgeRequest(billingState, acknowledgeParams, null);
                    x3.f_2.U(billingState.scope, null, 0, request, 3);
                }
            }
        }
    }

    public final void onPurchasesQueried(r2.e_2 billingResult, List purchases) {
        d4.g_2.u(billingResult, "billingResult");
        d4.g_2.u(purchases, "purchases");
        BillingState billingState = this.billing;
        // The first owned purchase marks the product as owned; an empty result enables buying
        // again.
        if (!purchases.isEmpty()) {
            Object first = e4.m_2.N0(purchases);
            d4.g_2.t(first, "purchases.first()");
            billingState.purchase = (Purchase) first;
            billingState.buyEnabled.j(Boolean.FALSE);
            billingState.owned.j(Boolean.TRUE);
            billingState.messages.j("Previous Purchase Found");
            return;
        }
        billingState.buyEnabled.j(Boolean.TRUE);
        billingState.owned.j(Boolean.FALSE);
    }
}
