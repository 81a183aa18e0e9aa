package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

/** Stand-in for Play Billing's empty immutable list (minified name i_2), `l`. */
public final class i_2 {
    public static final List l = Collections.emptyList();

    private i_2() {
    }
}
