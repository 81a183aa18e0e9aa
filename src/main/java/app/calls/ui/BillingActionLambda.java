/*
 * Adapts a BillingState to a no-argument Kotlin function, so UI code can hold it as a click
 * callback; invoking it calls launchBillingFlow on that state and returns Unit.
 */
package app.calls.ui;

public final class BillingActionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final BillingState billing;

    public BillingActionLambda(BillingState billing, int variant) {
        super(0);
        this.variant = variant;
        this.billing = billing;
    }

    @Override
    public final Object invoke() {
        // Both branches call the same method, so the variant value never changes the outcome.
        switch (this.variant) {
            case 0:
                this.billing.launchBillingFlow();
                return kotlin.Unit.INSTANCE;
            default:
                this.billing.launchBillingFlow();
                return kotlin.Unit.INSTANCE;
        }
    }
}
