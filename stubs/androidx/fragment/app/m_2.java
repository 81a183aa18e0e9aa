package androidx.fragment.app;

import app.calls.ui.BillingCallbacks;

import java.util.ArrayList;

import r2.a_2;
import r2.n_2;

/**
 * Stand-in for Play Billing's query time-out (minified name m_2): reports the time-out to the
 * callbacks of a product details query (kind 5) or a purchases query (kind 4), with nothing found.
 */
public final class m_2 implements Runnable {
    private final a_2 client;
    private final BillingCallbacks callbacks;
    private final int kind;

    public m_2(a_2 client, BillingCallbacks callbacks, int kind) {
        this.client = client;
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.f.o(s2.a_2.R(24, kind == 5 ? 7 : 9, n_2.SERVICE_TIMEOUT));
        if (kind == 5) {
            callbacks.onProductDetailsResponse(n_2.SERVICE_TIMEOUT, new ArrayList());
        } else {
            callbacks.onPurchasesQueried(n_2.SERVICE_TIMEOUT, new ArrayList());
        }
    }
}
