/*
 * Re-runs one of two CallsScreenKt composables with captured change flags: variant 0 draws the ad
 * banner and any other value draws the player controls.
 */
package app.calls.ui;

public final class ScreenContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final int changed;

    public ScreenContentLambda(int changed, int variant) {
        super(2);
        this.variant = variant;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Both branches do the same unboxing; the choice of composable happens in render.
        switch (this.variant) {
            case 0:
                render((androidx.compose.runtime.Composer) composer, ((Number) changedArg).intValue());
                return kotlin.Unit.INSTANCE;
            default:
                render((androidx.compose.runtime.Composer) composer, ((Number) changedArg).intValue());
                return kotlin.Unit.INSTANCE;
        }
    }

    public final void render(androidx.compose.runtime.Composer composer, int changedArg) {
        switch (this.variant) {
            case 0:
                // The captured flags, with bit 1 set, go through updateChangedFlags; the flags
                // passed to invoke are unboxed but not used.
                CallsScreenKt.showAdBanner(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return;
            default:
                CallsScreenKt.showPlayerControls(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return;
        }
    }
}
