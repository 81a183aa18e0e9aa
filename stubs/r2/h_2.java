package r2;

import x.h3_2;

/** Stand-in for one product of a Play Billing query (minified name h_2): its id `a` and type `b`. */
public final class h_2 {
    public final String a;
    public final String b;

    public h_2(h3_2 builder) {
        this.a = builder.b;
        this.b = builder.c;
    }
}
