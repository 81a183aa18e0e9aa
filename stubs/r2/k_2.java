package r2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.calls.ui.BillingCallbacks;

import com.android.billingclient.api.Purchase;

/**
 * Stand-in for Play Billing's query callable (minified name k_2): kind 3 asks the client's store
 * for the details of the queried products, kind 2 for the purchases of a product type (the store
 * holds in-app purchases only), and hands the answer to the callbacks.
 */
public final class k_2 implements Callable<Object> {
    private final a_2 client;
    private final Object paramsOrType;
    private final BillingCallbacks callbacks;
    private final int kind;

    public k_2(a_2 client, Object paramsOrType, BillingCallbacks callbacks, int kind) {
        this.client = client;
        this.paramsOrType = paramsOrType;
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 3) {
            ArrayList<g_2> found = new ArrayList<>();
            for (h_2 wanted : ((i_2) paramsOrType).products) {
                for (g_2 product : client.products) {
                    if (product.productId.equals(wanted.a) && product.productType.equals(wanted.b)) {
                        found.add(product);
                    }
                }
            }
            callbacks.onProductDetailsResponse(n_2.i, found);
        } else {
            ArrayList<Purchase> found = new ArrayList<>();
            if ("inapp".equals(paramsOrType)) {
                found.addAll(client.purchases);
            }
            callbacks.onPurchasesQueried(n_2.i, found);
        }
        return null;
    }
}
