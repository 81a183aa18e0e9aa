/*
 * Runs after the billing connection attempt reports back. When the result's b is 0, it asks for
 * details of billingState.productId as an inapp product, then queries existing inapp purchases.
 * The details answer goes to a fresh BillingCallbacks and the purchases answer to
 * billingState.purchasesCallbacks; both act on the same BillingState. billingClient must already
 * be assigned, or an uninitialized-property exception is thrown. Each branch that reports on the
 * spot logs an event through client.f and then passes a fixed list to the callback.
 */
package app.calls.ui;

import android.text.TextUtils;

import com.google.android.gms.internal.play_billing.b2_2;

import java.util.ArrayList;
import java.util.HashSet;

import x.h3_2;

public final class BillingConnectionListener {
    public final BillingState billing;

    public BillingConnectionListener(BillingState billing) {
        this.billing = billing;
    }

    public final void onBillingSetupFinished(r2.e_2 billingResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        BillingState billingState = this.billing;
        // Any nonzero b stops here with the failure message, and no query is sent.
        if (billingResult.b != 0) {
            billingState.messages.setValue("Billing Client Connection Failure");
            return;
        }
        billingState.messages.setValue("Billing Client Connected");
        String productId = billingState.productId;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productId, "productId");
        x.d_2 paramsBuilder = new x.d_2((androidx.activity.b_2) null);
        h3_2 productBuilder = new h3_2(12, null);
        productBuilder.b = productId;
        productBuilder.c = "inapp";
        x3.g_2 products = x3.e_2.l(new r2.h_2(productBuilder));
        if (products.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        // Types go into a set, so duplicates count once. play_pass_subs entries are not counted,
        // and two or more distinct remaining types are rejected.
        HashSet productTypes = new HashSet();
        x3.a_2 iterator = products.listIterator(0);
        while (iterator.hasNext()) {
            r2.h_2 product = (r2.h_2) iterator.next();
            if (!"play_pass_subs".equals(product.b)) {
                productTypes.add(product.b);
            }
        }
        if (productTypes.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        paramsBuilder.b = com.google.android.gms.internal.play_billing.e_2.n(products);
        r2.i_2 params = new r2.i_2(paramsBuilder);
        r2.a_2 client = billingState.billingClient;
        if (client == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        BillingCallbacks billingCallbacks = new BillingCallbacks(billingState);
        // Each branch that reports here passes an empty list to onProductDetailsResponse, so the
        // UI shows No Matching Products Found and buying is disabled.
        if (!client.a()) {
            h3_2 detailsLogger = client.f;
            r2.e_2 detailsResult = r2.n_2.j;
            detailsLogger.o(s2.a_2.R(2, 7, detailsResult));
            billingCallbacks.onProductDetailsResponse(detailsResult, new ArrayList());
        } else if (client.p) {
            // When client.f returns null, the result from client.d() is logged and reported with
            // an empty list; otherwise nothing more is done here for details.
            if (client.f(new r2.k_2(client, params, billingCallbacks, 3), 30000L,
                    new androidx.fragment.app.m_2(client, billingCallbacks, 5), client.b()) == null) {
                r2.e_2 detailsResult = client.d();
                client.f.o(s2.a_2.R(25, 7, detailsResult));
                billingCallbacks.onProductDetailsResponse(detailsResult, new ArrayList());
            }
        } else {
            com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                    "Querying product details is not supported.");
            h3_2 detailsLogger = client.f;
            r2.e_2 detailsResult = r2.n_2.o;
            detailsLogger.o(s2.a_2.R(20, 7, detailsResult));
            billingCallbacks.onProductDetailsResponse(detailsResult, new ArrayList());
        }
        // The purchases query starts after the details branch finishes, whatever that branch
        // reported.
        r2.a_2 queryClient = billingState.billingClient;
        if (queryClient == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        boolean connected = queryClient.a();
        BillingCallbacks purchasesCallbacks = billingState.purchasesCallbacks;
        h3_2 logger;
        r2.e_2 result;
        b2_2 event;
        if (!connected) {
            logger = queryClient.f;
            result = r2.n_2.j;
            event = s2.a_2.R(2, 9, result);
        } else if (!TextUtils.isEmpty("inapp")) {
            if (queryClient.f(new r2.k_2(queryClient, "inapp", purchasesCallbacks, 2), 30000L,
                    new androidx.fragment.app.m_2(queryClient, purchasesCallbacks, 4), queryClient.b()) != null) {
                // A non-null return leaves the method without logging or calling
                // onPurchasesQueried.
                return;
            }
            result = queryClient.d();
            logger = queryClient.f;
            event = s2.a_2.R(25, 9, result);
        } else {
            com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                    "Please provide a valid product type.");
            logger = queryClient.f;
            result = r2.n_2.e;
            event = s2.a_2.R(50, 9, result);
        }
        // Reached in three cases: when not connected, when client.f returned null, and in the
        // empty-type branch. The chosen logger, result and event are used together, and
        // onPurchasesQueried receives the fixed list i_2.l.
        logger.o(event);
        purchasesCallbacks.onPurchasesQueried(result, com.google.android.gms.internal.play_billing.i_2.l);
    }
}
