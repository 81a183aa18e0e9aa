package r2;

import java.util.List;

import x.d_2;

/** Stand-in for the parameters of a Play Billing product details query (minified name i_2). */
public final class i_2 {
    public final List<h_2> products;

    public i_2(d_2 builder) {
        this.products = builder.b;
    }
}
