package androidx.emoji2.text;

/** Stand-in for Play Billing's acknowledge parameters (minified name s): `a` is the purchase token. */
public final class s {
    public final int kind;
    public String a;

    public s(int kind) {
        this.kind = kind;
    }
}
