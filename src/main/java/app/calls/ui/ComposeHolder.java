package app.calls.ui;

/**
 * Holds one composable lambda created once at class load and shared by every caller.
 */
public abstract class ComposeHolder {
    public static final e0.d_2 content = o4.g_2.y(1483420700, i1.n_2.t_2, false);
}
