package r2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.calls.ui.BillingConnectionListener;

/**
 * Stand-in for Play Billing's service connection (minified name m_2): once the billing service is
 * bound the client is connected and set-up finishes with OK; losing the service returns the client
 * to idle.
 */
public final class m_2 implements ServiceConnection {
    private final a_2 client;
    private final BillingConnectionListener listener;

    public m_2(a_2 client, BillingConnectionListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.a = 2;
        listener.onBillingSetupFinished(n_2.i);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // The listener is not told, unlike Play Billing, which calls onBillingServiceDisconnected.
        client.a = 0;
    }
}
