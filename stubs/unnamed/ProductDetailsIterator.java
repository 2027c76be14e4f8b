// Stand-in for the Play Billing client library (com.android.billingclient, not served by Maven Central), under the
// name PlayBillingManager gives it in package unnamed. It answers as a device without a store: billing unavailable.
// Here: an iterator over a ProductDetailsList.
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ProductDetailsIterator implements Iterator<Object> {
    private final List<?> list;
    private int position;

    public ProductDetailsIterator(List<?> list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return position < list.size();
    }

    @Override
    public Object next() {
        return list.get(position++);
    }
}
