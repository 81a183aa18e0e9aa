package com.google.android.gms.internal.play_billing;

/** Stand-in for Play Billing's log event (minified name b2_2): what was done, why it failed, the result. */
public final class b2_2 {
    public final int reason;
    public final int operation;
    public final int responseCode;

    public b2_2(int reason, int operation, int responseCode) {
        this.reason = reason;
        this.operation = operation;
        this.responseCode = responseCode;
    }

    @Override
    public String toString() {
        return "operation " + operation + ", reason " + reason + ", response code " + responseCode;
    }
}
