package r2;

import android.app.Activity;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.s;

import app.calls.ui.BillingCallbacks;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import x.h3_2;

/**
 * Stand-in for Play Billing's client (minified name a_2). There is no Play Store on this host, so
 * its store is empty: it holds no product and no purchase unless a test's own call puts them in
 * {@link #products} and {@link #purchases}, and its purchase flow never sells anything.
 *
 * <p>State `a`: 0 idle, 1 connecting, 2 connected, 3 closed.
 */
public final class a_2 {
    public int a;
    public final String b = "7.1.1";
    public final Context e;
    public final h3_2 f = new h3_2(0, null);
    public ServiceConnection h;
    public boolean p = true;

    public final List<g_2> products = new ArrayList<>();
    public final List<Purchase> purchases = new ArrayList<>();
    /** Tokens of the purchases that were acknowledged through this client. */
    public final List<String> acknowledged = new ArrayList<>();

    private final BillingCallbacks purchasesListener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public a_2(Context context, BillingCallbacks purchasesListener) {
        this.e = context;
        this.purchasesListener = purchasesListener;
    }

    /** Whether the client is connected and may send requests. */
    public boolean a() {
        return a == 2;
    }

    public Handler b() {
        return handler;
    }

    /** The result of a request that could not be sent: disconnected, or an error while connected. */
    public e_2 d() {
        return a == 0 || a == 3 ? n_2.j : new e_2(6);
    }

    /**
     * Runs a query. The stand-in's store answers at once, on the calling thread, so the query ends
     * well inside timeoutMs and onTimeout is never due.
     */
    public Future<Object> f(Callable<Object> query, long timeoutMs, Runnable onTimeout, Handler timeoutHandler) {
        FutureTask<Object> task = new FutureTask<>(query);
        // This runs on the calling thread and ignores timeoutMs, onTimeout and timeoutHandler;
        // Play Billing's client runs queries on a background executor.
        task.run();
        return task;
    }

    /**
     * Starts the purchase flow for a product. The result also reaches the purchases listener, as a
     * store client reports it: disconnected, no product, or (the stand-in shows no purchase screen)
     * canceled.
     */
    public e_2 launchBillingFlow(Activity activity, g_2 product) {
        e_2 result = !a() ? n_2.j : product == null ? n_2.e : n_2.USER_CANCELED;
        purchasesListener.onPurchasesUpdated(result, null);
        return result;
    }

    /** Acknowledges a purchase by its token; only a connected client can send it. */
    public e_2 acknowledgePurchase(s params) {
        if (!a()) {
            return n_2.j;
        }
        acknowledged.add(params.a);
        return n_2.i;
    }
}
