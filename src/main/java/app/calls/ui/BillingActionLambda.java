package app.calls.ui;

public final class BillingActionLambda extends o4.h_2 implements n4.a_2 {
    public final int variant;
    public final BillingState billing;

    public BillingActionLambda(BillingState billing, int variant) {
        super(0);
        this.variant = variant;
        this.billing = billing;
    }

    @Override
    public final Object j() {
        switch (this.variant) {
            case 0:
                this.billing.connect();
                return d4.l_2.a;
            default:
                this.billing.connect();
                return d4.l_2.a;
        }
    }
}
