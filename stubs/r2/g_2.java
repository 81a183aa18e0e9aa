package r2;

/**
 * Stand-in for Play Billing's product details (minified name g_2): the product's id and type, and
 * its one-time offer, which `a()` returns (null for a product that has none).
 */
public final class g_2 {
    public final String productId;
    public final String productType;
    private final f_2 offer;

    public g_2(String productId, String productType, f_2 offer) {
        this.productId = productId;
        this.productType = productType;
        this.offer = offer;
    }

    public f_2 a() {
        return offer;
    }
}
