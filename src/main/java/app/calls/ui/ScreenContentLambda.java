package app.calls.ui;

public final class ScreenContentLambda extends o4.h_2 implements n4.e_2 {
    public final int variant;
    public final int changed;

    public ScreenContentLambda(int changed, int variant) {
        super(2);
        this.variant = variant;
        this.changed = changed;
    }

    @Override
    public final Object J(Object composer, Object changedArg) {
        switch (this.variant) {
            case 0:
                render((x.j_2) composer, ((Number) changedArg).intValue());
                return d4.l_2.a;
            default:
                render((x.j_2) composer, ((Number) changedArg).intValue());
                return d4.l_2.a;
        }
    }

    public final void render(x.j_2 composer, int changedArg) {
        switch (this.variant) {
            case 0:
                // Setting bit 1 of the saved changed mask forces the recomposition of the inner
                // call.
                CallsScreenKt.showAdBanner(composer, o4.g_2.G0(this.changed | 1));
                return;
            default:
                CallsScreenKt.showPlayerControls(composer, o4.g_2.G0(this.changed | 1));
                return;
        }
    }
}
