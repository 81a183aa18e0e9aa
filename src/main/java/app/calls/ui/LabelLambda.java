package app.calls.ui;

/**
 * Composable that draws a titled image from a string and a drawable resource id.
 */
public final class LabelLambda extends o4.h_2 implements n4.e_2 {
    public final String text;
    public final int resId;
    public final int changed;

    public LabelLambda(int resId, int changed, String text) {
        super(2);
        this.text = text;
        this.resId = resId;
        this.changed = changed;
    }

    @Override
    public final Object J(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        CallsScreenKt.showTitledImage(this.text, this.resId, (x.j_2) composer, o4.g_2.G0(this.changed | 1));
        return d4.l_2.a;
    }
}
