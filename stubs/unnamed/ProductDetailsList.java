// Stand-in for the Play Billing client library (com.android.billingclient, not served by Maven Central), under the
// name PlayBillingManager gives it in package unnamed. It answers as a device without a store: billing unavailable.
// Here: an unmodifiable list of BillingFlowParams.ProductDetailsParams.
package unnamed;

import java.util.AbstractList;
import java.util.Collections;

public abstract class ProductDetailsList extends AbstractList<Object> {
    public static final ProductDetailsIterator EMPTY_ITERATOR = new ProductDetailsIterator(Collections.emptyList());
}
