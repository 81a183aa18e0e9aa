/*
 * A shared singleton no-argument callback; each call sets the CallsScreenKt stop-all-requested
 * state to true and returns Unit.
 */
package app.calls.ui;

public final class SetFlagTrueLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final SetFlagTrueLambda INSTANCE = new SetFlagTrueLambda();

    public SetFlagTrueLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        CallsScreenKt.getStopAllRequested().setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
