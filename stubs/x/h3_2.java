package x;

import com.google.android.gms.internal.play_billing.b2_2;
import com.google.android.gms.internal.play_billing.p_2;

/**
 * Stand-in for a minified Play Billing class that serves two callers: as a product builder (kind
 * 12) it holds the product id `b` and type `c`; as the client's logger it logs events, `o` a
 * failure and `p` a success.
 */
public final class h3_2 {
    public final int kind;
    public String b;
    public String c;

    public h3_2(int kind, Object unused) {
        this.kind = kind;
    }

    public void o(b2_2 event) {
        p_2.e("BillingLogger", "failed: " + event);
    }

    public void p(b2_2 event) {
        p_2.d("BillingLogger", "succeeded: " + event);
    }
}
