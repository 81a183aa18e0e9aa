package x;

import androidx.activity.b_2;

import java.util.List;

import r2.h_2;

/** Stand-in for Play Billing's product details query builder (minified name d_2): `b` the products. */
public final class d_2 {
    public List<h_2> b;

    public d_2(b_2 unused) {
    }
}
