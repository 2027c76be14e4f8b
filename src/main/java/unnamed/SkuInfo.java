package unnamed;

/**
 * A shop product: its identifier and its details (title and price, empty for a purchase).
 * Two SkuInfo with the same values are equal (PlayBillingManager finds its purchases by contains).
 */
public final class SkuInfo {
    public final String sku;
    public final String details;

    public SkuInfo(String sku, String details) {
        this.sku = sku;
        this.details = details;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SkuInfo)) {
            return false;
        }
        SkuInfo info = (SkuInfo) other;
        // Both fields must match, so a product listed with title and price differs from its
        // purchase entry.
        return this.sku.equals(info.sku) && this.details.equals(info.details);
    }

    @Override
    public int hashCode() {
        // Neither field may be null: equals and hashCode both call methods on them.
        return 31 * this.sku.hashCode() + this.details.hashCode();
    }
}
