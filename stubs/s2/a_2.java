package s2;

import com.google.android.gms.internal.play_billing.b2_2;

import r2.e_2;

/** Stand-in for Play Billing's log event factory (minified name a_2): `R` a failure, `T` a success. */
public final class a_2 {
    private a_2() {
    }

    public static b2_2 R(int reason, int operation, e_2 result) {
        return new b2_2(reason, operation, result.b);
    }

    public static b2_2 T(int operation) {
        return new b2_2(0, operation, 0);
    }
}
