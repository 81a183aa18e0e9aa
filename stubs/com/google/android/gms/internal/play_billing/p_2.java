package com.google.android.gms.internal.play_billing;

import android.util.Log;

/** Stand-in for Play Billing's logging (minified name p_2): `d` logs verbose, `e` a warning. */
public final class p_2 {
    private p_2() {
    }

    public static void d(String tag, String message) {
        Log.v(tag, message);
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }
}
