package app.calls.ui;

/**
 * Holds one composable lambda created once at class load and shared by every caller.
 */
public abstract class ComposeHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1483420700, false, CallsScreenKt.getStopButtonContent());
}
