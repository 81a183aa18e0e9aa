package r2;

/** Stand-in for Play Billing's one-time purchase offer (minified name f_2): `a` is its formatted price. */
public final class f_2 {
    public final String a;

    public f_2(String formattedPrice) {
        this.a = formattedPrice;
    }
}
