package app.calls.ui;

/**
 * Stateless shared lambda that requests a stop by setting the shared flag to true.
 */
public final class SetFlagTrueLambda extends o4.h_2 implements n4.a_2 {
    public static final SetFlagTrueLambda INSTANCE = new SetFlagTrueLambda();

    public SetFlagTrueLambda() {
        super(0);
    }

    @Override
    public final Object j() {
        CallsScreenKt.stopRequested.setValue(Boolean.TRUE);
        return d4.l_2.a;
    }
}
