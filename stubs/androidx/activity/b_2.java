package androidx.activity;

/** Stand-in for a minified class that the billing code only names as the type of a null argument. */
public final class b_2 {
    private b_2() {
    }
}
