package r2;

/**
 * Stand-in for Play Billing's billing result (minified name e_2): its response code `b` (0 OK,
 * 1 user canceled, 3 billing unavailable, 5 developer error, 6 error, -1 service disconnected,
 * -2 feature not supported, -3 service timeout).
 */
public final class e_2 {
    public final int b;

    public e_2(int responseCode) {
        this.b = responseCode;
    }

    @Override
    public String toString() {
        return "Response Code: " + b;
    }
}
