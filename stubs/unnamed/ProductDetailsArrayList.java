// Stand-in for the Play Billing client library (com.android.billingclient, not served by Maven Central), under the
// name PlayBillingManager gives it in package unnamed. It answers as a device without a store: billing unavailable.
// Here: the array-backed ProductDetailsList.
package unnamed;

public final class ProductDetailsArrayList extends ProductDetailsList {
    public static final ProductDetailsArrayList EMPTY = new ProductDetailsArrayList(new Object[0]);

    private final Object[] items;

    public ProductDetailsArrayList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
