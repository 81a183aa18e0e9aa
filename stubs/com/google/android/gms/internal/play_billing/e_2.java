package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for Play Billing's immutable list (minified name e_2): `n` copies a list. */
public final class e_2 {
    private e_2() {
    }

    public static <T> List<T> n(List<T> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
