package x3;

/** Stand-in for Play Billing's immutable list factory (minified name e_2): `l` makes a one-item list. */
public final class e_2 {
    private e_2() {
    }

    public static <T> g_2<T> l(T item) {
        return new g_2<>(item);
    }
}
