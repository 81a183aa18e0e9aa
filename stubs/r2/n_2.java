package r2;

/** Stand-in for Play Billing's table of fixed billing results (minified name n_2). */
public final class n_2 {
    public static final e_2 USER_CANCELED = new e_2(1);
    public static final e_2 c = new e_2(3);
    public static final e_2 d = new e_2(5);
    public static final e_2 e = new e_2(5);
    public static final e_2 i = new e_2(0);
    public static final e_2 j = new e_2(-1);
    public static final e_2 o = new e_2(-2);
    public static final e_2 SERVICE_TIMEOUT = new e_2(-3);

    private n_2() {
    }
}
