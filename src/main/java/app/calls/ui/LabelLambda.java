package app.calls.ui;

/**
 * Composable that draws a titled image from a string and a drawable resource id.
 */
public final class LabelLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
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
    public final Object invoke(Object composer, Object changedArg) {
        CallsScreenKt.showTitledImage(this.text, this.resId, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
